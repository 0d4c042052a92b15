/*
 * Binds the email screen's views under a ConstraintLayout root: an email input, two images, eight
 * text views and one plain View. inflate creates the layout and hands it to bind. bind fetches
 * twelve children in a fixed order, each by its own ID, and builds the binding with all of them.
 * If a child is absent, it throws a NullPointerException naming the first missing ID. The binding
 * only holds references; reading the email or handling submit is not done here.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatEditText, the only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoPrompt;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvProgramInfo;

  @NonNull
  public final TextView tvProgramInfoPrompt;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as a plain View, so any widget under the view ID is accepted and no type-specific
   * cast can fail for it.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root and then twelve children; the call in bind must keep this order, because eight
   * slots share the TextView type and a swap would still compile.
   */
  private ModuleFragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etEmail, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoPrompt, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvProgramInfo,
      @NonNull TextView tvProgramInfoPrompt, @NonNull TextView tvSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.tvInfo = tvInfo;
    this.tvInfoPrompt = tvInfoPrompt;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvProgramInfo = tvProgramInfo;
    this.tvProgramInfoPrompt = tvProgramInfoPrompt;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.module_fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With twelve checks, the first absent ID in this order is the one reported: if tv_label1 and
    // tv_submit are both missing, the message names tv_label1 and tv_submit is never looked up.
    missingId: {
      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_prompt;
      TextView tvInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_program_info;
      TextView tvProgramInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramInfo == null) {
        break missingId;
      }

      id = R.id.tv_program_info_prompt;
      TextView tvProgramInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramInfoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; the cast to ConstraintLayout is the last
      // way bind can fail.
      return new ModuleFragmentEmailBinding((ConstraintLayout) rootView, etEmail, ivImg1, ivImg2,
          tvInfo, tvInfoPrompt, tvLabel, tvLabel1, tvLabel2, tvProgramInfo, tvProgramInfoPrompt,
          tvSubmit, view);
    }
    // id holds the ID of the lookup that broke out of the block, and getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
