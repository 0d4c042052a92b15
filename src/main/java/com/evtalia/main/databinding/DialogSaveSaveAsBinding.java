/*
 * Gives typed access to the ten required children of the dialog_save_save_as layout beneath a
 * ConstraintLayout root: a nested ConstraintLayout, five image views and four text views. Both
 * inflate overloads produce the view tree and pass it to bind, which does all the lookups and
 * builds the instance through the private constructor. A binding is either complete or not
 * created: the first child that cannot be found stops bind with a NullPointerException that names
 * it.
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

public final class DialogSaveSaveAsBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it, and the public child fields all sit below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; it is found by id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout clDriveInItem;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAs;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSaveSaveAsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriveInItem, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLeftArrow,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAs, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clDriveInItem = clDriveInItem;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSaveAs = tvSaveAs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. The addView below then attaches only on request, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_save_save_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveSaveAsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so when several children are missing the error
      // names the first of them, for example cl_drive_in_item before iv_close.
      id = R.id.cl_drive_in_item;
      ConstraintLayout clDriveInItem = ViewBindings.findChildViewById(rootView, id);
      if (clDriveInItem == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_as;
      AppCompatTextView tvSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all ten children are found, so a wrong root type shows
      // up as a ClassCastException only when no child is missing.
      return new DialogSaveSaveAsBinding((ConstraintLayout) rootView, clDriveInItem, ivClose, ivIcon,
          ivLeftArrow, ivRightArrow, ivTag, tvName, tvSave, tvSaveAs, tvTitle);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
