/*
 * Binds the display-variables screen, which has a header include, a head-shade image, a radio
 * group, three tab buttons for number, system and text variables, and a ViewPager2. inflate builds
 * the layout and forwards it to bind. bind finds each view in a fixed order and returns a binding
 * with all seven members set. If any view is absent, it throws a NullPointerException naming the
 * first missing ID. Nothing here links tab selection to pager pages; the binding only exposes the
 * views side by side.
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

public final class ModuleFragmentDisplayVariablesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadShade;

  /**
   * Bound as its own field, separate from the three RadioButtons below, so both group-level and
   * button-level access are available.
   */
  @NonNull
  public final RadioGroup llTab;

  /**
   * Nested binding for the common header include, built from the include's root view found in
   * bind.
   */
  @NonNull
  public final IncludeCommonHeaderBinding rlHeader;

  @NonNull
  public final RadioButton tvNumberVariables;

  @NonNull
  public final RadioButton tvSystemVariables;

  @NonNull
  public final RadioButton tvTextVariables;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleFragmentDisplayVariablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadShade, @NonNull RadioGroup llTab,
      @NonNull IncludeCommonHeaderBinding rlHeader, @NonNull RadioButton tvNumberVariables,
      @NonNull RadioButton tvSystemVariables, @NonNull RadioButton tvTextVariables,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHeadShade = ivHeadShade;
    this.llTab = llTab;
    this.rlHeader = rlHeader;
    this.tvNumberVariables = tvNumberVariables;
    this.tvSystemVariables = tvSystemVariables;
    this.tvTextVariables = tvTextVariables;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentDisplayVariablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentDisplayVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_fragment_display_variables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentDisplayVariablesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null one ends the block, so only the earliest absent
    // view is reported: with both ll_tab and viewPager missing, the message names ll_tab.
    missingId: {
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
      // Wraps the include's root in its own binding before the next lookup; only this nested
      // binding, not the raw view, reaches the constructor.
      IncludeCommonHeaderBinding binding_rlHeader = IncludeCommonHeaderBinding.bind(rlHeader);

      id = R.id.tv_number_variables;
      RadioButton tvNumberVariables = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberVariables == null) {
        break missingId;
      }

      id = R.id.tv_system_variables;
      RadioButton tvSystemVariables = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVariables == null) {
        break missingId;
      }

      id = R.id.tv_text_variables;
      RadioButton tvTextVariables = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVariables == null) {
        break missingId;
      }

      // The edit-drivers binding also uses the viewPager ID; each lookup searches only beneath the
      // root it is given, so the two layouts do not interfere.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the private constructor; three slots share the RadioButton type,
      // so a swap would still compile and would mix up the tabs.
      return new ModuleFragmentDisplayVariablesBinding((ConstraintLayout) rootView, ivHeadShade,
          llTab, binding_rlHeader, tvNumberVariables, tvSystemVariables, tvTextVariables,
          viewPager);
    }
    // id still holds the failing lookup's ID here, because each successful step overwrote it
    // before moving on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
