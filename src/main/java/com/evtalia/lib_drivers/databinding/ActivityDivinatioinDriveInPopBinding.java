/*
 * Binds the views of the activity_divinatioin_drive_in_pop layout, whose root must be a
 * FrameLayout, to typed non-null public fields. It reuses several id constants of the divination
 * binding, such as cl_result, scroll_view and tv_html, but looks them up only within its own
 * inflated tree. bind checks the ten child ids in order inside a labelled block, and the first
 * missing one ends the block and throws with that id's resource name. Both inflate overloads
 * funnel into bind, so every instance has all views present.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityDivinatioinDriveInPopBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clResultDetail;

  /**
   * Set from the cast root in bind rather than found by id, so it is always the same view as
   * getRoot().
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivResultDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHtml;

  @NonNull
  public final AppCompatTextView tvResultDetailLabel;

  @NonNull
  public final AppCompatTextView tvResultDetailOrder;

  @NonNull
  public final AppCompatTextView tvResultDivinationLabel;

  @NonNull
  public final AppCompatTextView tvResultDivinationOrder;

  /**
   * Private so only bind, after all lookups succeed, can build an instance; the parameter order
   * must match the argument order in bind.
   */
  private ActivityDivinatioinDriveInPopBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clResultDetail,
      @NonNull FrameLayout flRoot, @NonNull AppCompatImageView ivResult,
      @NonNull AppCompatImageView ivResultDetail, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvHtml, @NonNull AppCompatTextView tvResultDetailLabel,
      @NonNull AppCompatTextView tvResultDetailOrder,
      @NonNull AppCompatTextView tvResultDivinationLabel,
      @NonNull AppCompatTextView tvResultDivinationOrder) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.clResultDetail = clResultDetail;
    this.flRoot = flRoot;
    this.ivResult = ivResult;
    this.ivResultDetail = ivResultDetail;
    this.scrollView = scrollView;
    this.tvHtml = tvHtml;
    this.tvResultDetailLabel = tvResultDetailLabel;
    this.tvResultDetailOrder = tvResultDetailOrder;
    this.tvResultDivinationLabel = tvResultDivinationLabel;
    this.tvResultDivinationOrder = tvResultDivinationOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivinatioinDriveInPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivinatioinDriveInPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so bind gets the layout root, not the parent; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_divinatioin_drive_in_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivinatioinDriveInPopBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. If clResult is present but ivResult is missing, id equals R.id.iv_result when the
    // throw runs.
    missingId: {
      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.cl_result_detail;
      ConstraintLayout clResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (clResultDetail == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here, but only after cl_result and
      // cl_result_detail have been found.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_detail;
      AppCompatImageView ivResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivResultDetail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_html;
      AppCompatTextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_result_detail_label;
      AppCompatTextView tvResultDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_result_detail_order;
      AppCompatTextView tvResultDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDetailOrder == null) {
        break missingId;
      }

      id = R.id.tv_result_divination_label;
      AppCompatTextView tvResultDivinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDivinationLabel == null) {
        break missingId;
      }

      id = R.id.tv_result_divination_order;
      AppCompatTextView tvResultDivinationOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDivinationOrder == null) {
        break missingId;
      }

      return new ActivityDivinatioinDriveInPopBinding((FrameLayout) rootView, clResult,
          clResultDetail, flRoot, ivResult, ivResultDetail, scrollView, tvHtml,
          tvResultDetailLabel, tvResultDetailOrder, tvResultDivinationLabel,
          tvResultDivinationOrder);
    }
    // Only reachable via break; getResourceName turns the failing id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
