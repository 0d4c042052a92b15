/*
 * Holds typed references to the views of the activity_element_library layout, whose root is a
 * ConstraintLayout. The inflate methods build that tree and pass its root to bind, which looks up
 * each of the twelve child views by id in a fixed order and hands them to the private constructor.
 * Every child view is required: the first one not found ends bind with a NullPointerException
 * naming its id, so a returned binding always has every field non-null.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ActivityElementLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbGoToEdit;

  @NonNull
  public final CheckBox cbSelected2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView fdjIv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton rbAction;

  @NonNull
  public final AppCompatRadioButton rbAllResources;

  @NonNull
  public final AppCompatRadioButton rbCondition;

  @NonNull
  public final AppCompatRadioButton rbMyResources;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAddCatogry;

  @NonNull
  public final View viewShield;

  /**
   * Stores each reference unchanged; the argument order built in bind must match these parameter
   * positions.
   */
  private ActivityElementLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbGoToEdit, @NonNull CheckBox cbSelected2, @NonNull EditText editText,
      @NonNull ImageView fdjIv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatRadioButton rbAction, @NonNull AppCompatRadioButton rbAllResources,
      @NonNull AppCompatRadioButton rbCondition, @NonNull AppCompatRadioButton rbMyResources,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAddCatogry,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.cbGoToEdit = cbGoToEdit;
    this.cbSelected2 = cbSelected2;
    this.editText = editText;
    this.fdjIv = fdjIv;
    this.ivBack = ivBack;
    this.rbAction = rbAction;
    this.rbAllResources = rbAllResources;
    this.rbCondition = rbCondition;
    this.rbMyResources = rbMyResources;
    this.recyclerView = recyclerView;
    this.tvAddCatogry = tvAddCatogry;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElementLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; inflation
   * itself never attaches, so the view is added exactly once.
   */
  @NonNull
  public static ActivityElementLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_element_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so the break from any null result leaves id naming the view that
   * was missing. rootView must be a ConstraintLayout, or the cast in the final constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityElementLibraryBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cb_go_to_edit;
      CheckBox cbGoToEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbGoToEdit == null) {
        break missingId;
      }

      id = R.id.cb_selected2;
      CheckBox cbSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected2 == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fdjIv;
      ImageView fdjIv = ViewBindings.findChildViewById(rootView, id);
      if (fdjIv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_action;
      AppCompatRadioButton rbAction = ViewBindings.findChildViewById(rootView, id);
      if (rbAction == null) {
        break missingId;
      }

      id = R.id.rb_all_resources;
      AppCompatRadioButton rbAllResources = ViewBindings.findChildViewById(rootView, id);
      if (rbAllResources == null) {
        break missingId;
      }

      id = R.id.rb_condition;
      AppCompatRadioButton rbCondition = ViewBindings.findChildViewById(rootView, id);
      if (rbCondition == null) {
        break missingId;
      }

      id = R.id.rb_my_resources;
      AppCompatRadioButton rbMyResources = ViewBindings.findChildViewById(rootView, id);
      if (rbMyResources == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_catogry;
      AppCompatTextView tvAddCatogry = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCatogry == null) {
        break missingId;
      }

      id = R.id.view_shield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all arguments are non-null; the cast happens only here,
      // after the child checks.
      return new ActivityElementLibraryBinding((ConstraintLayout) rootView, cbGoToEdit,
          cbSelected2, editText, fdjIv, ivBack, rbAction, rbAllResources, rbCondition,
          rbMyResources, recyclerView, tvAddCatogry, viewShield);
    }
    // Runs only after a break. If, say, recycler_view were absent, id would equal
    // R.id.recycler_view and the message would end with its full resource name, of the form
    // package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
