/*
 * Gives typed access to the ten required child views of one program-unit item layout, whose root
 * must be a ConstraintLayout. The no-parent inflate delegates to the three-argument inflate, which
 * inflates R.layout.layout_program_unit_item0 and passes the view to bind. bind looks up each id
 * in a fixed order and throws on the first one it cannot find. Only after every lookup succeeds
 * does it cast the root and call the private constructor, so a returned binding holds a non-null
 * reference in every field.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class LayoutProgramUnitItem0Binding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot, typed ConstraintLayout so callers get
   * layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDriveIn;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final AppCompatImageView ivBooleanToolsTag;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivVisible;

  @NonNull
  public final AppCompatTextView tvDriveTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewDotGreenRightTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutProgramUnitItem0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriveIn, @NonNull ConstraintLayout clItem,
      @NonNull FrameLayout flDel, @NonNull AppCompatImageView ivBooleanToolsTag,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivVisible, @NonNull AppCompatTextView tvDriveTip,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDotGreenRightTop) {
    this.rootView = rootView;
    this.clDriveIn = clDriveIn;
    this.clItem = clItem;
    this.flDel = flDel;
    this.ivBooleanToolsTag = ivBooleanToolsTag;
    this.ivDel = ivDel;
    this.ivIcon = ivIcon;
    this.ivVisible = ivVisible;
    this.tvDriveTip = tvDriveTip;
    this.tvTitle = tvTitle;
    this.viewDotGreenRightTop = viewDotGreenRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgramUnitItem0Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout's root layout_ attributes, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramUnitItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the add below is the only attach; a true
    // attachToParent with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.layout_program_unit_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramUnitItem0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first is
      // reported, for example cl_drive_in ahead of tv_title.
      id = R.id.cl_drive_in;
      ConstraintLayout clDriveIn = ViewBindings.findChildViewById(rootView, id);
      if (clDriveIn == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.fl_del;
      FrameLayout flDel = ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.iv_boolean_tools_tag;
      AppCompatImageView ivBooleanToolsTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBooleanToolsTag == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      AppCompatImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.tv_drive_tip;
      AppCompatTextView tvDriveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot_green_right_top;
      View viewDotGreenRightTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDotGreenRightTop == null) {
        break missingId;
      }

      // The cast is reached only after all ten lookups return non-null; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutProgramUnitItem0Binding((ConstraintLayout) rootView, clDriveIn, clItem,
          flDel, ivBooleanToolsTag, ivDel, ivIcon, ivVisible, tvDriveTip, tvTitle,
          viewDotGreenRightTop);
    }
    // getResourceName throws Resources.NotFoundException if id has no entry, in which case that
    // exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
