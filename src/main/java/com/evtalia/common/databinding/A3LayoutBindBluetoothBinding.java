/*
 * Wraps an a3_layout_bind_bluetooth layout with a LinearLayoutCompat root. It exposes three A3Box
 * views, a CheckBox, an ExpandableListView, the LinearLayout li, and two included layouts, each
 * wrapped in its own IncludeAdvancedSettingsLayoutBinding. bind looks up the children in a fixed
 * order and binds each include as soon as it is found. It throws NullPointerException naming the
 * first missing ID.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;

public final class A3LayoutBindBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final A3Box a3Box1;

  @NonNull
  public final A3Box a3Box2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ExpandableListView exListview;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  /**
   * Uses the same binding class as includeAdvancedSettings, so both included views are read
   * through one layout's field set.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBaseSettings;

  @NonNull
  public final LinearLayout li;

  /**
   * This is the root itself; bind casts rootView for both this field and the private root.
   */
  @NonNull
  public final LinearLayoutCompat liner;

  private A3LayoutBindBluetoothBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull A3Box a3Box, @NonNull A3Box a3Box1, @NonNull A3Box a3Box2,
      @NonNull CheckBox checkbox, @NonNull ExpandableListView exListview,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBaseSettings, @NonNull LinearLayout li,
      @NonNull LinearLayoutCompat liner) {
    this.rootView = rootView;
    this.a3Box = a3Box;
    this.a3Box1 = a3Box1;
    this.a3Box2 = a3Box2;
    this.checkbox = checkbox;
    this.exListview = exListview;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeBaseSettings = includeBaseSettings;
    this.li = li;
    this.liner = liner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a3_layout_bind_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindBluetoothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the exception after the break names the missing view;
      // lookups stop at the first absent one.
      id = R.id.a3Box;
      A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
      if (a3Box == null) {
        break missingId;
      }

      id = R.id.a3Box1;
      A3Box a3Box1 = ViewBindings.findChildViewById(rootView, id);
      if (a3Box1 == null) {
        break missingId;
      }

      id = R.id.a3Box2;
      A3Box a3Box2 = ViewBindings.findChildViewById(rootView, id);
      if (a3Box2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ex_listview;
      ExpandableListView exListview = ViewBindings.findChildViewById(rootView, id);
      if (exListview == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      // Only existence is checked here; the nested bind on the following lines resolves the
      // included layout's children.
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings;
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // This runs before include_base_settings and li are looked up, so any exception from this
      // nested bind propagates before those are checked.
      binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_base_settings;
      View includeBaseSettings = ViewBindings.findChildViewById(rootView, id);
      IncludeAdvancedSettingsLayoutBinding binding_includeBaseSettings;
      if (includeBaseSettings == null) {
        break missingId;
      }
      binding_includeBaseSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBaseSettings);

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a wrong root type throws ClassCastException only
      // when every child was found.
      LinearLayoutCompat liner = (LinearLayoutCompat) rootView;

      return new A3LayoutBindBluetoothBinding((LinearLayoutCompat) rootView, a3Box, a3Box1, a3Box2,
          checkbox, exListview, binding_includeAdvancedSettings, binding_includeBaseSettings, li,
          liner);
    }
    // Example: if include_base_settings is absent, the advanced include has already been bound and
    // the message ends in "id/include_base_settings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
