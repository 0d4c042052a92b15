/*
 * Gives typed access to the views of layout a3_layout_bind_noise, rooted at a NestedScrollView.
 * The inflate overloads inflate the layout and hand its root to bind. bind resolves seven ids in a
 * fixed order and either builds the instance or throws, naming the first id it could not find.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class A3LayoutBindNoiseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PopEditText etDecibel;

  @NonNull
  public final PopEditText etSoundNum;

  /**
   * Both include fields share the IncludeAdvancedSettingsLayoutBinding type, so the same included
   * layout appears twice. The two copies are told apart only by the ids include_advanced_settings
   * and include_base_settings.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBaseSettings;

  @NonNull
  public final LinearLayout llAdvanced;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final TextView tvBaseTitle;

  private A3LayoutBindNoiseBinding(@NonNull NestedScrollView rootView,
      @NonNull PopEditText etDecibel, @NonNull PopEditText etSoundNum,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBaseSettings,
      @NonNull LinearLayout llAdvanced, @NonNull LinearLayout llCondition,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.etDecibel = etDecibel;
    this.etSoundNum = etSoundNum;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeBaseSettings = includeBaseSettings;
    this.llAdvanced = llAdvanced;
    this.llCondition = llCondition;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. Adding happens only
    // through addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a3_layout_bind_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindNoiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. For example, if et_sound_num and
    // ll_condition are both absent, the block breaks at et_sound_num, and only that name reaches
    // the message.
    missingId: {
      id = R.id.et_decibel;
      PopEditText etDecibel = ViewBindings.findChildViewById(rootView, id);
      if (etDecibel == null) {
        break missingId;
      }

      id = R.id.et_sound_num;
      PopEditText etSoundNum = ViewBindings.findChildViewById(rootView, id);
      if (etSoundNum == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so callers get the nested binding
      // rather than the raw included root.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_base_settings;
      View includeBaseSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBaseSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeBaseSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBaseSettings);

      id = R.id.ll_advanced;
      LinearLayout llAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanced == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView. A root of another type fails
      // here with ClassCastException, after all the lookups have succeeded.
      return new A3LayoutBindNoiseBinding((NestedScrollView) rootView, etDecibel, etSoundNum,
          binding_includeAdvancedSettings, binding_includeBaseSettings, llAdvanced, llCondition,
          tvBaseTitle);
    }
    // getResourceName turns the int id into a package:type/entry name, giving a readable message
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
