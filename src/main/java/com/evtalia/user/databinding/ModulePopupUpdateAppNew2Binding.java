/*
 * Binds the module_popup__update_app_new2 layout: a ConstraintLayout root holding a second
 * ConstraintLayout, a ProgressBar and four TextViews. Both inflate overloads go through bind,
 * which resolves all six children by id in declaration order. It stops at the first absent child
 * and reports its resource name. There is no nested binding here; every field is a direct view
 * reference.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModulePopupUpdateAppNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout inside the root and distinct from it; getRoot returns the outer
   * one.
   */
  @NonNull
  public final ConstraintLayout cvVersionNew;

  @NonNull
  public final ProgressBar progressbarNew;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateNew;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvUpdateTitle;

  private ModulePopupUpdateAppNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvVersionNew, @NonNull ProgressBar progressbarNew,
      @NonNull TextView tvUpdateDesc, @NonNull TextView tvUpdateNew, @NonNull TextView tvUpdateTip,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.cvVersionNew = cvVersionNew;
    this.progressbarNew = progressbarNew;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateNew = tvUpdateNew;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupUpdateAppNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the inflated root detached, so the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupUpdateAppNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params, and attaching is done by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.module_popup__update_app_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupUpdateAppNew2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // cv_version_new is looked up first, so when it is missing the error names it before any
      // TextView is checked.
      id = R.id.cv_version_new;
      ConstraintLayout cvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (cvVersionNew == null) {
        break missingId;
      }

      id = R.id.progressbar_new;
      ProgressBar progressbarNew = ViewBindings.findChildViewById(rootView, id);
      if (progressbarNew == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_new;
      TextView tvUpdateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNew == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, not merely to contain
      // cv_version_new.
      return new ModulePopupUpdateAppNew2Binding((ConstraintLayout) rootView, cvVersionNew,
          progressbarNew, tvUpdateDesc, tvUpdateNew, tvUpdateTip, tvUpdateTitle);
    }
    // When tv_update_tip is absent, for instance, id holds R.id.tv_update_tip, and tv_update_title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
