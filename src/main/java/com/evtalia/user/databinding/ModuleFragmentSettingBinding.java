/*
 * Binds the views of module_fragment_setting to final fields: four radio buttons, a RadioGroup, a
 * header include, an image and a ViewPager2. Both inflate overloads lead to bind, which looks up
 * each child by id under the root in a fixed order and wraps the header view in
 * IncludeCommonHeaderBinding on the way. The instance is built only when all eight are present; on
 * the first missing id bind throws, naming that id.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.user.R;

public final class ModuleFragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnRadio1;

  @NonNull
  public final RadioButton btnRadio2;

  @NonNull
  public final RadioButton btnRadio3;

  @NonNull
  public final RadioButton btnRadio4;

  @NonNull
  public final ImageView ivHeadShade;

  /**
   * Typed as RadioGroup. The four buttons are found by their own lookups under the root,
   * separately from this group.
   */
  @NonNull
  public final RadioGroup llTab;

  /**
   * Binding of the included header, found under id rl_header, not a plain view.
   */
  @NonNull
  public final IncludeCommonHeaderBinding rlHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleFragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnRadio1, @NonNull RadioButton btnRadio2,
      @NonNull RadioButton btnRadio3, @NonNull RadioButton btnRadio4,
      @NonNull ImageView ivHeadShade, @NonNull RadioGroup llTab,
      @NonNull IncludeCommonHeaderBinding rlHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRadio1 = btnRadio1;
    this.btnRadio2 = btnRadio2;
    this.btnRadio3 = btnRadio3;
    this.btnRadio4 = btnRadio4;
    this.ivHeadShade = ivHeadShade;
    this.llTab = llTab;
    this.rlHeader = rlHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if ll_tab is missing, the four buttons and iv_head_shade have already been
    // found and id holds R.id.ll_tab at the break. rl_header and viewPager are never looked up,
    // and the message ends with ll_tab's resource name.
    missingId: {
      id = R.id.btn_radio1;
      RadioButton btnRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio1 == null) {
        break missingId;
      }

      id = R.id.btn_radio2;
      RadioButton btnRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio2 == null) {
        break missingId;
      }

      id = R.id.btn_radio3;
      RadioButton btnRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio3 == null) {
        break missingId;
      }

      id = R.id.btn_radio4;
      RadioButton btnRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio4 == null) {
        break missingId;
      }

      id = R.id.iv_head_shade;
      ImageView ivHeadShade = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadShade == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RadioGroup llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Built right after the header view is found, so any exception from
      // IncludeCommonHeaderBinding.bind is raised before the viewPager lookup.
      IncludeCommonHeaderBinding binding_rlHeader = IncludeCommonHeaderBinding.bind(rlHeader);

      // R.id.viewPager must match the layout's id exactly; renaming it in only one place makes
      // this lookup fail.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ModuleFragmentSettingBinding((ConstraintLayout) rootView, btnRadio1, btnRadio2,
          btnRadio3, btnRadio4, ivHeadShade, llTab, binding_rlHeader, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
