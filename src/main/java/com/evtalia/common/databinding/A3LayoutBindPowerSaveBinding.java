/*
 * Binds the views of layout a3_layout_bind_power_save under a ConstraintLayout root. inflate
 * inflates without attaching, optionally adds the root to parent, and passes it to bind. bind
 * resolves five ids in order and returns an instance only when all are present; otherwise it
 * throws NullPointerException with the missing resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.DisableDragEditText;

public final class A3LayoutBindPowerSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisableDragEditText etShakeTimes;

  @NonNull
  public final AppCompatTextView tvAdvancedSettings;

  @NonNull
  public final AppCompatTextView tvShakeLeft;

  @NonNull
  public final AppCompatTextView tvShakeRight;

  @NonNull
  public final AppCompatTextView tvTip;

  private A3LayoutBindPowerSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisableDragEditText etShakeTimes,
      @NonNull AppCompatTextView tvAdvancedSettings, @NonNull AppCompatTextView tvShakeLeft,
      @NonNull AppCompatTextView tvShakeRight, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.etShakeTimes = etShakeTimes;
    this.tvAdvancedSettings = tvAdvancedSettings;
    this.tvShakeLeft = tvShakeLeft;
    this.tvShakeRight = tvShakeRight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindPowerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindPowerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attach step stays under this method's control. A
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.a3_layout_bind_power_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindPowerSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw below with id still set to the view just searched. For
    // example, if tv_shake_left is absent, id equals R.id.tv_shake_left, and tv_shake_right and
    // tv_tip are never looked up.
    missingId: {
      id = R.id.et_shake_times;
      DisableDragEditText etShakeTimes = ViewBindings.findChildViewById(rootView, id);
      if (etShakeTimes == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings;
      AppCompatTextView tvAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_shake_left;
      AppCompatTextView tvShakeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeLeft == null) {
        break missingId;
      }

      id = R.id.tv_shake_right;
      AppCompatTextView tvShakeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is cast to
      // ConstraintLayout, so a layout with another root type throws ClassCastException here.
      return new A3LayoutBindPowerSaveBinding((ConstraintLayout) rootView, etShakeTimes,
          tvAdvancedSettings, tvShakeLeft, tvShakeRight, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
