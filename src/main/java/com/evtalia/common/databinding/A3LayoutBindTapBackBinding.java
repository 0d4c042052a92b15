/*
 * Binds the a3_layout_bind_tap_back layout, rooted at a NestedScrollView, and exposes its required
 * child views plus two included sub-layouts as final fields. Callers reach bind through either
 * inflate overload or by passing a root inflated elsewhere. bind resolves each child by id in a
 * fixed order and constructs the instance only after all of them are found. The first failed
 * lookup ends in a NullPointerException naming that id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.DisableDragEditText;

public final class A3LayoutBindTapBackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat baseSettingLayout;

  @NonNull
  public final AppCompatButton btnSaveAs;

  @NonNull
  public final DisableDragEditText etTapBackTimes;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  /**
   * Uses the same binding class as includeAdvancedSettings, but bind builds a separate instance
   * from the view with id include_base_settings, so the two fields refer to different subtrees.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBaseSettings;

  @NonNull
  public final AppCompatTextView tvTapBackLeft;

  @NonNull
  public final AppCompatTextView tvTapBackRight;

  private A3LayoutBindTapBackBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat baseSettingLayout, @NonNull AppCompatButton btnSaveAs,
      @NonNull DisableDragEditText etTapBackTimes,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBaseSettings,
      @NonNull AppCompatTextView tvTapBackLeft, @NonNull AppCompatTextView tvTapBackRight) {
    this.rootView = rootView;
    this.baseSettingLayout = baseSettingLayout;
    this.btnSaveAs = btnSaveAs;
    this.etTapBackTimes = etTapBackTimes;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeBaseSettings = includeBaseSettings;
    this.tvTapBackLeft = tvTapBackLeft;
    this.tvTapBackRight = tvTapBackRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindTapBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to build its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindTapBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3_layout_bind_tap_back, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent. The inflate
    // call above passes false, so the attach happens only here, once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindTapBackBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Each break skips past the return to the error path below. With base_setting_layout present
    // and btn_save_as missing, id holds R.id.btn_save_as when the block exits.
    missingId: {
      id = R.id.base_setting_layout;
      LinearLayoutCompat baseSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseSettingLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_as;
      AppCompatButton btnSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAs == null) {
        break missingId;
      }

      id = R.id.et_tap_back_times;
      DisableDragEditText etTapBackTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTapBackTimes == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_base_settings;
      View includeBaseSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBaseSettings == null) {
        break missingId;
      }
      // Both includes are bound by IncludeAdvancedSettingsLayoutBinding.bind. These nested
      // bindings are created before tv_tap_back_left and tv_tap_back_right are checked, and are
      // dropped if either is absent.
      IncludeAdvancedSettingsLayoutBinding binding_includeBaseSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBaseSettings);

      id = R.id.tv_tap_back_left;
      AppCompatTextView tvTapBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTapBackLeft == null) {
        break missingId;
      }

      id = R.id.tv_tap_back_right;
      AppCompatTextView tvTapBackRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTapBackRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the NestedScrollView cast can still throw
      // ClassCastException for a root of another type.
      return new A3LayoutBindTapBackBinding((NestedScrollView) rootView, baseSettingLayout,
          btnSaveAs, etTapBackTimes, binding_includeAdvancedSettings, binding_includeBaseSettings,
          tvTapBackLeft, tvTapBackRight);
    }
    // getResourceName gives the entry name of the id left by the failed lookup, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
