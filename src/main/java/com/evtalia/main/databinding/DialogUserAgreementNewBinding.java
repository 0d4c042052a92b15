/*
 * Binds the three child views of the dialog_user_agreement_new layout, a button and two text
 * views, to public final fields on a FrameLayout root. inflate builds the tree and hands its root
 * to bind, which finds each view by id in order and then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class DialogUserAgreementNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatTextView tvNotAgree;

  @NonNull
  public final AppCompatTextView tvTip;

  private DialogUserAgreementNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatTextView tvNotAgree,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; the root is inflated detached,
   * using the parent's layout params, and then added explicitly.
   */
  @NonNull
  public static DialogUserAgreementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_agreement_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the cast at construction assumes it.
   */
  @NonNull
  public static DialogUserAgreementNewBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one aborts the binding.
    int id;
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      AppCompatTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every constructor argument is non-null.
      return new DialogUserAgreementNewBinding((FrameLayout) rootView, btnAgree, tvNotAgree, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_agree is found but tv_not_agree is not, id holds R.id.tv_not_agree and
    // tv_tip is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
