/*
 * Binds the header layout activity_chat_head_layout: a LinearLayoutCompat root holding a
 * ConstraintLayout, two image views and a text view. ActivityChatBinding calls bind on the view it
 * finds under include_head_layout, and inflate offers the same path for standalone use. bind
 * returns an instance only if all four children are present, and otherwise throws naming the
 * missing one.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityChatHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivChatClose;

  @NonNull
  public final ImageView ivFh;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ActivityChatHeadLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivChatClose,
      @NonNull ImageView ivFh, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivChatClose = ivChatClose;
    this.ivFh = ivFh;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets the header root that its cast requires.
    View root = inflater.inflate(R.layout.activity_chat_head_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHeadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // Lookups go cl_root, iv_chat_close, iv_fh, tv_user_name, so the message names the earliest
    // one absent.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_chat_close;
      AppCompatImageView ivChatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatClose == null) {
        break missingId;
      }

      id = R.id.iv_fh;
      ImageView ivFh = ViewBindings.findChildViewById(rootView, id);
      if (ivFh == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // When used from ActivityChatBinding, rootView is the included view, so it must be a
      // LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityChatHeadLayoutBinding((LinearLayoutCompat) rootView, clRoot, ivChatClose,
          ivFh, tvUserName);
    }
    // Produces the resource name of the missing header view. This message is what
    // ActivityChatBinding.bind passes up when a header child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
