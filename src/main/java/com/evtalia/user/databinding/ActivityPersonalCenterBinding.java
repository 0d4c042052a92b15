/*
 * Binds the views of the activity_personal_center layout so callers get typed references instead
 * of repeated view lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up thirty-three
 * child IDs in a fixed order. Only when every one is found does it pass them all to the private
 * constructor, which stores them in final fields. A missing view aborts the whole bind with a
 * NullPointerException naming the first absent ID, so no instance ever holds a partial set of
 * views.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtalia.user.R;

/**
 * Each public field is final and set once by the constructor, so an instance is a fixed record of
 * the views found at bind time. Binding a new root means calling bind or inflate again and
 * replacing the old instance.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private so callers reach it only through getRoot. It is the
   * same View that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centerBack;

  @NonNull
  public final ConstraintLayout clAvatarNameLandPort;

  @NonNull
  public final ConstraintLayout clLandBg;

  @NonNull
  public final ConstraintLayout clRootSecond;

  /**
   * bind checks only that this view exists, not what it contains; whether a fragment is ever
   * placed in it is up to the caller.
   */
  @NonNull
  public final FragmentContainerView flLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarLand;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoPeople;

  @NonNull
  public final LinearLayoutCompat llAvatarName;

  @NonNull
  public final ConstraintLayout llAvatarNameLand;

  @NonNull
  public final AppCompatRadioButton llSetUp;

  @NonNull
  public final AppCompatRadioButton llUpdatesPrivacy;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView rbWechatCustomerService;

  @NonNull
  public final AppCompatRadioButton tvAboutUs;

  @NonNull
  public final AppCompatRadioButton tvBackgroundPermissionManagement;

  @NonNull
  public final AppCompatRadioButton tvFeedback;

  @NonNull
  public final AppCompatRadioButton tvLicenceList;

  @NonNull
  public final AppCompatTextView tvLogoRight;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The one text field typed as plain TextView, so any TextView subclass with ID
   * tv_name_bottom_land satisfies it, while the AppCompat-typed fields need that exact class or a
   * subclass of it.
   */
  @NonNull
  public final TextView tvNameBottomLand;

  @NonNull
  public final AppCompatTextView tvNameLand;

  @NonNull
  public final AppCompatRadioButton tvPermissionDescription;

  @NonNull
  public final AppCompatRadioButton tvPermissionSetting;

  @NonNull
  public final AppCompatRadioButton tvPersonalInfo;

  @NonNull
  public final AppCompatRadioButton tvPrivacyPolicy;

  @NonNull
  public final AppCompatRadioButton tvSafe;

  @NonNull
  public final AppCompatRadioButton tvServiceAgreement;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatRadioButton tvVariableDisplay;

  @NonNull
  public final AppCompatRadioButton tvVersion;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null there; the annotations alone enforce nothing at run time.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centerBack, @NonNull ConstraintLayout clAvatarNameLandPort,
      @NonNull ConstraintLayout clLandBg, @NonNull ConstraintLayout clRootSecond,
      @NonNull FragmentContainerView flLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivAvatarLand, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivLogoPeople, @NonNull LinearLayoutCompat llAvatarName,
      @NonNull ConstraintLayout llAvatarNameLand, @NonNull AppCompatRadioButton llSetUp,
      @NonNull AppCompatRadioButton llUpdatesPrivacy, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView rbWechatCustomerService,
      @NonNull AppCompatRadioButton tvAboutUs,
      @NonNull AppCompatRadioButton tvBackgroundPermissionManagement,
      @NonNull AppCompatRadioButton tvFeedback, @NonNull AppCompatRadioButton tvLicenceList,
      @NonNull AppCompatTextView tvLogoRight, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNameBottomLand, @NonNull AppCompatTextView tvNameLand,
      @NonNull AppCompatRadioButton tvPermissionDescription,
      @NonNull AppCompatRadioButton tvPermissionSetting,
      @NonNull AppCompatRadioButton tvPersonalInfo, @NonNull AppCompatRadioButton tvPrivacyPolicy,
      @NonNull AppCompatRadioButton tvSafe, @NonNull AppCompatRadioButton tvServiceAgreement,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatRadioButton tvVariableDisplay,
      @NonNull AppCompatRadioButton tvVersion) {
    this.rootView = rootView;
    this.centerBack = centerBack;
    this.clAvatarNameLandPort = clAvatarNameLandPort;
    this.clLandBg = clLandBg;
    this.clRootSecond = clRootSecond;
    this.flLayout = flLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLand = ivAvatarLand;
    this.ivLogo = ivLogo;
    this.ivLogoPeople = ivLogoPeople;
    this.llAvatarName = llAvatarName;
    this.llAvatarNameLand = llAvatarNameLand;
    this.llSetUp = llSetUp;
    this.llUpdatesPrivacy = llUpdatesPrivacy;
    this.nestedScrollView = nestedScrollView;
    this.radioGroup = radioGroup;
    this.rbWechatCustomerService = rbWechatCustomerService;
    this.tvAboutUs = tvAboutUs;
    this.tvBackgroundPermissionManagement = tvBackgroundPermissionManagement;
    this.tvFeedback = tvFeedback;
    this.tvLicenceList = tvLicenceList;
    this.tvLogoRight = tvLogoRight;
    this.tvName = tvName;
    this.tvNameBottomLand = tvNameBottomLand;
    this.tvNameLand = tvNameLand;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionSetting = tvPermissionSetting;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSafe = tvSafe;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTitle = tvTitle;
    this.tvVariableDisplay = tvVariableDisplay;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the stored root. After the one-argument inflate this view is attached nowhere, so the
   * caller must add it to a window or parent before it is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have nothing to resolve
   * against, and the root comes back unattached.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it. With parent null and attachToParent false, this behaves exactly like the
   * one-argument overload.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true, because LayoutInflater
    // would then return parent instead of the inflated root, and bind would search and cast the
    // wrong view. Passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root that contains the expected IDs, including one inflated elsewhere. It
   * inflates nothing itself and never returns null.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error code after it.
    // The only normal exit from the block is the return, so reaching the code below it always
    // means a view was missing.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails and the block is left, id
      // still holds the ID of the view that was missing.
      id = R.id.center_back;
      // findChildViewById searches the descendants of rootView, and the assignment casts its
      // result to the declared type. A view with this ID but an unrelated class therefore causes a
      // ClassCastException rather than taking the missing-ID path.
      AppCompatImageView centerBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the listed order and stop at the first null. For example, if both
      // tv_feedback and tv_version are absent, only tv_feedback is reported.
      if (centerBack == null) {
        break missingId;
      }

      id = R.id.cl_avatar_name_land_port;
      ConstraintLayout clAvatarNameLandPort = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarNameLandPort == null) {
        break missingId;
      }

      id = R.id.cl_land_bg;
      ConstraintLayout clLandBg = ViewBindings.findChildViewById(rootView, id);
      if (clLandBg == null) {
        break missingId;
      }

      id = R.id.cl_root_second;
      ConstraintLayout clRootSecond = ViewBindings.findChildViewById(rootView, id);
      if (clRootSecond == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FragmentContainerView flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_land;
      ShapeableImageView ivAvatarLand = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLand == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_people;
      AppCompatImageView ivLogoPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPeople == null) {
        break missingId;
      }

      id = R.id.ll_avatar_name;
      LinearLayoutCompat llAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarName == null) {
        break missingId;
      }

      id = R.id.ll_avatar_name_land;
      ConstraintLayout llAvatarNameLand = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarNameLand == null) {
        break missingId;
      }

      id = R.id.ll_set_up;
      AppCompatRadioButton llSetUp = ViewBindings.findChildViewById(rootView, id);
      if (llSetUp == null) {
        break missingId;
      }

      id = R.id.ll_updates_privacy;
      AppCompatRadioButton llUpdatesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatesPrivacy == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_wechat_customer_service;
      AppCompatTextView rbWechatCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rbWechatCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      AppCompatRadioButton tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_background_permission_management;
      AppCompatRadioButton tvBackgroundPermissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPermissionManagement == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatRadioButton tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_licence_list;
      AppCompatRadioButton tvLicenceList = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceList == null) {
        break missingId;
      }

      id = R.id.tv_logo_right;
      AppCompatTextView tvLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_bottom_land;
      TextView tvNameBottomLand = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomLand == null) {
        break missingId;
      }

      id = R.id.tv_name_land;
      AppCompatTextView tvNameLand = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLand == null) {
        break missingId;
      }

      id = R.id.tv_permission_description;
      AppCompatRadioButton tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission_setting;
      AppCompatRadioButton tvPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      AppCompatRadioButton tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatRadioButton tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      AppCompatRadioButton tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      AppCompatRadioButton tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variable_display;
      AppCompatRadioButton tvVariableDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvVariableDisplay == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatRadioButton tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast requires the layout's root
      // itself to be a ConstraintLayout; otherwise it throws ClassCastException.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, centerBack,
          clAvatarNameLandPort, clLandBg, clRootSecond, flLayout, ivAvatar, ivAvatarLand, ivLogo,
          ivLogoPeople, llAvatarName, llAvatarNameLand, llSetUp, llUpdatesPrivacy, nestedScrollView,
          radioGroup, rbWechatCustomerService, tvAboutUs, tvBackgroundPermissionManagement,
          tvFeedback, tvLicenceList, tvLogoRight, tvName, tvNameBottomLand, tvNameLand,
          tvPermissionDescription, tvPermissionSetting, tvPersonalInfo, tvPrivacyPolicy, tvSafe,
          tvServiceAgreement, tvTitle, tvVariableDisplay, tvVersion);
    }
    // Turns the numeric id into its resource name for the message, so a missing tv_title yields a
    // name ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so callers never receive an instance with absent views. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
