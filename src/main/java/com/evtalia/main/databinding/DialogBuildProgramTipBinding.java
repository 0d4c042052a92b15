/*
 * Holds the views of the dialog_build_program_tip layout as typed, non-null fields, so callers do
 * not repeat id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the three LinearLayoutCompat rows and the triangle view and then builds the holder. A
 * caller that already has an inflated tree can call bind directly.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class DialogBuildProgramTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llClickSelect;

  @NonNull
  public final LinearLayoutCompat llDoubleEdit;

  @NonNull
  public final LinearLayoutCompat llPressDelete;

  @NonNull
  public final View viewTriangle;

  /**
   * Private, so bind is the one path that builds an instance, and every field it receives has
   * already been checked for null.
   */
  private DialogBuildProgramTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llClickSelect, @NonNull LinearLayoutCompat llDoubleEdit,
      @NonNull LinearLayoutCompat llPressDelete, @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.llClickSelect = llClickSelect;
    this.llDoubleEdit = llDoubleEdit;
    this.llPressDelete = llPressDelete;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildProgramTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params for the root, so
    // the root's layout_ attributes take effect only once the view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildProgramTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the call returns the layout root itself rather than the
    // parent, and a given parent only supplies layout params. Attaching is then done by addView,
    // so a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_build_program_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildProgramTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: ll_click_select, ll_double_edit, ll_press_delete,
    // view_triangle. The first one that is null leaves the block with id still holding its
    // constant.
    missingId: {
      id = R.id.ll_click_select;
      LinearLayoutCompat llClickSelect = ViewBindings.findChildViewById(rootView, id);
      if (llClickSelect == null) {
        break missingId;
      }

      id = R.id.ll_double_edit;
      LinearLayoutCompat llDoubleEdit = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleEdit == null) {
        break missingId;
      }

      id = R.id.ll_press_delete;
      LinearLayoutCompat llPressDelete = ViewBindings.findChildViewById(rootView, id);
      if (llPressDelete == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new DialogBuildProgramTipBinding((ConstraintLayout) rootView, llClickSelect,
          llDoubleEdit, llPressDelete, viewTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
