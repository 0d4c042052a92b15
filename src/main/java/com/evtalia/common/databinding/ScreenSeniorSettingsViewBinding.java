/*
 * Wraps the screen_senior_settings_view layout in typed references to two ImageViews, two
 * TextViews and the LinearLayout root. Each inflate method hands the new view to bind, which
 * checks the required children one by one and builds the binding only after all four have been
 * found, so callers never see a partly filled binding.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class ScreenSeniorSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSenior1;

  @NonNull
  public final ImageView ivSenior2;

  /**
   * Refers to the same view as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout screenSeniorLi;

  @NonNull
  public final TextView tvSenior1;

  @NonNull
  public final TextView tvSenior2;

  private ScreenSeniorSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSenior1, @NonNull ImageView ivSenior2,
      @NonNull LinearLayout screenSeniorLi, @NonNull TextView tvSenior1,
      @NonNull TextView tvSenior2) {
    this.rootView = rootView;
    this.ivSenior1 = ivSenior1;
    this.ivSenior2 = ivSenior2;
    this.screenSeniorLi = screenSeniorLi;
    this.tvSenior1 = tvSenior1;
    this.tvSenior2 = tvSenior2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSeniorSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSeniorSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent; the explicit addView below attaches
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_senior_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSeniorSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    // Every ID is assigned before its lookup, so breaking out of this block leaves id on the view
    // that was not found, checked in the order iv_senior_1, iv_senior_2, tv_senior_1, tv_senior_2.
    missingId: {
      id = R.id.iv_senior_1;
      ImageView ivSenior1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSenior1 == null) {
        break missingId;
      }

      id = R.id.iv_senior_2;
      ImageView ivSenior2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSenior2 == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it adds no failure case.
      LinearLayout screenSeniorLi = (LinearLayout) rootView;

      id = R.id.tv_senior_1;
      TextView tvSenior1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSenior1 == null) {
        break missingId;
      }

      id = R.id.tv_senior_2;
      TextView tvSenior2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSenior2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails with a ClassCastException here.
      return new ScreenSeniorSettingsViewBinding((LinearLayout) rootView, ivSenior1, ivSenior2,
          screenSeniorLi, tvSenior1, tvSenior2);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
