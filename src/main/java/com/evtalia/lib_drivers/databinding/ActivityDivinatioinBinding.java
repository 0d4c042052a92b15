/*
 * Binds the views of the activity_divinatioin layout, whose root must be a ConstraintLayout, to
 * typed public fields that are all guaranteed non-null. Inflation goes through bind, which looks
 * up the 17 child ids in a fixed order inside a labelled block. The first lookup that returns null
 * breaks out of the block and throws, naming that id, so a binding is only ever built with every
 * view present. The shared local id always holds the id currently being checked, and that is what
 * lets the error name the culprit.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityDivinatioinBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; the same object is also exposed as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnStart;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clResultDetail;

  /**
   * Not looked up by id: bind sets it to the cast root, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDivinationBottomClouds;

  @NonNull
  public final AppCompatImageView ivDivinationTopClouds;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivResultDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHistory;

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
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPlaceHold;

  /**
   * Private so that instances come only from bind, after every required view has been found; each
   * argument is stored unchanged.
   */
  private ActivityDivinatioinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnStart, @NonNull ConstraintLayout clResult,
      @NonNull ConstraintLayout clResultDetail, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDivinationBottomClouds,
      @NonNull AppCompatImageView ivDivinationTopClouds, @NonNull AppCompatImageView ivNormal,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivResultDetail,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatTextView tvHtml, @NonNull AppCompatTextView tvResultDetailLabel,
      @NonNull AppCompatTextView tvResultDetailOrder,
      @NonNull AppCompatTextView tvResultDivinationLabel,
      @NonNull AppCompatTextView tvResultDivinationOrder, @NonNull View viewPlaceHold) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clResult = clResult;
    this.clResultDetail = clResultDetail;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivDivinationBottomClouds = ivDivinationBottomClouds;
    this.ivDivinationTopClouds = ivDivinationTopClouds;
    this.ivNormal = ivNormal;
    this.ivResult = ivResult;
    this.ivResultDetail = ivResultDetail;
    this.scrollView = scrollView;
    this.tvHistory = tvHistory;
    this.tvHtml = tvHtml;
    this.tvResultDetailLabel = tvResultDetailLabel;
    this.tvResultDetailOrder = tvResultDetailOrder;
    this.tvResultDivinationLabel = tvResultDivinationLabel;
    this.tvResultDivinationOrder = tvResultDivinationOrder;
    this.viewPlaceHold = viewPlaceHold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching; the caller must place
   * getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityDivinatioinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the layout root rather than the parent
   * LayoutInflater would return when attaching; if attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityDivinatioinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_divinatioin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing views are detected in the order written. If both btn_start and iv_close are absent,
   * the error names btn_start because its check runs first.
   */
  @NonNull
  public static ActivityDivinatioinBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this label skips the return and falls through to the throw below; the label
    // and the later String local can share the name missingId because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.btn_start;
      AppCompatImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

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

      // The cast runs after the first three checks. A tree lacking btn_start therefore throws
      // NullPointerException before a wrong root type could throw ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_divination_bottom_clouds;
      AppCompatImageView ivDivinationBottomClouds = ViewBindings.findChildViewById(rootView, id);
      if (ivDivinationBottomClouds == null) {
        break missingId;
      }

      id = R.id.iv_divination_top_clouds;
      AppCompatImageView ivDivinationTopClouds = ViewBindings.findChildViewById(rootView, id);
      if (ivDivinationTopClouds == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      AppCompatImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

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

      // This id is camel case while its neighbours use underscores; the lookup needs the exact
      // R.id name.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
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

      id = R.id.view_place_hold;
      View viewPlaceHold = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHold == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object already held as clRoot.
      return new ActivityDivinatioinBinding((ConstraintLayout) rootView, btnStart, clResult,
          clResultDetail, clRoot, ivClose, ivDivinationBottomClouds, ivDivinationTopClouds, ivNormal,
          ivResult, ivResultDetail, scrollView, tvHistory, tvHtml, tvResultDetailLabel,
          tvResultDetailOrder, tvResultDivinationLabel, tvResultDivinationOrder, viewPlaceHold);
    }
    // Reached only through a break, when id still holds the failing lookup. getResourceName yields
    // a package:type/entry string, such as one ending in id/tv_html when tv_html was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
