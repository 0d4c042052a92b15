/*
 * Holds typed references to the views of one inflated layout whose root is a RadioGroup. The
 * layout contains a PopEditText value field, a location row, a nested RadioGroup with km and m
 * radio buttons, and three text views. inflate inflates the layout without attaching it and passes
 * the root to bind. bind collects eight children by id and uses the root itself for rgRoot. The
 * holder is built only if every lookup succeeds; otherwise bind throws with the resource name of
 * the first missing id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindGpsBaseLocationBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final AppCompatRadioButton rbUnitKm;

  @NonNull
  public final AppCompatRadioButton rbUnitM;

  /**
   * Filled from the cast root rather than by id, so it always equals getRoot() and has no separate
   * id in the layout.
   */
  @NonNull
  public final RadioGroup rgRoot;

  /**
   * A second RadioGroup nested inside the root and found by its own id; the two unit buttons are
   * looked up separately from it.
   */
  @NonNull
  public final RadioGroup rgUnitOption;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final AppCompatTextView tvUnit;

  private A3LayoutBindGpsBaseLocationBinding(@NonNull RadioGroup rootView,
      @NonNull PopEditText etValue, @NonNull LinearLayoutCompat llLocation,
      @NonNull AppCompatRadioButton rbUnitKm, @NonNull AppCompatRadioButton rbUnitM,
      @NonNull RadioGroup rgRoot, @NonNull RadioGroup rgUnitOption,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvOperator,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.llLocation = llLocation;
    this.rbUnitKm = rbUnitKm;
    this.rbUnitM = rbUnitM;
    this.rgRoot = rgRoot;
    this.rgUnitOption = rgUnitOption;
    this.tvLocation = tvLocation;
    this.tvOperator = tvOperator;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindGpsBaseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindGpsBaseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a3_layout_bind_gps_base_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindGpsBaseLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the first missing id out of the block.
    // For example, with rb_unit_m and tv_unit both absent, the block exits at rb_unit_m and
    // tv_unit is never searched.
    missingId: {
      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rb_unit_km;
      AppCompatRadioButton rbUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitKm == null) {
        break missingId;
      }

      id = R.id.rb_unit_m;
      AppCompatRadioButton rbUnitM = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitM == null) {
        break missingId;
      }

      // No lookup and no possible break here, so id still holds rb_unit_m until the next step
      // overwrites it.
      RadioGroup rgRoot = (RadioGroup) rootView;

      id = R.id.rg_unit_option;
      RadioGroup rgUnitOption = ViewBindings.findChildViewById(rootView, id);
      if (rgUnitOption == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed; a root that is not a RadioGroup
      // fails here with a ClassCastException.
      return new A3LayoutBindGpsBaseLocationBinding((RadioGroup) rootView, etValue, llLocation,
          rbUnitKm, rbUnitM, rgRoot, rgUnitOption, tvLocation, tvOperator, tvUnit);
    }
    // Reached only through a break; getResourceName maps the numeric id to its package:type/entry
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
