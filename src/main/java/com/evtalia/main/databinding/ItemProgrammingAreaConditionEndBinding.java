/*
 * Wraps the inflated item_programming_area_condition_end layout, whose root is a ConstraintLayout,
 * and exposes its five required children as final fields. Callers either use an inflate overload,
 * which always ends in bind, or call bind on a view they inflated themselves. bind resolves every
 * child once and throws a NullPointerException naming the first missing id, so a returned instance
 * never holds a null field.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.main.ui.view.CheckBoxView;

public final class ItemProgrammingAreaConditionEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbDashMatchParent;

  @NonNull
  public final ConstraintLayout clDriveEndItem;

  @NonNull
  public final ConstraintLayout clDriveIn;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private ItemProgrammingAreaConditionEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbDashMatchParent, @NonNull ConstraintLayout clDriveEndItem,
      @NonNull ConstraintLayout clDriveIn, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbDashMatchParent = cbDashMatchParent;
    this.clDriveEndItem = clDriveEndItem;
    this.clDriveIn = clDriveIn;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not resolve the root's XML layout params
   * against any container, and the view stays detached.
   */
  @NonNull
  public static ItemProgrammingAreaConditionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets LayoutInflater build layout params for that
   * parent without adding the view. The add happens afterwards only when asked, so attachToParent
   * true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemProgrammingAreaConditionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_programming_area_condition_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingAreaConditionEndBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_dash_match_parent;
      CheckBoxView cbDashMatchParent = ViewBindings.findChildViewById(rootView, id);
      if (cbDashMatchParent == null) {
        break missingId;
      }

      id = R.id.cl_drive_end_item;
      ConstraintLayout clDriveEndItem = ViewBindings.findChildViewById(rootView, id);
      if (clDriveEndItem == null) {
        break missingId;
      }

      id = R.id.cl_drive_in;
      ConstraintLayout clDriveIn = ViewBindings.findChildViewById(rootView, id);
      if (clDriveIn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all five lookups have passed.
      return new ItemProgrammingAreaConditionEndBinding((ConstraintLayout) rootView,
          cbDashMatchParent, clDriveEndItem, clDriveIn, view, viewLine);
    }
    // id still holds the lookup that failed. For example, if cl_drive_in is absent after the first
    // two lookups succeed, the message ends with cl_drive_in's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
