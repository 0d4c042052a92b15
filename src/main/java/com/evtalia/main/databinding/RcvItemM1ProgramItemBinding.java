/*
 * Binds the rcv_item_m1_program_item layout: a FrameLayout root with an image, a ConstraintLayout
 * container, an A2IconView, a program-name text view and a plain View under view_line. inflate
 * builds the tree, and bind resolves the five children in that order. bind returns a holder whose
 * fields never change or throws with the first missing id.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.A2IconView;
import com.evtalia.main.R;

public final class RcvItemM1ProgramItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconM1;

  /**
   * Looked up by m1_m2_item like the other views. It need not be the direct parent of the others,
   * because findChildViewById searches the whole subtree below the root.
   */
  @NonNull
  public final ConstraintLayout m1M2Item;

  /**
   * Typed as A2IconView, so if the view under rl_icon has another type, the generic lookup fails
   * with ClassCastException.
   */
  @NonNull
  public final A2IconView rlIcon;

  @NonNull
  public final AppCompatTextView tvProgramName;

  /**
   * Declared as a plain View, so any view type under view_line binds without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private RcvItemM1ProgramItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivIconM1, @NonNull ConstraintLayout m1M2Item,
      @NonNull A2IconView rlIcon, @NonNull AppCompatTextView tvProgramName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIconM1 = ivIconM1;
    this.m1M2Item = m1M2Item;
    this.rlIcon = rlIcon;
    this.tvProgramName = tvProgramName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemM1ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemM1ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent decides whether the root is
    // added, and adding it needs a non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_m1_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemM1ProgramItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_icon_m1;
      AppCompatImageView ivIconM1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconM1 == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RcvItemM1ProgramItemBinding((FrameLayout) rootView, ivIconM1, m1M2Item, rlIcon,
          tvProgramName, viewLine);
    }
    // For example, if every view except view_line is found, the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
