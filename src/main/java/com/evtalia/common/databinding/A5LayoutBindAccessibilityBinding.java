/*
 * Binds the a5_layout_bind_accessibility layout, whose root is a NestedScrollView, to ten typed
 * child fields: layout containers, several AppCompatTextViews, a plain View and a
 * TouchTypePopWindow. inflate builds the tree from the layout resource and hands the root to bind.
 * bind looks up every child by ID in a fixed order and either builds the binding from all ten or
 * throws, naming the first absent ID. The binding holds references only and does no work after
 * construction.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.TouchTypePopWindow;

public final class A5LayoutBindAccessibilityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final AppCompatTextView tvTouchLocation;

  @NonNull
  public final AppCompatTextView tvTouchType;

  @NonNull
  public final AppCompatTextView tvTouchTypeText;

  @NonNull
  public final AppCompatTextView tvX;

  @NonNull
  public final AppCompatTextView tvY;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TouchTypePopWindow viewSelectType;

  private A5LayoutBindAccessibilityBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutBase, @NonNull LinearLayoutCompat llLayout,
      @NonNull LinearLayoutCompat llLocation, @NonNull AppCompatTextView tvTouchLocation,
      @NonNull AppCompatTextView tvTouchType, @NonNull AppCompatTextView tvTouchTypeText,
      @NonNull AppCompatTextView tvX, @NonNull AppCompatTextView tvY, @NonNull View viewLine,
      @NonNull TouchTypePopWindow viewSelectType) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.llLayout = llLayout;
    this.llLocation = llLocation;
    this.tvTouchLocation = tvTouchLocation;
    this.tvTouchType = tvTouchType;
    this.tvTouchTypeText = tvTouchTypeText;
    this.tvX = tvX;
    this.tvY = tvY;
    this.viewLine = viewLine;
    this.viewSelectType = viewSelectType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because with attach true the inflater returns the parent
    // instead of the new root. bind would then receive the wrong view and could not cast it to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.a5_layout_bind_accessibility, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but this branch dereferences it, so a caller passing true must
      // also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindAccessibilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID the exception names when several children are absent: with
      // both layout_base and tv_x missing, only layout_base is reported.
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, R.id.layout_base);
      if (layoutBase == null) {
        id = R.id.layout_base;
        break missingId;
      }
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, R.id.ll_layout);
      if (llLayout == null) {
        id = R.id.ll_layout;
        break missingId;
      }
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
      if (llLocation == null) {
        id = R.id.ll_location;
        break missingId;
      }
      AppCompatTextView tvTouchLocation = ViewBindings.findChildViewById(rootView, R.id.tv_touch_location);
      if (tvTouchLocation == null) {
        id = R.id.tv_touch_location;
        break missingId;
      }
      AppCompatTextView tvTouchType = ViewBindings.findChildViewById(rootView, R.id.tv_touch_type);
      if (tvTouchType == null) {
        id = R.id.tv_touch_type;
        break missingId;
      }
      AppCompatTextView tvTouchTypeText = ViewBindings.findChildViewById(rootView, R.id.tv_touch_type_text);
      if (tvTouchTypeText == null) {
        id = R.id.tv_touch_type_text;
        break missingId;
      }
      AppCompatTextView tvX = ViewBindings.findChildViewById(rootView, R.id.tv_x);
      if (tvX == null) {
        id = R.id.tv_x;
        break missingId;
      }
      AppCompatTextView tvY = ViewBindings.findChildViewById(rootView, R.id.tv_y);
      if (tvY == null) {
        id = R.id.tv_y;
        break missingId;
      }
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }
      TouchTypePopWindow viewSelectType = ViewBindings.findChildViewById(rootView, R.id.view_select_type);
      if (viewSelectType == null) {
        id = R.id.view_select_type;
        break missingId;
      }
      // The root is cast without a check; a layout whose root is not a NestedScrollView fails here
      // with ClassCastException, after all ten lookups have succeeded.
      return new A5LayoutBindAccessibilityBinding((NestedScrollView) rootView, layoutBase, llLayout,
          llLocation, tvTouchLocation, tvTouchType, tvTouchTypeText, tvX, tvY, viewLine,
          viewSelectType);
    }
    // The local missingId shares its name with the block label, which Java allows because labels
    // live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
