/*
 * Wraps an inflated a2_merge_view layout whose root is a ConstraintLayout and exposes ten child
 * views as final fields. inflate always inflates detached and adds the root to the parent only
 * when asked. bind then looks up each child by ID in a fixed order and builds the binding only if
 * every one is found.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A2IconView;

public final class A2MergeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbArrow;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llBottomRoot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final A2IconView rlIcon;

  @NonNull
  public final AppCompatTextView tvMustSet;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvSubtitle2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private A2MergeViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cbArrow,
      @NonNull ConstraintLayout clText, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llBottomRoot, @NonNull RadioGroup radioGroup,
      @NonNull A2IconView rlIcon, @NonNull AppCompatTextView tvMustSet,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvSubtitle2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbArrow = cbArrow;
    this.clText = clText;
    this.llBottom = llBottom;
    this.llBottomRoot = llBottomRoot;
    this.radioGroup = radioGroup;
    this.rlIcon = rlIcon;
    this.tvMustSet = tvMustSet;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root from its layout_
   * attributes.
   */
  @NonNull
  public static A2MergeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MergeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build the root's LayoutParams while the add
    // is deferred. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.a2_merge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MergeViewBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    int id;
    // The label and the later String variable are both named missingId; Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in declaration order, so an earlier absent view hides any later missing ones
      // from the message.
      id = R.id.cb_arrow;
      AppCompatCheckBox cbArrow = ViewBindings.findChildViewById(rootView, id);
      if (cbArrow == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_root;
      LinearLayoutCompat llBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRoot == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      A2IconView rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_must_set;
      AppCompatTextView tvMustSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMustSet == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      AppCompatTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after all ten lookups succeed.
      return new A2MergeViewBinding((ConstraintLayout) rootView, cbArrow, clText, llBottom,
          llBottomRoot, radioGroup, rlIcon, tvMustSet, tvSubtitle, tvSubtitle2, tvTitle);
    }
    // Example: if tv_subtitle is absent, the lookups for cb_arrow through tv_must_set succeed and
    // id is R.id.tv_subtitle at the break. getResourceName then yields a name ending in
    // "id/tv_subtitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
