/*
 * Binds the views of the acticity_help_center layout to typed fields, split into required views
 * that must be present and nullable ones that may be missing. inflate creates the tree from the
 * layout and passes it to bind, which walks the ids in a fixed order. bind stops at the first
 * required view it cannot find and reports that id; otherwise it builds one binding holding the
 * root and all fifteen children. Callers must null-check cb1, cb2, titleTv, tv4 and tv5 before
 * use, while every other field is non-null once bind returns.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ActicityHelpCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type spares callers a
   * cast when setting it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Iv;

  /**
   * Null whenever the inflated layout has no cb1 view; bind carries on without it.
   */
  @Nullable
  public final CheckBox cb1;

  @Nullable
  public final CheckBox cb2;

  @NonNull
  public final AppCompatImageView ivBack;

  @Nullable
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @Nullable
  public final AppCompatTextView tv4;

  @Nullable
  public final AppCompatTextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final AppCompatTextView tvRecycleBin;

  @NonNull
  public final AppCompatTextView tvRecycleBin1;

  private ActicityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView Iv,
      @Nullable CheckBox cb1, @Nullable CheckBox cb2, @NonNull AppCompatImageView ivBack,
      @Nullable AppCompatTextView titleTv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @Nullable AppCompatTextView tv4, @Nullable AppCompatTextView tv5,
      @NonNull TextView tv6, @NonNull AppCompatTextView tv7, @NonNull TextView tv8,
      @NonNull AppCompatTextView tvRecycleBin, @NonNull AppCompatTextView tvRecycleBin1) {
    this.rootView = rootView;
    this.Iv = Iv;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.ivBack = ivBack;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvRecycleBin = tvRecycleBin;
    this.tvRecycleBin1 = tvRecycleBin1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the add below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.acticity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id first, so a break leaves the failing id for the message;
    // e.g. with Iv missing, nothing else is searched and the error names Iv.
    missingId: {
      id = R.id.Iv;
      ImageView Iv = ViewBindings.findChildViewById(rootView, id);
      if (Iv == null) {
        break missingId;
      }

      // Optional views: may be absent from some layout variants.
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, R.id.cb1);

      CheckBox cb2 = ViewBindings.findChildViewById(rootView, R.id.cb2);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Optional lookups pass the id inline, never assign id and never break, so a missing
      // titleTv, tv4 or tv5 just stores null; id still holds the last required id, read only if a
      // later required lookup fails and overwrites it.
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);

      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin;
      AppCompatTextView tvRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin1;
      AppCompatTextView tvRecycleBin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the optional fields pass through as whatever their
      // lookups returned, including null.
      return new ActicityHelpCenterBinding((LinearLayout) rootView, Iv, cb1, cb2, ivBack, titleTv,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvRecycleBin, tvRecycleBin1);
    }
    // Reached only via a break from a required lookup; e.g. a missing tv7 yields a message ending
    // in package:id/tv7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
