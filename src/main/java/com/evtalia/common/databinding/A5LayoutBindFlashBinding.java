/*
 * Binds the a5_layout_bind_flash layout: a NestedScrollView root holding one button and three
 * included layouts, each wrapped in its own nested binding. Inflation flows into bind, which finds
 * each child by id in order. For an include, bind hands the found view to that layout's bind
 * before moving on, so a failure can come from this bind or from a nested one. Two of the includes
 * share the IncludeAdvancedSettingsLayoutBinding type.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class A5LayoutBindFlashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Nested bindings, not plain views, so the children of the included layouts are reached through
   * these objects.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBasicSettings;

  @NonNull
  public final IncludeHowEndActionLayoutBinding includeHowEndAction;

  private A5LayoutBindFlashBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSave,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBasicSettings,
      @NonNull IncludeHowEndActionLayoutBinding includeHowEndAction) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeBasicSettings = includeBasicSettings;
    this.includeHowEndAction = includeHowEndAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind casts; the parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.a5_layout_bind_flash, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindFlashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      // Looked up as a plain View because it is handed straight to the included layout's own bind.
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it surfaces here, before
      // include_basic_settings is looked up.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_basic_settings;
      View includeBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeBasicSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBasicSettings);

      id = R.id.include_how_end_action;
      View includeHowEndAction = ViewBindings.findChildViewById(rootView, id);
      if (includeHowEndAction == null) {
        break missingId;
      }
      IncludeHowEndActionLayoutBinding binding_includeHowEndAction = IncludeHowEndActionLayoutBinding.bind(includeHowEndAction);

      return new A5LayoutBindFlashBinding((NestedScrollView) rootView, btnSave,
          binding_includeAdvancedSettings, binding_includeBasicSettings, binding_includeHowEndAction
          );
    }
    // The message names the first id, in lookup order, that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
