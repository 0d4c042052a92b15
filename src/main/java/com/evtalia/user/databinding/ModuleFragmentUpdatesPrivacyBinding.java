/*
 * Holds typed references to the views of the module_fragment_updates_privacy layout, so callers
 * reach them without doing their own lookups. Both inflate overloads build the view tree and then
 * pass it to bind; bind can also be called directly on a tree that already exists. bind finds each
 * required child by id, wraps the included header in its own binding, and only then calls the
 * private constructor. Every field is final and set once there, so a returned instance always has
 * all seven references filled.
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

public final class ModuleFragmentUpdatesPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadShade;

  @NonNull
  public final RadioGroup llTab;

  @NonNull
  public final IncludeCommonHeaderBinding rlHeader;

  @NonNull
  public final RadioButton tvCheckUpdates;

  @NonNull
  public final RadioButton tvPrivacyPolicy;

  @NonNull
  public final RadioButton tvServiceAgreement;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleFragmentUpdatesPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadShade, @NonNull RadioGroup llTab,
      @NonNull IncludeCommonHeaderBinding rlHeader, @NonNull RadioButton tvCheckUpdates,
      @NonNull RadioButton tvPrivacyPolicy, @NonNull RadioButton tvServiceAgreement,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHeadShade = ivHeadShade;
    this.llTab = llTab;
    this.rlHeader = rlHeader;
    this.tvCheckUpdates = tvCheckUpdates;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentUpdatesPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentUpdatesPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can supply layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.module_fragment_updates_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentUpdatesPrivacyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported below.
    int id;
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
      // The header binding is made as soon as its view is found, so any exception from this nested
      // bind leaves the method before the later lookups run.
      IncludeCommonHeaderBinding binding_rlHeader = IncludeCommonHeaderBinding.bind(rlHeader);

      id = R.id.tv_check_updates;
      RadioButton tvCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdates == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      RadioButton tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      RadioButton tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class fails here with
      // ClassCastException even when every child was found.
      return new ModuleFragmentUpdatesPrivacyBinding((ConstraintLayout) rootView, ivHeadShade,
          llTab, binding_rlHeader, tvCheckUpdates, tvPrivacyPolicy, tvServiceAgreement, viewPager);
    }
    // id still holds the last id tried, so the message names the first view that was absent. For
    // example, if ll_tab is missing the lookups stop there, and the resource name of R.id.ll_tab,
    // in package:type/entry form, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
