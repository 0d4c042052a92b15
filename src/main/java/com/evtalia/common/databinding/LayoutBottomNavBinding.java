/*
 * Binds the layout_bottom_nav layout: a LinearLayout root holding thirteen child views, made up of
 * four LinearLayoutCompat tabs, four image views, four text views and a ConstraintLayout named
 * centerIcon. inflate builds the tree and calls bind, which finds each child by id in a fixed
 * order and passes them to the private constructor. The first id not found stops binding with a
 * NullPointerException naming it, so a returned binding has no null field.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class LayoutBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, unlike the tab containers, so a view of another type under
   * R.id.centerIcon fails bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout centerIcon;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivForth;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  /**
   * The tab, image and text fields come in four sets named first to forth; bind matches each field
   * to its view only by id, so nothing in the code ties a tab to its image or text.
   */
  @NonNull
  public final LinearLayoutCompat tabFist;

  @NonNull
  public final LinearLayoutCompat tabForth;

  @NonNull
  public final LinearLayoutCompat tabSecond;

  @NonNull
  public final LinearLayoutCompat tabThird;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvForth;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  /**
   * Four parameters of each of three types sit side by side, so swapping two of the same type
   * would compile and cross the fields; the call in bind must keep this order.
   */
  private LayoutBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout centerIcon, @NonNull AppCompatImageView ivFirst,
      @NonNull AppCompatImageView ivForth, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageView ivThird, @NonNull LinearLayoutCompat tabFist,
      @NonNull LinearLayoutCompat tabForth, @NonNull LinearLayoutCompat tabSecond,
      @NonNull LinearLayoutCompat tabThird, @NonNull AppCompatTextView tvFirst,
      @NonNull AppCompatTextView tvForth, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvThird) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.ivFirst = ivFirst;
    this.ivForth = ivForth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tabFist = tabFist;
    this.tabForth = tabForth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.tvFirst = tvFirst;
    this.tvForth = tvForth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout root, which bind can
    // cast; parent only supplies LayoutParams, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_first and tv_third are missing, only iv_first is
      // named in the exception.
      id = R.id.centerIcon;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type here; a wrong view type throws ClassCastException instead of breaking out.
      ConstraintLayout centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.iv_first;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_forth;
      AppCompatImageView ivForth = ViewBindings.findChildViewById(rootView, id);
      if (ivForth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.tab_fist;
      LinearLayoutCompat tabFist = ViewBindings.findChildViewById(rootView, id);
      if (tabFist == null) {
        break missingId;
      }

      id = R.id.tab_forth;
      LinearLayoutCompat tabForth = ViewBindings.findChildViewById(rootView, id);
      if (tabForth == null) {
        break missingId;
      }

      id = R.id.tab_second;
      LinearLayoutCompat tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tab_third;
      LinearLayoutCompat tabThird = ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_forth;
      AppCompatTextView tvForth = ViewBindings.findChildViewById(rootView, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException if bind was given another root type.
      return new LayoutBottomNavBinding((LinearLayout) rootView, centerIcon, ivFirst, ivForth,
          ivSecond, ivThird, tabFist, tabForth, tabSecond, tabThird, tvFirst, tvForth, tvSecond,
          tvThird);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
