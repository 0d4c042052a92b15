/*
 * Binds the account-and-security screen: a header include, five value views, six labelled rows
 * with their divider Views, logout and cancellation texts, and one optional image. inflate loads
 * R.layout.module_fragment_account_security and passes the view to bind. bind walks nineteen
 * lookups in a fixed order, throwing with the resource name of the first missing required id. The
 * header becomes a nested IncludeCommonHeaderBinding, and the image may be absent without error.
 * Only when all eighteen required lookups succeed does it cast the root to ConstraintLayout and
 * build the binding.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentAccountSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout only after every required lookup passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  /**
   * Declared as AppCompatTextView, not an editable text type, so the five et fields display values
   * rather than accept typing through this type.
   */
  @NonNull
  public final AppCompatTextView etAge;

  @NonNull
  public final AppCompatTextView etArea;

  @NonNull
  public final AppCompatTextView etGender;

  @NonNull
  public final AppCompatTextView etName;

  @NonNull
  public final AppCompatTextView etPhone;

  /**
   * The only nullable field: bind stores whatever the lookup returns, so callers must null-check
   * before use.
   */
  @Nullable
  public final ImageView ivHeadShade;

  @NonNull
  public final AppCompatTextView tvAccountCancellation;

  @NonNull
  public final AppCompatTextView tvAgeLabel;

  @NonNull
  public final AppCompatTextView tvAreaLabel;

  @NonNull
  public final AppCompatTextView tvGenderLabel;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final View viewLineAge;

  @NonNull
  public final View viewLineArea;

  @NonNull
  public final View viewLineGender;

  @NonNull
  public final View viewLineName;

  @NonNull
  public final View viewLinePhone;

  /**
   * Private; bind is the only caller and passes ivHeadShade possibly null while every other
   * argument is non-null.
   */
  private ModuleFragmentAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonHeaderBinding commonHeader, @NonNull AppCompatTextView etAge,
      @NonNull AppCompatTextView etArea, @NonNull AppCompatTextView etGender,
      @NonNull AppCompatTextView etName, @NonNull AppCompatTextView etPhone,
      @Nullable ImageView ivHeadShade, @NonNull AppCompatTextView tvAccountCancellation,
      @NonNull AppCompatTextView tvAgeLabel, @NonNull AppCompatTextView tvAreaLabel,
      @NonNull AppCompatTextView tvGenderLabel, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvNameLabel, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull View viewLineAge, @NonNull View viewLineArea, @NonNull View viewLineGender,
      @NonNull View viewLineName, @NonNull View viewLinePhone) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.etAge = etAge;
    this.etArea = etArea;
    this.etGender = etGender;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHeadShade = ivHeadShade;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAreaLabel = tvAreaLabel;
    this.tvGenderLabel = tvGenderLabel;
    this.tvLogout = tvLogout;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.viewLineAge = viewLineAge;
    this.viewLineArea = viewLineArea;
    this.viewLineGender = viewLineGender;
    this.viewLineName = viewLineName;
    this.viewLinePhone = viewLinePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_fragment_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries the id of the view that was
      // absent, and only the first missing one is reported.
      id = R.id.common_header;
      // Looked up as a plain View because the header is an include; it is wrapped only after the
      // null check.
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Created before the remaining lookups, so a failure later in the walk discards this nested
      // binding.
      IncludeCommonHeaderBinding binding_commonHeader = IncludeCommonHeaderBinding.bind(commonHeader);

      id = R.id.et_age;
      AppCompatTextView etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_area;
      AppCompatTextView etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_gender;
      AppCompatTextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Optional view: present only in some layout variants.
      ImageView ivHeadShade = ViewBindings.findChildViewById(rootView, R.id.iv_head_shade);

      // The optional lookup does not set id and never breaks, so a missing iv_head_shade leaves
      // the walk unaffected and id is reassigned here.
      id = R.id.tv_account_cancellation;
      AppCompatTextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      AppCompatTextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      AppCompatTextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      AppCompatTextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // The five divider lookups are required too, so a layout missing any divider fails to bind
      // even if all text views are present.
      id = R.id.view_line_age;
      View viewLineAge = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAge == null) {
        break missingId;
      }

      id = R.id.view_line_area;
      View viewLineArea = ViewBindings.findChildViewById(rootView, id);
      if (viewLineArea == null) {
        break missingId;
      }

      id = R.id.view_line_gender;
      View viewLineGender = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGender == null) {
        break missingId;
      }

      id = R.id.view_line_name;
      View viewLineName = ViewBindings.findChildViewById(rootView, id);
      if (viewLineName == null) {
        break missingId;
      }

      id = R.id.view_line_phone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      // The root cast comes last, after all required views are confirmed; a root of another type
      // throws ClassCastException here.
      return new ModuleFragmentAccountSecurityBinding((ConstraintLayout) rootView,
          binding_commonHeader, etAge, etArea, etGender, etName, etPhone, ivHeadShade,
          tvAccountCancellation, tvAgeLabel, tvAreaLabel, tvGenderLabel, tvLogout, tvNameLabel,
          tvPhoneLabel, viewLineAge, viewLineArea, viewLineGender, viewLineName, viewLinePhone);
    }
    // Builds the error from id's full resource name, for example one ending in id/tv_logout;
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
