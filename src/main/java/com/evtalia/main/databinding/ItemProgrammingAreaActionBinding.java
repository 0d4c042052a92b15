/*
 * Wraps the item_programming_area_action layout, a ConstraintLayout root with twelve required
 * descendants: two nested ConstraintLayouts, two images, a CheckBoxView, three text views and four
 * plain views. inflate builds the tree and passes it to bind. bind resolves each child by ID in a
 * fixed order and constructs the binding only when all are present, so every public field is
 * non-null afterwards. A missing child stops the lookup and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.main.ui.view.CheckBoxView;

public final class ItemProgrammingAreaActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDriveIn;

  @NonNull
  public final ConstraintLayout clDriveOutItem;

  @NonNull
  public final AppCompatImageView ivArrowheadIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CheckBoxView monitorItem1;

  /**
   * Refers to the same object as rootView; bind casts the root view instead of searching for a
   * child with this name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvCurrentValue1;

  @NonNull
  public final AppCompatTextView tvDriveTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDotGreenCenter;

  @NonNull
  public final View viewDotGreenRightTop;

  @NonNull
  public final View viewDotRedTopRight;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, the only place that checks that each view exists.
   */
  private ItemProgrammingAreaActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriveIn, @NonNull ConstraintLayout clDriveOutItem,
      @NonNull AppCompatImageView ivArrowheadIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull CheckBoxView monitorItem1, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvCurrentValue1, @NonNull AppCompatTextView tvDriveTip,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDotGreenCenter,
      @NonNull View viewDotGreenRightTop, @NonNull View viewDotRedTopRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDriveIn = clDriveIn;
    this.clDriveOutItem = clDriveOutItem;
    this.ivArrowheadIcon = ivArrowheadIcon;
    this.ivIcon = ivIcon;
    this.monitorItem1 = monitorItem1;
    this.root = root;
    this.tvCurrentValue1 = tvCurrentValue1;
    this.tvDriveTip = tvDriveTip;
    this.tvTitle = tvTitle;
    this.viewDotGreenCenter = viewDotGreenCenter;
    this.viewDotGreenRightTop = viewDotGreenRightTop;
    this.viewDotRedTopRight = viewDotRedTopRight;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view the layout was inflated into, identical to the root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout_ attributes on the root, so the container that
   * later adds the view supplies its layout params.
   */
  @NonNull
  public static ItemProgrammingAreaActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingAreaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; the view is added by hand afterwards, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_programming_area_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingAreaActionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_drive_in;
      ConstraintLayout clDriveIn = ViewBindings.findChildViewById(rootView, id);
      if (clDriveIn == null) {
        break missingId;
      }

      id = R.id.cl_drive_out_item;
      ConstraintLayout clDriveOutItem = ViewBindings.findChildViewById(rootView, id);
      if (clDriveOutItem == null) {
        break missingId;
      }

      id = R.id.iv_arrowhead_icon;
      AppCompatImageView ivArrowheadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowheadIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.monitor_item_1;
      // findChildViewById is generic, so the CheckBoxView type comes from this assignment; a view
      // with this ID of another class throws ClassCastException rather than the missing-view
      // error.
      CheckBoxView monitorItem1 = ViewBindings.findChildViewById(rootView, id);
      if (monitorItem1 == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only once the five lookups above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_current_value1;
      AppCompatTextView tvCurrentValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue1 == null) {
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

      id = R.id.view_dot_green_center;
      View viewDotGreenCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewDotGreenCenter == null) {
        break missingId;
      }

      id = R.id.view_dot_green_right_top;
      View viewDotGreenRightTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDotGreenRightTop == null) {
        break missingId;
      }

      id = R.id.view_dot_red_top_right;
      View viewDotRedTopRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDotRedTopRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemProgrammingAreaActionBinding((ConstraintLayout) rootView, clDriveIn,
          clDriveOutItem, ivArrowheadIcon, ivIcon, monitorItem1, root, tvCurrentValue1, tvDriveTip,
          tvTitle, viewDotGreenCenter, viewDotGreenRightTop, viewDotRedTopRight, viewLine);
    }
    // id holds the ID of the failed lookup. With every view up to tvDriveTip present and tv_title
    // absent, the message names tv_title, and later views such as view_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
