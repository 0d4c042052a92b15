/*
 * Gives typed access to the views of the include_advanced_settings layout: an arrow image and a
 * text view under a ConstraintLayout root. Either inflate overload inflates the layout and hands
 * the root to bind. bind checks iv_arrow and then tv_advanced_settings, and returns a binding only
 * if both are found. Otherwise it throws a NullPointerException naming the first id that is
 * absent.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class IncludeAdvancedSettingsBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAdvancedSettings;

  private IncludeAdvancedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvAdvancedSettings) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAdvancedSettings = tvAdvancedSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent. The attach
    // is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings;
      AppCompatTextView tvAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettings == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups, so a wrong root type
      // throws ClassCastException only when both children exist.
      return new IncludeAdvancedSettingsBinding((ConstraintLayout) rootView, ivArrow,
          tvAdvancedSettings);
    }
    // With both children missing, only iv_arrow is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
