/*
 * Binds the views of module_fragment_safe to final fields: a header include, an account-logout set
 * and a change-phone set (each a container, two images and a text), and tvLogout. Both inflate
 * overloads end in bind, which looks up the ten required children under the root in a fixed order
 * and wraps the header view in IncludeCommonHeaderBinding. The private constructor runs only when
 * all ten are present; the first absent id stops the lookups and is named in a
 * NullPointerException. The binding keeps no state beyond these view references.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included header view; reach the header's children through this binding rather than
   * through rootView.
   */
  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  /**
   * A LinearLayout, not a TextView. findChildViewById is generic, so a mismatch between this type
   * and the view in the layout surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout tvAccountLogout;

  @NonNull
  public final ImageView tvAccountLogoutLogo1;

  @NonNull
  public final ImageView tvAccountLogoutLogo2;

  @NonNull
  public final TextView tvAccountLogoutText;

  /**
   * Also a LinearLayout. The logo and text fields after it are looked up under the root, not
   * inside this container.
   */
  @NonNull
  public final LinearLayout tvChangePhone;

  @NonNull
  public final ImageView tvChangePhoneLogo1;

  @NonNull
  public final ImageView tvChangePhoneLogo2;

  @NonNull
  public final TextView tvChangePhoneText;

  @NonNull
  public final TextView tvLogout;

  private ModuleFragmentSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonHeaderBinding commonHeader,
      @NonNull LinearLayout tvAccountLogout, @NonNull ImageView tvAccountLogoutLogo1,
      @NonNull ImageView tvAccountLogoutLogo2, @NonNull TextView tvAccountLogoutText,
      @NonNull LinearLayout tvChangePhone, @NonNull ImageView tvChangePhoneLogo1,
      @NonNull ImageView tvChangePhoneLogo2, @NonNull TextView tvChangePhoneText,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.tvAccountLogout = tvAccountLogout;
    this.tvAccountLogoutLogo1 = tvAccountLogoutLogo1;
    this.tvAccountLogoutLogo2 = tvAccountLogoutLogo2;
    this.tvAccountLogoutText = tvAccountLogoutText;
    this.tvChangePhone = tvChangePhone;
    this.tvChangePhoneLogo1 = tvChangePhoneLogo1;
    this.tvChangePhoneLogo2 = tvChangePhoneLogo2;
    this.tvChangePhoneText = tvChangePhoneText;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentSafeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if tv_change_phone_text is absent, the eight lookups before it have already
    // succeeded and id holds R.id.tv_change_phone_text at the break. tv_logout is never looked up,
    // and the message ends with that id's resource name.
    missingId: {
      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Built as soon as the header view is found, so any exception from
      // IncludeCommonHeaderBinding.bind is raised before the remaining nine ids are checked.
      IncludeCommonHeaderBinding binding_commonHeader = IncludeCommonHeaderBinding.bind(commonHeader);

      id = R.id.tv_account_logout;
      LinearLayout tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_logo1;
      ImageView tvAccountLogoutLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoutLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_logo2;
      ImageView tvAccountLogoutLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoutLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_text;
      TextView tvAccountLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoutText == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      LinearLayout tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_logo1;
      ImageView tvChangePhoneLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_logo2;
      ImageView tvChangePhoneLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_text;
      TextView tvChangePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneText == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ModuleFragmentSafeBinding((ConstraintLayout) rootView, binding_commonHeader,
          tvAccountLogout, tvAccountLogoutLogo1, tvAccountLogoutLogo2, tvAccountLogoutText,
          tvChangePhone, tvChangePhoneLogo1, tvChangePhoneLogo2, tvChangePhoneText, tvLogout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
