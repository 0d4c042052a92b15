/*
 * Wraps the item_programming_area_condition layout, a ConstraintLayout root with sixteen required
 * descendants: four CheckBoxView controls, two nested ConstraintLayouts, an image, four text views
 * and five plain views. Callers get an instance through inflate, which inflates the layout and
 * always finishes in bind, or through bind on an existing view. bind resolves the children one by
 * one in field-name order and calls the private constructor only after all are found. The first
 * absent child aborts the lookup and turns into a NullPointerException naming its ID, so no
 * instance ever holds a null field.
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

public final class ItemProgrammingAreaConditionBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbDashMatchParent;

  @NonNull
  public final ConstraintLayout clDriveIn;

  @NonNull
  public final ConstraintLayout clDriveInItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CheckBoxView monitorItem1;

  @NonNull
  public final CheckBoxView monitorItemDashEnd;

  @NonNull
  public final CheckBoxView monitorItemDashStart;

  /**
   * Not a separate child: bind assigns it the root view cast to ConstraintLayout, so root and
   * getRoot() are identical.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvCurrentValue1;

  @NonNull
  public final AppCompatTextView tvDriveTip;

  @NonNull
  public final AppCompatTextView tvMonitorValue1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDotGreenCenter;

  @NonNull
  public final View viewDotGreenRightTop;

  @NonNull
  public final View viewDotRedTopRight;

  @NonNull
  public final View viewLineBehindPart;

  @NonNull
  public final View viewLinePreviousPart;

  /**
   * Private; bind is its only caller and passes views already checked for null, in the same order
   * as this parameter list.
   */
  private ItemProgrammingAreaConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbDashMatchParent, @NonNull ConstraintLayout clDriveIn,
      @NonNull ConstraintLayout clDriveInItem, @NonNull AppCompatImageView ivIcon,
      @NonNull CheckBoxView monitorItem1, @NonNull CheckBoxView monitorItemDashEnd,
      @NonNull CheckBoxView monitorItemDashStart, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvCurrentValue1, @NonNull AppCompatTextView tvDriveTip,
      @NonNull AppCompatTextView tvMonitorValue1, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDotGreenCenter, @NonNull View viewDotGreenRightTop,
      @NonNull View viewDotRedTopRight, @NonNull View viewLineBehindPart,
      @NonNull View viewLinePreviousPart) {
    this.rootView = rootView;
    this.cbDashMatchParent = cbDashMatchParent;
    this.clDriveIn = clDriveIn;
    this.clDriveInItem = clDriveInItem;
    this.ivIcon = ivIcon;
    this.monitorItem1 = monitorItem1;
    this.monitorItemDashEnd = monitorItemDashEnd;
    this.monitorItemDashStart = monitorItemDashStart;
    this.root = root;
    this.tvCurrentValue1 = tvCurrentValue1;
    this.tvDriveTip = tvDriveTip;
    this.tvMonitorValue1 = tvMonitorValue1;
    this.tvTitle = tvTitle;
    this.viewDotGreenCenter = viewDotGreenCenter;
    this.viewDotGreenRightTop = viewDotGreenRightTop;
    this.viewDotRedTopRight = viewDotRedTopRight;
    this.viewLineBehindPart = viewLineBehindPart;
    this.viewLinePreviousPart = viewLinePreviousPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores layout_ attributes on the root, so the container that
   * later adds the view decides its layout params.
   */
  @NonNull
  public static ItemProgrammingAreaConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingAreaConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Adding happens here afterwards, so
    // attachToParent true with a null parent throws at addView; either way bind then runs on the
    // new root.
    View root = inflater.inflate(R.layout.item_programming_area_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingAreaConditionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set, instead of repeating the throw sixteen times.
    missingId: {
      id = R.id.cb_dash_match_parent;
      // These typed lookups rely on findChildViewById being generic; a view with the right ID but
      // another class throws ClassCastException instead of the missing-view error.
      CheckBoxView cbDashMatchParent = ViewBindings.findChildViewById(rootView, id);
      if (cbDashMatchParent == null) {
        break missingId;
      }

      id = R.id.cl_drive_in;
      ConstraintLayout clDriveIn = ViewBindings.findChildViewById(rootView, id);
      if (clDriveIn == null) {
        break missingId;
      }

      id = R.id.cl_drive_in_item;
      ConstraintLayout clDriveInItem = ViewBindings.findChildViewById(rootView, id);
      if (clDriveInItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.monitor_item_1;
      CheckBoxView monitorItem1 = ViewBindings.findChildViewById(rootView, id);
      if (monitorItem1 == null) {
        break missingId;
      }

      id = R.id.monitor_item_dash_end;
      CheckBoxView monitorItemDashEnd = ViewBindings.findChildViewById(rootView, id);
      if (monitorItemDashEnd == null) {
        break missingId;
      }

      id = R.id.monitor_item_dash_start;
      CheckBoxView monitorItemDashStart = ViewBindings.findChildViewById(rootView, id);
      if (monitorItemDashStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, reached only after the
      // seven lookups above succeed.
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

      id = R.id.tv_monitor_value1;
      AppCompatTextView tvMonitorValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue1 == null) {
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

      id = R.id.view_line_behind_part;
      View viewLineBehindPart = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBehindPart == null) {
        break missingId;
      }

      id = R.id.view_line_previous_part;
      View viewLinePreviousPart = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePreviousPart == null) {
        break missingId;
      }

      // Argument order must match the constructor. For example, monitorItemDashEnd precedes
      // monitorItemDashStart and both are CheckBoxView, so the compiler would not catch them being
      // swapped.
      return new ItemProgrammingAreaConditionBinding((ConstraintLayout) rootView,
          cbDashMatchParent, clDriveIn, clDriveInItem, ivIcon, monitorItem1, monitorItemDashEnd,
          monitorItemDashStart, root, tvCurrentValue1, tvDriveTip, tvMonitorValue1, tvTitle,
          viewDotGreenCenter, viewDotGreenRightTop, viewDotRedTopRight, viewLineBehindPart,
          viewLinePreviousPart);
    }
    // If cb_dash_match_parent through tv_title are found but view_dot_green_center is not, id
    // still equals R.id.view_dot_green_center and the message ends with its package-qualified
    // resource name; the four views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
