/*
 * Binds the views of the layout_m1_drive layout to typed final fields, so callers reach each child
 * without their own lookups. Both inflate overloads inflate the layout, optionally attach it to a
 * parent, and hand the new root to bind. bind looks up all 29 required children by id in a fixed
 * order and throws as soon as one is absent. Only when every lookup succeeds does bind call the
 * private constructor, so every field of a returned instance is set and never changes afterwards.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.main.ui.view.CheckBoxView;

/**
 * Implements ViewBinding, so getRoot is the member other code can use generically while the public
 * fields are the typed handles; every field is final and assigned exactly once in the constructor.
 */
public final class LayoutM1DriveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat conditionLabel1;

  @NonNull
  public final LinearLayoutCompat conditionLabel2;

  @NonNull
  public final CheckBoxView item0;

  @NonNull
  public final CheckBoxView item1;

  /**
   * Typed as a plain View rather than a CheckBoxView, so only View methods are available on it
   * without a cast; item3Center is the same.
   */
  @NonNull
  public final View item1Center;

  @NonNull
  public final CheckBoxView item2;

  @NonNull
  public final CheckBoxView item3;

  @NonNull
  public final CheckBoxView item33;

  @NonNull
  public final View item3Center;

  @NonNull
  public final CheckBoxView item4;

  @NonNull
  public final AppCompatImageView ivDeleteLable1;

  @NonNull
  public final AppCompatImageView ivDeleteLable2;

  @NonNull
  public final AppCompatImageView ivDeleteResultLable;

  @NonNull
  public final AppCompatImageView ivLableIcon1;

  @NonNull
  public final AppCompatImageView ivLableIcon2;

  @NonNull
  public final AppCompatImageView ivResultIcon;

  /**
   * Found among the root's descendants here, unlike LayoutM2MonitorBinding, where the field of the
   * same name is the root itself.
   */
  @NonNull
  public final ConstraintLayout mlMonitorView;

  @NonNull
  public final LinearLayoutCompat resultLable;

  @NonNull
  public final AppCompatTextView tvCurrentValue0;

  @NonNull
  public final AppCompatTextView tvCurrentValue2;

  @NonNull
  public final AppCompatTextView tvCurrentValue4;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvLableName1;

  @NonNull
  public final AppCompatTextView tvLableName2;

  @NonNull
  public final AppCompatTextView tvMonitorValue0;

  @NonNull
  public final AppCompatTextView tvMonitorValue2;

  @NonNull
  public final AppCompatTextView tvMonitorValue4;

  @NonNull
  public final AppCompatTextView tvResultName;

  @NonNull
  public final AppCompatTextView tvSatisfyAll;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the call
   * at the end of bind, because many neighbouring parameters share a type and a swapped pair would
   * still compile.
   */
  private LayoutM1DriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat conditionLabel1, @NonNull LinearLayoutCompat conditionLabel2,
      @NonNull CheckBoxView item0, @NonNull CheckBoxView item1, @NonNull View item1Center,
      @NonNull CheckBoxView item2, @NonNull CheckBoxView item3, @NonNull CheckBoxView item33,
      @NonNull View item3Center, @NonNull CheckBoxView item4, @NonNull AppCompatImageView ivDeleteLable1,
      @NonNull AppCompatImageView ivDeleteLable2, @NonNull AppCompatImageView ivDeleteResultLable,
      @NonNull AppCompatImageView ivLableIcon1, @NonNull AppCompatImageView ivLableIcon2,
      @NonNull AppCompatImageView ivResultIcon, @NonNull ConstraintLayout mlMonitorView,
      @NonNull LinearLayoutCompat resultLable, @NonNull AppCompatTextView tvCurrentValue0,
      @NonNull AppCompatTextView tvCurrentValue2, @NonNull AppCompatTextView tvCurrentValue4,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvLableName1,
      @NonNull AppCompatTextView tvLableName2, @NonNull AppCompatTextView tvMonitorValue0,
      @NonNull AppCompatTextView tvMonitorValue2, @NonNull AppCompatTextView tvMonitorValue4,
      @NonNull AppCompatTextView tvResultName, @NonNull AppCompatTextView tvSatisfyAll) {
    this.rootView = rootView;
    this.conditionLabel1 = conditionLabel1;
    this.conditionLabel2 = conditionLabel2;
    this.item0 = item0;
    this.item1 = item1;
    this.item1Center = item1Center;
    this.item2 = item2;
    this.item3 = item3;
    this.item33 = item33;
    this.item3Center = item3Center;
    this.item4 = item4;
    this.ivDeleteLable1 = ivDeleteLable1;
    this.ivDeleteLable2 = ivDeleteLable2;
    this.ivDeleteResultLable = ivDeleteResultLable;
    this.ivLableIcon1 = ivLableIcon1;
    this.ivLableIcon2 = ivLableIcon2;
    this.ivResultIcon = ivResultIcon;
    this.mlMonitorView = mlMonitorView;
    this.resultLable = resultLable;
    this.tvCurrentValue0 = tvCurrentValue0;
    this.tvCurrentValue2 = tvCurrentValue2;
    this.tvCurrentValue4 = tvCurrentValue4;
    this.tvEdit = tvEdit;
    this.tvLableName1 = tvLableName1;
    this.tvLableName2 = tvLableName2;
    this.tvMonitorValue0 = tvMonitorValue0;
    this.tvMonitorValue2 = tvMonitorValue2;
    this.tvMonitorValue4 = tvMonitorValue4;
    this.tvResultName = tvResultName;
    this.tvSatisfyAll = tvSatisfyAll;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout instead of the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutM1DriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent is dereferenced directly, so a null parent is only valid
   * when attachToParent is false.
   */
  @NonNull
  public static LayoutM1DriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params during inflation while the call still
    // returns the layout's own root; with true, LayoutInflater would return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_m1_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutM1DriveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each step writes id before its lookup and breaks on null, so the first missing view in this
    // order is the one reported; a layout lacking both item_2 and tv_edit reports item_2.
    missingId: {
      id = R.id.condition_label_1;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast on assignment, so a view with the right id but another class throws
      // ClassCastException here instead of the missing-id error.
      LinearLayoutCompat conditionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel1 == null) {
        break missingId;
      }

      id = R.id.condition_label_2;
      LinearLayoutCompat conditionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel2 == null) {
        break missingId;
      }

      id = R.id.item_0;
      CheckBoxView item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item_1;
      CheckBoxView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_1_center;
      // A missing item_1_center stops binding just like a missing CheckBoxView, even though only
      // View methods are used on it.
      View item1Center = ViewBindings.findChildViewById(rootView, id);
      if (item1Center == null) {
        break missingId;
      }

      id = R.id.item_2;
      CheckBoxView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      CheckBoxView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_33;
      CheckBoxView item33 = ViewBindings.findChildViewById(rootView, id);
      if (item33 == null) {
        break missingId;
      }

      id = R.id.item_3_center;
      View item3Center = ViewBindings.findChildViewById(rootView, id);
      if (item3Center == null) {
        break missingId;
      }

      id = R.id.item_4;
      CheckBoxView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.iv_delete_lable_1;
      AppCompatImageView ivDeleteLable1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLable1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_lable_2;
      AppCompatImageView ivDeleteLable2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLable2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_result_lable;
      AppCompatImageView ivDeleteResultLable = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteResultLable == null) {
        break missingId;
      }

      id = R.id.iv_lable_icon_1;
      AppCompatImageView ivLableIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLableIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_lable_icon_2;
      AppCompatImageView ivLableIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLableIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      AppCompatImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ml_monitor_view;
      ConstraintLayout mlMonitorView = ViewBindings.findChildViewById(rootView, id);
      if (mlMonitorView == null) {
        break missingId;
      }

      id = R.id.result_lable;
      LinearLayoutCompat resultLable = ViewBindings.findChildViewById(rootView, id);
      if (resultLable == null) {
        break missingId;
      }

      id = R.id.tv_current_value0;
      AppCompatTextView tvCurrentValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue0 == null) {
        break missingId;
      }

      id = R.id.tv_current_value2;
      AppCompatTextView tvCurrentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue2 == null) {
        break missingId;
      }

      id = R.id.tv_current_value4;
      AppCompatTextView tvCurrentValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue4 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_lable_name_1;
      AppCompatTextView tvLableName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLableName1 == null) {
        break missingId;
      }

      id = R.id.tv_lable_name_2;
      AppCompatTextView tvLableName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLableName2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_value0;
      AppCompatTextView tvMonitorValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue0 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_value2;
      AppCompatTextView tvMonitorValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_value4;
      AppCompatTextView tvMonitorValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue4 == null) {
        break missingId;
      }

      id = R.id.tv_result_name;
      AppCompatTextView tvResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      id = R.id.tv_satisfy_all;
      AppCompatTextView tvSatisfyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfyAll == null) {
        break missingId;
      }

      // The root cast runs only after all 29 lookups succeed, so a wrong root type shows up as
      // ClassCastException and never as a missing-id message.
      return new LayoutM1DriveBinding((ConstraintLayout) rootView, conditionLabel1, conditionLabel2,
          item0, item1, item1Center, item2, item3, item33, item3Center, item4, ivDeleteLable1,
          ivDeleteLable2, ivDeleteResultLable, ivLableIcon1, ivLableIcon2, ivResultIcon,
          mlMonitorView, resultLable, tvCurrentValue0, tvCurrentValue2, tvCurrentValue4, tvEdit,
          tvLableName1, tvLableName2, tvMonitorValue0, tvMonitorValue2, tvMonitorValue4,
          tvResultName, tvSatisfyAll);
    }
    // The id always comes from R, so the name resolves, for example to "com.evtalia.main:id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; the message carries the resource name rather
    // than the bare integer id, which makes the absent view identifiable from a log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
