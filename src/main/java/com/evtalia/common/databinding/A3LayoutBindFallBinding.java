/*
 * Binds the a3_layout_bind_fall layout, rooted at a NestedScrollView, to typed fields. These cover
 * a save button, two radio buttons and their group, a label, a container and a nested
 * advanced-settings binding. inflate builds the views and delegates to bind. bind checks seven ids
 * in order and either returns a fully filled instance or throws a NullPointerException naming the
 * first id not found.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class A3LayoutBindFallBinding implements ViewBinding {
  /**
   * Root view; bind casts the supplied view to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSaveAs;

  /**
   * Nested binding for the included layout with id include_advanced_settings.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final LinearLayoutCompat llAdvancedLayout;

  /**
   * The two radio buttons and their RadioGroup are each found by their own id lookup under the
   * root, so each must exist for binding to succeed.
   */
  @NonNull
  public final AppCompatRadioButton rbMild;

  @NonNull
  public final AppCompatRadioButton rbSevere;

  @NonNull
  public final RadioGroup rgFallModel;

  @NonNull
  public final TextView tvLocationTagLeft;

  /**
   * Only bind calls this, after all lookups succeed.
   */
  private A3LayoutBindFallBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSaveAs,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull LinearLayoutCompat llAdvancedLayout, @NonNull AppCompatRadioButton rbMild,
      @NonNull AppCompatRadioButton rbSevere, @NonNull RadioGroup rgFallModel,
      @NonNull TextView tvLocationTagLeft) {
    this.rootView = rootView;
    this.btnSaveAs = btnSaveAs;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.llAdvancedLayout = llAdvancedLayout;
    this.rbMild = rbMild;
    this.rbSevere = rbSevere;
    this.rgFallModel = rgFallModel;
    this.tvLocationTagLeft = tvLocationTagLeft;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindFallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; the parent is only used for layout params.
    View root = inflater.inflate(R.layout.a3_layout_bind_fall, parent, false);
    // When this is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindFallBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_save_as;
      AppCompatButton btnSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAs == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // The nested bind validates the included layout's children and can throw before the
      // remaining lookups in this method run.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.ll_advanced_layout;
      LinearLayoutCompat llAdvancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedLayout == null) {
        break missingId;
      }

      id = R.id.rb_mild;
      AppCompatRadioButton rbMild = ViewBindings.findChildViewById(rootView, id);
      if (rbMild == null) {
        break missingId;
      }

      id = R.id.rb_severe;
      AppCompatRadioButton rbSevere = ViewBindings.findChildViewById(rootView, id);
      if (rbSevere == null) {
        break missingId;
      }

      id = R.id.rg_fall_model;
      RadioGroup rgFallModel = ViewBindings.findChildViewById(rootView, id);
      if (rgFallModel == null) {
        break missingId;
      }

      id = R.id.tv_location_tag_left;
      TextView tvLocationTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTagLeft == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new A3LayoutBindFallBinding((NestedScrollView) rootView, btnSaveAs,
          binding_includeAdvancedSettings, llAdvancedLayout, rbMild, rbSevere, rgFallModel,
          tvLocationTagLeft);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
