/*
 * Wraps an a3_box layout whose root is a ConstraintLayout and exposes image, text and icon
 * children plus a plain View v. bind casts the root before any lookup. It then checks iv1, iv2,
 * lis, rl_icon, tv1, tv2, tv3 and v in that order and throws NullPointerException naming the first
 * missing ID.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A2IconView;

public final class A3BoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child; bind passes the same object for rootView and for this
   * field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final LinearLayout lis;

  @NonNull
  public final A2IconView rlIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v;

  private A3BoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull LinearLayout lis, @NonNull A2IconView rlIcon,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.lis = lis;
    this.rlIcon = rlIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3BoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3BoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only through addView below; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.a3_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3BoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the labeled lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.lis;
      LinearLayout lis = ViewBindings.findChildViewById(rootView, id);
      if (lis == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      A2IconView rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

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

      // v is typed as a plain View, so a view of any type with this ID passes the check.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new A3BoxBinding(constraintLayout, constraintLayout, iv1, iv2, lis, rlIcon, tv1, tv2,
          tv3, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv2 is absent, id is R.id.tv2 at the break and the message ends in "id/tv2"; tv3
    // and v are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
