/*
 * Binds the a3_layout_bind_decibel_change layout, whose root is a NestedScrollView, to four typed
 * fields. One of them is a nested binding for an included settings layout. The inflate methods
 * create the tree and call bind. bind looks up each child in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class A3LayoutBindDecibelChangeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to NestedScrollView, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PopEditText etDecibel;

  /**
   * Wraps the included view with id include_base_settings, using the advanced-settings binding
   * type.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBaseSettings;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final AppCompatSpinner spDelayUnit;

  /**
   * Private; bind calls it only after all four lookups succeed, so no field is null.
   */
  private A3LayoutBindDecibelChangeBinding(@NonNull NestedScrollView rootView,
      @NonNull PopEditText etDecibel,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBaseSettings,
      @NonNull LinearLayout llCondition, @NonNull AppCompatSpinner spDelayUnit) {
    this.rootView = rootView;
    this.etDecibel = etDecibel;
    this.includeBaseSettings = includeBaseSettings;
    this.llCondition = llCondition;
    this.spDelayUnit = spDelayUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindDecibelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindDecibelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.a3_layout_bind_decibel_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindDecibelChangeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The first lookup to return null exits the block with id still set to that view's id.
    missingId: {
      id = R.id.et_decibel;
      PopEditText etDecibel = ViewBindings.findChildViewById(rootView, id);
      if (etDecibel == null) {
        break missingId;
      }

      id = R.id.include_base_settings;
      View includeBaseSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBaseSettings == null) {
        break missingId;
      }
      // The included layout is checked by its own bind, which may throw for a view missing inside
      // it.
      IncludeAdvancedSettingsLayoutBinding binding_includeBaseSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBaseSettings);

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.sp_delay_unit;
      AppCompatSpinner spDelayUnit = ViewBindings.findChildViewById(rootView, id);
      if (spDelayUnit == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child lookup has passed.
      return new A3LayoutBindDecibelChangeBinding((NestedScrollView) rootView, etDecibel,
          binding_includeBaseSettings, llCondition, spDelayUnit);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
