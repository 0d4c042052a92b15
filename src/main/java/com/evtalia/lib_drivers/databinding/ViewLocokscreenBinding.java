/*
 * Gives typed, non-null access to the root FrameLayout of the view_locokscreen layout and fifteen
 * of its child views, each found by resource ID. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or call bind on a view that is already
 * inflated. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so any instance that is built holds every view. All fields are final
 * and are set once in the private constructor.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.drivers.outlockscreen.addiction.LockScreenKeyboard;
import com.evtalia.drivers.outlockscreen.addiction.PasswordEditView;
import com.evtalia.lib_drivers.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; instances are
 * only created by bind.
 */
public final class ViewLocokscreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to FrameLayout
   * before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PasswordEditView etCode;

  @NonNull
  public final DisableDragEditText etPhone;

  @NonNull
  public final LockScreenKeyboard flNumberLayout;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ImageView ivLockScreenLogo;

  @NonNull
  public final LinearLayoutCompat llEnterPassword;

  @NonNull
  public final TextView tvAntiAddictionLockScreen;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCallActual;

  @NonNull
  public final TextView tvEnterPassword;

  @NonNull
  public final TextView tvEnterPasswordTip;

  @NonNull
  public final TextView tvTimeHasNotArrivedTip;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingTip;

  @NonNull
  public final View viewFloat;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null; the
   * constructor only stores references and does no lookups.
   */
  private ViewLocokscreenBinding(@NonNull FrameLayout rootView, @NonNull PasswordEditView etCode,
      @NonNull DisableDragEditText etPhone, @NonNull LockScreenKeyboard flNumberLayout,
      @NonNull AppCompatImageView ivCancel, @NonNull ImageView ivLockScreenLogo,
      @NonNull LinearLayoutCompat llEnterPassword, @NonNull TextView tvAntiAddictionLockScreen,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvCallActual,
      @NonNull TextView tvEnterPassword, @NonNull TextView tvEnterPasswordTip,
      @NonNull TextView tvTimeHasNotArrivedTip, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingTip, @NonNull View viewFloat) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.flNumberLayout = flNumberLayout;
    this.ivCancel = ivCancel;
    this.ivLockScreenLogo = ivLockScreenLogo;
    this.llEnterPassword = llEnterPassword;
    this.tvAntiAddictionLockScreen = tvAntiAddictionLockScreen;
    this.tvCall = tvCall;
    this.tvCallActual = tvCallActual;
    this.tvEnterPassword = tvEnterPassword;
    this.tvEnterPasswordTip = tvEnterPasswordTip;
    this.tvTimeHasNotArrivedTip = tvTimeHasNotArrivedTip;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingTip = tvTimeRemainingTip;
    this.viewFloat = viewFloat;
  }

  /**
   * Returns the same root view that was passed to bind, so callers add or show this view to
   * display the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static ViewLocokscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocokscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so parent is used only
    // to build layout params; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_locokscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child ID throws here
    // even after addView has run.
    return bind(root);
  }

  @NonNull
  public static ViewLocokscreenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error can name the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the return
    // means all fifteen views were found; lookups stop at the first missing ID, so only that one
    // is reported.
    missingId: {
      id = R.id.et_code;
      // The generic result is assigned to the declared type, so a view of another class under this
      // ID fails with a ClassCastException rather than the missing-ID error.
      PasswordEditView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DisableDragEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_number_layout;
      LockScreenKeyboard flNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (flNumberLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_lock_screen_logo;
      ImageView ivLockScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScreenLogo == null) {
        break missingId;
      }

      id = R.id.ll_enter_password;
      LinearLayoutCompat llEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEnterPassword == null) {
        break missingId;
      }

      id = R.id.tv_anti_addiction_lock_screen;
      TextView tvAntiAddictionLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiAddictionLockScreen == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_actual;
      AppCompatTextView tvCallActual = ViewBindings.findChildViewById(rootView, id);
      if (tvCallActual == null) {
        break missingId;
      }

      id = R.id.tv_enter_password;
      TextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      id = R.id.tv_enter_password_tip;
      TextView tvEnterPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_time_has_not_arrived_tip;
      TextView tvTimeHasNotArrivedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHasNotArrivedTip == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining_tip;
      TextView tvTimeRemainingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemainingTip == null) {
        break missingId;
      }

      id = R.id.view_float;
      // viewFloat is typed as plain View, so a view of any class under this ID is accepted.
      View viewFloat = ViewBindings.findChildViewById(rootView, id);
      if (viewFloat == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout; a layout whose root is another type fails here
      // with a ClassCastException.
      return new ViewLocokscreenBinding((FrameLayout) rootView, etCode, etPhone, flNumberLayout,
          ivCancel, ivLockScreenLogo, llEnterPassword, tvAntiAddictionLockScreen, tvCall,
          tvCallActual, tvEnterPassword, tvEnterPasswordTip, tvTimeHasNotArrivedTip,
          tvTimeRemaining, tvTimeRemainingTip, viewFloat);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view, for example one ending in id/tv_call.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in keeping with the non-null contract
    // of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
