/*
 * Binds the a3_layout_bind_somniloquy layout, whose root must be a NestedScrollView, and exposes
 * its required child views and two included sub-layouts as final fields. Both inflate overloads
 * end in bind, and bind can also take a root inflated elsewhere. bind looks up each child by id in
 * a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class A3LayoutBindSomniloquyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvKeyword;

  @NonNull
  public final AppCompatCheckedTextView ctvSomniloquy;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final IncludeSleepTimeBinding includeTime;

  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private A3LayoutBindSomniloquyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckedTextView ctvKeyword,
      @NonNull AppCompatCheckedTextView ctvSomniloquy, @NonNull PopEditText etValue,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeSleepTimeBinding includeTime,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ctvKeyword = ctvKeyword;
    this.ctvSomniloquy = ctvSomniloquy;
    this.etValue = etValue;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeTime = includeTime;
    this.llAdvancedSettings = llAdvancedSettings;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindSomniloquyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindSomniloquyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against parent, while the attach itself happens below. When attachToParent is true, parent
    // has to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.a3_layout_bind_somniloquy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindSomniloquyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Lookups run in the order shown, so if both ctv_keyword and et_value are missing, id stays at
    // ctv_keyword and only that name is reported.
    missingId: {
      id = R.id.ctv_keyword;
      AppCompatCheckedTextView ctvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ctvKeyword == null) {
        break missingId;
      }

      id = R.id.ctv_somniloquy;
      AppCompatCheckedTextView ctvSomniloquy = ViewBindings.findChildViewById(rootView, id);
      if (ctvSomniloquy == null) {
        break missingId;
      }

      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to the included layout's own bind. This
      // nested binding is built before the remaining lookups, so it is thrown away if a later view
      // such as tv_tip is missing.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_time;
      View includeTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTime == null) {
        break missingId;
      }
      IncludeSleepTimeBinding binding_includeTime = IncludeSleepTimeBinding.bind(includeTime);

      id = R.id.ll_advanced_settings;
      LinearLayoutCompat llAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, even if every
      // child was found.
      return new A3LayoutBindSomniloquyBinding((NestedScrollView) rootView, ctvKeyword,
          ctvSomniloquy, etValue, binding_includeAdvancedSettings, binding_includeTime,
          llAdvancedSettings, tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message ends in id/tv_tip when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
