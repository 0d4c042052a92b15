/*
 * Binds the activity_qinglian_small_apps layout to typed fields: one button, two image views, one
 * linear layout and five text views, all under a ConstraintLayout root. An instance comes either
 * from inflate, which builds the view tree and hands it to bind, or from bind on a tree the caller
 * already holds. bind looks up each child id in a fixed order. It either returns a binding with
 * every field filled or throws naming the first id it could not find, so no field of a constructed
 * binding is null.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityQinglianSmallAppsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRun;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView tvConditionResultLabel;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultTopLabel;

  @NonNull
  public final AppCompatTextView tvRunState;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   */
  private ActivityQinglianSmallAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRun, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPicture, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView tvConditionResultLabel, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvResultTopLabel, @NonNull AppCompatTextView tvRunState,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRun = btnRun;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.linearLayout = linearLayout;
    this.tvConditionResultLabel = tvConditionResultLabel;
    this.tvResult = tvResult;
    this.tvResultTopLabel = tvResultTopLabel;
    this.tvRunState = tvRunState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQinglianSmallAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes get no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQinglianSmallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind would then search the wrong tree; a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_qinglian_small_apps, parent, false);
    // Attaching by hand keeps the returned root unchanged; a true flag therefore requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQinglianSmallAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. For
    // example, if iv_close is absent, btn_run is found, id becomes R.id.iv_close, the lookup
    // returns null and the block exits with that id.
    missingId: {
      id = R.id.btn_run;
      AppCompatButton btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_condition_result_label;
      AppCompatTextView tvConditionResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionResultLabel == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_top_label;
      AppCompatTextView tvResultTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_run_state;
      AppCompatTextView tvRunState = ViewBindings.findChildViewById(rootView, id);
      if (tvRunState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityQinglianSmallAppsBinding((ConstraintLayout) rootView, btnRun, ivClose,
          ivPicture, linearLayout, tvConditionResultLabel, tvResult, tvResultTopLabel, tvRunState,
          tvTitle);
    }
    // Reached only through a break; getResourceName yields package:id/entry, so the message ends
    // with a name such as id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
