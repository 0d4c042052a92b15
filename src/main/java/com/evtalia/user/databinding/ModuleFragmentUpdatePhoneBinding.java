/*
 * Binds the views of module_fragment_update_phone to final fields: a header include, two
 * DisableDragEditText fields, five text views and two plain views. Both inflate overloads lead to
 * bind, which looks up each of the ten required children under the root in a fixed order and wraps
 * the header in IncludeCommonHeaderBinding. The private constructor runs only when all ten are
 * found; the first missing id stops the lookups and is named in a NullPointerException. The
 * binding adds no state beyond the view references.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.user.R;

public final class ModuleFragmentUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  /**
   * Typed as DisableDragEditText, so the layout must declare that class for these ids. Otherwise
   * the generic lookup's result fails the cast at the assignment in bind.
   */
  @NonNull
  public final DisableDragEditText etCode;

  @NonNull
  public final DisableDragEditText etPhoneNum;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvUpdatePhonePrompt;

  /**
   * Plain View fields: bind checks only that a view with the id exists, so any view class
   * satisfies them.
   */
  @NonNull
  public final View viewLien1;

  @NonNull
  public final View viewLien2;

  private ModuleFragmentUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonHeaderBinding commonHeader, @NonNull DisableDragEditText etCode,
      @NonNull DisableDragEditText etPhoneNum, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvCountDown, @NonNull TextView tvGetCode, @NonNull TextView tvSendAgain,
      @NonNull TextView tvUpdatePhonePrompt, @NonNull View viewLien1, @NonNull View viewLien2) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCountDown = tvCountDown;
    this.tvGetCode = tvGetCode;
    this.tvSendAgain = tvSendAgain;
    this.tvUpdatePhonePrompt = tvUpdatePhonePrompt;
    this.viewLien1 = viewLien1;
    this.viewLien2 = viewLien2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentUpdatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if et_phone_num is missing, id holds R.id.et_phone_num at the break and none of
    // the seven later ids are looked up. The message names only that id, even if later views are
    // also missing.
    missingId: {
      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Built as soon as the header view is found, so any exception from
      // IncludeCommonHeaderBinding.bind is raised before et_code and later ids are checked.
      IncludeCommonHeaderBinding binding_commonHeader = IncludeCommonHeaderBinding.bind(commonHeader);

      id = R.id.et_code;
      DisableDragEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      DisableDragEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_update_phone_prompt;
      TextView tvUpdatePhonePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhonePrompt == null) {
        break missingId;
      }

      id = R.id.view_lien1;
      View viewLien1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien1 == null) {
        break missingId;
      }

      id = R.id.view_lien2;
      View viewLien2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ModuleFragmentUpdatePhoneBinding((ConstraintLayout) rootView, binding_commonHeader,
          etCode, etPhoneNum, tvCodeLabel, tvCountDown, tvGetCode, tvSendAgain, tvUpdatePhonePrompt,
          viewLien1, viewLien2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
