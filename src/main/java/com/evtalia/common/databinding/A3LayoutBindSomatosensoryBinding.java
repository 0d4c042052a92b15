/*
 * Binds the a3_layout_bind_somatosensory layout. inflate creates the tree under a ConstraintLayout
 * root, and bind resolves twelve required children. Five included sub-layouts are wrapped in
 * nested bindings and the rest are kept as direct view references. The settings and range blocks
 * each reuse one binding class across several ids, so fields of the same type still point to
 * distinct subtrees. The first id not found ends binding with a NullPointerException naming it, so
 * an instance always has every field set.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * The declared field types are what bind casts to: rlAdvancedSettings is a LinearLayoutCompat and
 * the four rb fields are CheckBox views, so code using them must treat them as those classes.
 */
public final class A3LayoutBindSomatosensoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBasicLayout;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBasicSettings;

  /**
   * The three range fields share IncludeSomatosensoryRangeBinding and differ only in the id they
   * were found under: include_range_x, include_range_y and include_range_z.
   */
  @NonNull
  public final IncludeSomatosensoryRangeBinding includeRangeX;

  @NonNull
  public final IncludeSomatosensoryRangeBinding includeRangeY;

  @NonNull
  public final IncludeSomatosensoryRangeBinding includeRangeZ;

  /**
   * These are four independent CheckBox views. Nothing in this class links their checked states,
   * so any combination may be checked at once.
   */
  @NonNull
  public final CheckBox rbDown;

  @NonNull
  public final CheckBox rbLeft;

  @NonNull
  public final CheckBox rbRight;

  @NonNull
  public final CheckBox rbUp;

  @NonNull
  public final LinearLayoutCompat rlAdvancedSettings;

  @NonNull
  public final AppCompatTextView tvTip;

  private A3LayoutBindSomatosensoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasicLayout,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBasicSettings,
      @NonNull IncludeSomatosensoryRangeBinding includeRangeX,
      @NonNull IncludeSomatosensoryRangeBinding includeRangeY,
      @NonNull IncludeSomatosensoryRangeBinding includeRangeZ, @NonNull CheckBox rbDown,
      @NonNull CheckBox rbLeft, @NonNull CheckBox rbRight, @NonNull CheckBox rbUp,
      @NonNull LinearLayoutCompat rlAdvancedSettings, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.clBasicLayout = clBasicLayout;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeBasicSettings = includeBasicSettings;
    this.includeRangeX = includeRangeX;
    this.includeRangeY = includeRangeY;
    this.includeRangeZ = includeRangeZ;
    this.rbDown = rbDown;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rbUp = rbUp;
    this.rlAdvancedSettings = rlAdvancedSettings;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindSomatosensoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindSomatosensoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.a3_layout_bind_somatosensory, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindSomatosensoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups follow a fixed order. With both include_range_y and tv_tip missing, the message
    // names include_range_y and tv_tip is never checked.
    missingId: {
      id = R.id.cl_basic_layout;
      ConstraintLayout clBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBasicLayout == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_basic_settings;
      View includeBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeBasicSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBasicSettings);

      id = R.id.include_range_x;
      View includeRangeX = ViewBindings.findChildViewById(rootView, id);
      if (includeRangeX == null) {
        break missingId;
      }
      // Each range binding is created as soon as its view is found, before the next id is checked,
      // so a later failure drops it unused.
      IncludeSomatosensoryRangeBinding binding_includeRangeX = IncludeSomatosensoryRangeBinding.bind(includeRangeX);

      id = R.id.include_range_y;
      View includeRangeY = ViewBindings.findChildViewById(rootView, id);
      if (includeRangeY == null) {
        break missingId;
      }
      IncludeSomatosensoryRangeBinding binding_includeRangeY = IncludeSomatosensoryRangeBinding.bind(includeRangeY);

      id = R.id.include_range_z;
      View includeRangeZ = ViewBindings.findChildViewById(rootView, id);
      if (includeRangeZ == null) {
        break missingId;
      }
      IncludeSomatosensoryRangeBinding binding_includeRangeZ = IncludeSomatosensoryRangeBinding.bind(includeRangeZ);

      id = R.id.rb_down;
      CheckBox rbDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDown == null) {
        break missingId;
      }

      id = R.id.rb_left;
      CheckBox rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      CheckBox rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rb_up;
      CheckBox rbUp = ViewBindings.findChildViewById(rootView, id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.rl_advanced_settings;
      // The generic lookup casts to LinearLayoutCompat here. A different view class under this id
      // throws ClassCastException at this assignment instead of the missing-id error.
      LinearLayoutCompat rlAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; clBasicLayout is a separate
      // ConstraintLayout found beneath it.
      return new A3LayoutBindSomatosensoryBinding((ConstraintLayout) rootView, clBasicLayout,
          binding_includeAdvancedSettings, binding_includeBasicSettings, binding_includeRangeX,
          binding_includeRangeY, binding_includeRangeZ, rbDown, rbLeft, rbRight, rbUp,
          rlAdvancedSettings, tvTip);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
