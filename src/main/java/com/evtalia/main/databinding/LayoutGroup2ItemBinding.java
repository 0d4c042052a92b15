/*
 * Binds layout_group2_item, whose FrameLayout root has among its descendants an inner
 * ConstraintLayout (m1M2Item), an A2IconView, an image view, a program-name text view and two
 * plain views. inflate builds the tree and defers to bind, which resolves all six children by id
 * in a fixed order. bind stops with a NullPointerException carrying the first missing id's
 * resource name, and it only casts the root, never looks it up.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.A2IconView;
import com.evtalia.main.R;

public final class LayoutGroup2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVisible;

  /**
   * A child found by id, unlike the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout m1M2Item;

  /**
   * Declared as A2IconView, and the generic lookup result is assigned to it. A view of another
   * class under rl_icon therefore throws ClassCastException at that assignment rather than
   * returning null.
   */
  @NonNull
  public final A2IconView rlIcon;

  @NonNull
  public final AppCompatTextView tvProgramName;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewLine;

  private LayoutGroup2ItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVisible,
      @NonNull ConstraintLayout m1M2Item, @NonNull A2IconView rlIcon,
      @NonNull AppCompatTextView tvProgramName, @NonNull View viewEnd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivVisible = ivVisible;
    this.m1M2Item = m1M2Item;
    this.rlIcon = rlIcon;
    this.tvProgramName = tvProgramName;
    this.viewEnd = viewEnd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroup2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroup2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroup2ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The six lookups run in the order iv_visible, m1_m2_item, rl_icon, tv_program_name, view_end,
    // view_line. For example, a layout lacking rl_icon and view_line reports only rl_icon.
    missingId: {
      id = R.id.iv_visible;
      ImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.m1_m2_item;
      ConstraintLayout m1M2Item = ViewBindings.findChildViewById(rootView, id);
      if (m1M2Item == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      A2IconView rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      AppCompatTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, after all six
      // lookups have passed.
      return new LayoutGroup2ItemBinding((FrameLayout) rootView, ivVisible, m1M2Item, rlIcon,
          tvProgramName, viewEnd, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
