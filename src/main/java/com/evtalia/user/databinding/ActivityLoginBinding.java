/*
 * Binds the activity_login layout, rooted in a ConstraintLayout, to typed fields for its phone and
 * code entry, logo, checkbox, tips and visitor entry. btnLogin, icTriangle, llPhone, tvPhoneCode
 * and viewMiddleLine are @Nullable: they are looked up without a check and stay null when the
 * inflated layout lacks them, so callers must test them before use. Every other field is required,
 * and bind throws NullPointerException naming the first one it cannot find. Both inflate methods
 * create the view tree and hand it to bind.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final DisableDragEditText etCode;

  @NonNull
  public final DisableDragEditText etPhone;

  @Nullable
  public final AppCompatImageView icTriangle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivLogo;

  @Nullable
  public final LinearLayoutCompat llPhone;

  @Nullable
  public final AppCompatTextView tvPhoneCode;

  @NonNull
  public final AppCompatTextView tvPhonePrefix;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Declared as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View tvVisitorLogin;

  @Nullable
  public final View viewMiddleLine;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatButton btnLogin, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull DisableDragEditText etCode, @NonNull DisableDragEditText etPhone,
      @Nullable AppCompatImageView icTriangle, @NonNull ImageView ivClear,
      @NonNull AppCompatImageView ivLogo, @Nullable LinearLayoutCompat llPhone,
      @Nullable AppCompatTextView tvPhoneCode, @NonNull AppCompatTextView tvPhonePrefix,
      @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvTip,
      @NonNull View tvVisitorLogin, @Nullable View viewMiddleLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.icTriangle = icTriangle;
    this.ivClear = ivClear;
    this.ivLogo = ivLogo;
    this.llPhone = llPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvResend = tvResend;
    this.tvTip = tvTip;
    this.tvVisitorLogin = tvVisitorLogin;
    this.viewMiddleLine = viewMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent afterwards, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be named in the error.
    // Views absent from some layout variants are optional and may be null.
    int id;
    // Any failed required lookup breaks out of this block with id still holding that view's id.
    // The return at the end runs only if every required view was found.
    missingId: {
      // Optional lookups pass the resource id directly, without assigning id or breaking. A miss
      // just leaves the local null and never leads to the error path.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      DisableDragEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DisableDragEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Optional, like btnLogin. It may be null even when all required views around it are
      // present.
      AppCompatImageView icTriangle = ViewBindings.findChildViewById(rootView, R.id.ic_triangle);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // llPhone and tvPhoneCode are both optional and are looked up independently, so a layout may
      // hold either, both or neither.
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, R.id.ll_phone);

      AppCompatTextView tvPhoneCode = ViewBindings.findChildViewById(rootView, R.id.tv_phone_code);

      id = R.id.tv_phone_prefix;
      AppCompatTextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_visitor_login;
      View tvVisitorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorLogin == null) {
        break missingId;
      }

      // Looked up after every required check has passed, and may be null.
      View viewMiddleLine = ViewBindings.findChildViewById(rootView, R.id.view_middle_line);

      // Arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the two DisableDragEditText, the two ConstraintLayout and the four
      // AppCompatTextView values, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, checkbox, clCode,
          clPhone, etCode, etPhone, icTriangle, ivClear, ivLogo, llPhone, tvPhoneCode,
          tvPhonePrefix, tvResend, tvTip, tvVisitorLogin, viewMiddleLine);
    }
    // Reached only through a break. getResourceName turns the id of the first missing required
    // view into its name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
