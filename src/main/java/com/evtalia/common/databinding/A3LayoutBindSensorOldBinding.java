/*
 * Binds the a3_layout_bind_sensor_old layout to typed fields. inflate builds the view tree from
 * the layout resource, optionally attaches it, and hands it to bind. bind looks up each required
 * child by id and wraps each included sub-layout in its own binding object. The resulting instance
 * holds only final references, so it reflects the view tree as it was at bind time and never looks
 * views up again. A required id that is absent stops binding with a NullPointerException naming
 * that id, so callers either get every field filled or no object at all.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * Each public field is non-null once an instance exists, because the only constructor is private
 * and bind reaches it only after every lookup succeeds. Eleven of the fifteen public fields are
 * nested bindings rather than views. Their inner widgets are reached through a second level, for
 * example includeDelayTime and then a field of that binding.
 */
public final class A3LayoutBindSensorOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final IncludeEditLineUnitBinding includeAverageValue;

  @NonNull
  public final IncludeEditCompareUnitBinding includeBasicLayout1;

  @NonNull
  public final IncludeEditCompareUnitBinding includeBasicLayout11;

  @NonNull
  public final IncludeEditCompareUnitBinding includeBasicLayout12;

  @NonNull
  public final IncludeEditLineUnitBinding includeBasicLayout2;

  @NonNull
  public final IncludeEditLineUnitBinding includeBasicLayout21;

  @NonNull
  public final IncludeEditLineUnitBinding includeBasicLayout22;

  /**
   * Same binding class as includeAdvancedSettings but found under a different id, so the two
   * fields wrap separate subtrees of the layout.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBasicSettings;

  @NonNull
  public final IncludeEditLineUnitBinding includeDelayTime;

  @NonNull
  public final IncludeEditLineUnitBinding includeDeviation;

  @NonNull
  public final LinearLayoutCompat llBasicLayout;

  @NonNull
  public final RelativeLayout rlAdvancedSettings;

  @NonNull
  public final AppCompatTextView tvShowSensorAlert;

  @NonNull
  public final AppCompatTextView tvShowSensorValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private A3LayoutBindSensorOldBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeEditLineUnitBinding includeAverageValue,
      @NonNull IncludeEditCompareUnitBinding includeBasicLayout1,
      @NonNull IncludeEditCompareUnitBinding includeBasicLayout11,
      @NonNull IncludeEditCompareUnitBinding includeBasicLayout12,
      @NonNull IncludeEditLineUnitBinding includeBasicLayout2,
      @NonNull IncludeEditLineUnitBinding includeBasicLayout21,
      @NonNull IncludeEditLineUnitBinding includeBasicLayout22,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBasicSettings,
      @NonNull IncludeEditLineUnitBinding includeDelayTime,
      @NonNull IncludeEditLineUnitBinding includeDeviation,
      @NonNull LinearLayoutCompat llBasicLayout, @NonNull RelativeLayout rlAdvancedSettings,
      @NonNull AppCompatTextView tvShowSensorAlert, @NonNull AppCompatTextView tvShowSensorValue) {
    this.rootView = rootView;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeAverageValue = includeAverageValue;
    this.includeBasicLayout1 = includeBasicLayout1;
    this.includeBasicLayout11 = includeBasicLayout11;
    this.includeBasicLayout12 = includeBasicLayout12;
    this.includeBasicLayout2 = includeBasicLayout2;
    this.includeBasicLayout21 = includeBasicLayout21;
    this.includeBasicLayout22 = includeBasicLayout22;
    this.includeBasicSettings = includeBasicSettings;
    this.includeDelayTime = includeDelayTime;
    this.includeDeviation = includeDeviation;
    this.llBasicLayout = llBasicLayout;
    this.rlAdvancedSettings = rlAdvancedSettings;
    this.tvShowSensorAlert = tvShowSensorAlert;
    this.tvShowSensorValue = tvShowSensorValue;
  }

  /**
   * The root type is fixed by the cast in bind, and each call returns the same NestedScrollView
   * object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add it to one.
   */
  @NonNull
  public static A3LayoutBindSensorOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindSensorOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // for parent's type while leaving attachment to the explicit addView below. That way bind
    // always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.a3_layout_bind_sensor_old, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindSensorOldBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookup order decides the error message. If both include_deviation and tv_show_sensor_value
    // are missing, id still holds include_deviation when the block is left, so only that name is
    // reported.
    missingId: {
      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their view is found. If a later lookup fails, any
      // binding already created here is dropped unused.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_average_value;
      View includeAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (includeAverageValue == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeAverageValue = IncludeEditLineUnitBinding.bind(includeAverageValue);

      id = R.id.include_basic_layout1;
      View includeBasicLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicLayout1 == null) {
        break missingId;
      }
      IncludeEditCompareUnitBinding binding_includeBasicLayout1 = IncludeEditCompareUnitBinding.bind(includeBasicLayout1);

      id = R.id.include_basic_layout11;
      View includeBasicLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicLayout11 == null) {
        break missingId;
      }
      IncludeEditCompareUnitBinding binding_includeBasicLayout11 = IncludeEditCompareUnitBinding.bind(includeBasicLayout11);

      id = R.id.include_basic_layout12;
      View includeBasicLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicLayout12 == null) {
        break missingId;
      }
      IncludeEditCompareUnitBinding binding_includeBasicLayout12 = IncludeEditCompareUnitBinding.bind(includeBasicLayout12);

      id = R.id.include_basic_layout2;
      View includeBasicLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicLayout2 == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeBasicLayout2 = IncludeEditLineUnitBinding.bind(includeBasicLayout2);

      id = R.id.include_basic_layout21;
      View includeBasicLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicLayout21 == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeBasicLayout21 = IncludeEditLineUnitBinding.bind(includeBasicLayout21);

      id = R.id.include_basic_layout22;
      View includeBasicLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicLayout22 == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeBasicLayout22 = IncludeEditLineUnitBinding.bind(includeBasicLayout22);

      id = R.id.include_basic_settings;
      View includeBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeBasicSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBasicSettings);

      id = R.id.include_delay_time;
      View includeDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (includeDelayTime == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeDelayTime = IncludeEditLineUnitBinding.bind(includeDelayTime);

      id = R.id.include_deviation;
      View includeDeviation = ViewBindings.findChildViewById(rootView, id);
      if (includeDeviation == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeDeviation = IncludeEditLineUnitBinding.bind(includeDeviation);

      id = R.id.ll_basic_layout;
      // From here on the found views are kept directly, with no nested binding. The generic lookup
      // casts to the variable's type, so a view of another class under this id throws
      // ClassCastException at this assignment rather than the missing-id error.
      LinearLayoutCompat llBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBasicLayout == null) {
        break missingId;
      }

      id = R.id.rl_advanced_settings;
      RelativeLayout rlAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_show_sensor_alert;
      AppCompatTextView tvShowSensorAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSensorAlert == null) {
        break missingId;
      }

      id = R.id.tv_show_sensor_value;
      AppCompatTextView tvShowSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSensorValue == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a NestedScrollView. Any other root type
      // throws ClassCastException here even though every child was found.
      return new A3LayoutBindSensorOldBinding((NestedScrollView) rootView,
          binding_includeAdvancedSettings, binding_includeAverageValue, binding_includeBasicLayout1,
          binding_includeBasicLayout11, binding_includeBasicLayout12, binding_includeBasicLayout2,
          binding_includeBasicLayout21, binding_includeBasicLayout22, binding_includeBasicSettings,
          binding_includeDelayTime, binding_includeDeviation, llBasicLayout, rlAdvancedSettings,
          tvShowSensorAlert, tvShowSensorValue);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns that int into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
