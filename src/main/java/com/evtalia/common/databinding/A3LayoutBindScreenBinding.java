/*
 * Binds layout a3_layout_bind_screen, rooted at a LinearLayoutCompat, into fields for its buttons,
 * text, image, spinner, list, sections and three included layouts. inflate creates the view tree
 * without attaching it, adds it to parent only on request, then defers to bind. bind walks
 * fourteen ids in a fixed order and wraps each include in its own nested binding. It either
 * returns a fully populated instance or throws NullPointerException naming the first id it could
 * not find.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.DisableDragEditText;

public final class A3LayoutBindScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSaveAs;

  @NonNull
  public final AppCompatTextView customLocationText;

  @NonNull
  public final DisableDragEditText edTapTime;

  @NonNull
  public final AppCompatImageView imageScreen;

  /**
   * includeAdvancedSettings and includeBasicSettings both use
   * IncludeAdvancedSettingsLayoutBinding, so the same included layout is present twice and each
   * copy is reached through its own field.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBasicSettings;

  @NonNull
  public final LinearLayoutCompat llBasicSettings;

  @NonNull
  public final LinearLayoutCompat llLongClick;

  @NonNull
  public final LinearLayoutCompat llSeniorSettings;

  /**
   * pxView holds a binding of a different included layout, IncludeEditPxValueBinding, rather than
   * the view itself.
   */
  @NonNull
  public final IncludeEditPxValueBinding pxView;

  @NonNull
  public final RecyclerView rvScreenGridMini;

  @NonNull
  public final AppCompatSpinner spinnerEventType;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvStartTip;

  private A3LayoutBindScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSaveAs, @NonNull AppCompatTextView customLocationText,
      @NonNull DisableDragEditText edTapTime, @NonNull AppCompatImageView imageScreen,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBasicSettings,
      @NonNull LinearLayoutCompat llBasicSettings, @NonNull LinearLayoutCompat llLongClick,
      @NonNull LinearLayoutCompat llSeniorSettings, @NonNull IncludeEditPxValueBinding pxView,
      @NonNull RecyclerView rvScreenGridMini, @NonNull AppCompatSpinner spinnerEventType,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvStartTip) {
    this.rootView = rootView;
    this.btnSaveAs = btnSaveAs;
    this.customLocationText = customLocationText;
    this.edTapTime = edTapTime;
    this.imageScreen = imageScreen;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeBasicSettings = includeBasicSettings;
    this.llBasicSettings = llBasicSettings;
    this.llLongClick = llLongClick;
    this.llSeniorSettings = llSeniorSettings;
    this.pxView = pxView;
    this.rvScreenGridMini = rvScreenGridMini;
    this.spinnerEventType = spinnerEventType;
    this.tvContent1 = tvContent1;
    this.tvStartTip = tvStartTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it. The addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a3_layout_bind_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called directly on a view tree inflated elsewhere, as long as that tree
   * contains all fourteen ids.
   */
  @NonNull
  public static A3LayoutBindScreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed,
    // which is the only value the throw below reads.
    missingId: {
      id = R.id.btn_save_as;
      AppCompatButton btnSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAs == null) {
        break missingId;
      }

      id = R.id.custom_location_text;
      AppCompatTextView customLocationText = ViewBindings.findChildViewById(rootView, id);
      if (customLocationText == null) {
        break missingId;
      }

      id = R.id.ed_tap_time;
      DisableDragEditText edTapTime = ViewBindings.findChildViewById(rootView, id);
      if (edTapTime == null) {
        break missingId;
      }

      id = R.id.image_screen;
      AppCompatImageView imageScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageScreen == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      // Included layouts are found as plain Views and only then passed to the include's bind, so
      // the null check happens before any nested binding is built.
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      // For example, with include_basic_settings missing, the earlier five lookups succeed and
      // this one breaks. The message then names include_basic_settings even if later ids such as
      // px_view are also absent.
      id = R.id.include_basic_settings;
      View includeBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeBasicSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBasicSettings);

      id = R.id.ll_basic_settings;
      LinearLayoutCompat llBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (llBasicSettings == null) {
        break missingId;
      }

      id = R.id.ll_long_click;
      LinearLayoutCompat llLongClick = ViewBindings.findChildViewById(rootView, id);
      if (llLongClick == null) {
        break missingId;
      }

      id = R.id.ll_senior_settings;
      LinearLayoutCompat llSeniorSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSeniorSettings == null) {
        break missingId;
      }

      id = R.id.px_view;
      View pxView = ViewBindings.findChildViewById(rootView, id);
      if (pxView == null) {
        break missingId;
      }
      // The constructor stores binding_pxView, not the raw view, in pxView.
      IncludeEditPxValueBinding binding_pxView = IncludeEditPxValueBinding.bind(pxView);

      id = R.id.rv_screen_grid_mini;
      RecyclerView rvScreenGridMini = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenGridMini == null) {
        break missingId;
      }

      id = R.id.spinner_event_type;
      AppCompatSpinner spinnerEventType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEventType == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      AppCompatTextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast to LinearLayoutCompat,
      // so a layout rooted in another type throws ClassCastException here.
      return new A3LayoutBindScreenBinding((LinearLayoutCompat) rootView, btnSaveAs,
          customLocationText, edTapTime, imageScreen, binding_includeAdvancedSettings,
          binding_includeBasicSettings, llBasicSettings, llLongClick, llSeniorSettings,
          binding_pxView, rvScreenGridMini, spinnerEventType, tvContent1, tvStartTip);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
