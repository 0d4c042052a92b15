/*
 * Binds the module_fragment_version layout: a ConstraintLayout root with an AppCompatImageView, a
 * NestedScrollView and three TextViews. Both inflate overloads end in bind, which looks up the
 * five children in a fixed order and stops at the first one that is absent. An instance exists
 * only once all five are found. Every field is final and public except the root, which getRoot
 * returns.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionContent;

  private ModuleFragmentVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQrcode, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvUpdate,
      @NonNull TextView tvVersionContent) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.nestedScrollView = nestedScrollView;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvUpdate = tvUpdate;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attaching; adding the root to a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the same root object
    // reaches bind either way. A true attachToParent with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_fragment_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentVersionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported below.
    int id;
    // The lookups run in the order iv_qrcode, nestedScrollView, tv_current_version, tv_update,
    // tv_version_content. That order decides which id the error names when several are missing.
    missingId: {
      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      return new ModuleFragmentVersionBinding((ConstraintLayout) rootView, ivQrcode, nestedScrollView,
          tvCurrentVersion, tvUpdate, tvVersionContent);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // The failure surfaces as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
