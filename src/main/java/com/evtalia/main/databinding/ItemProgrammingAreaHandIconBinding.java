/*
 * Binds the item_programming_area_hand_icon layout, whose ConstraintLayout root holds a nested
 * clDriveIn container and the hand icon image. inflate builds the view tree and hands it to bind,
 * which looks up the two children and stops with the missing id's name. The root is exposed twice,
 * through getRoot and through the public root field, and both refer to the same object.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ItemProgrammingAreaHandIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDriveIn;

  @NonNull
  public final AppCompatImageView ivHandIcon;

  /**
   * Same object as rootView; because it is the layout's root, bind casts it instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemProgrammingAreaHandIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriveIn, @NonNull AppCompatImageView ivHandIcon,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.clDriveIn = clDriveIn;
    this.ivHandIcon = ivHandIcon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingAreaHandIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingAreaHandIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding classes, attachToParent true with a null parent reaches addView on
    // null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_programming_area_hand_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingAreaHandIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Only cl_drive_in and iv_hand_icon are searched for, and their order decides which id is
    // reported when both are absent.
    missingId: {
      id = R.id.cl_drive_in;
      ConstraintLayout clDriveIn = ViewBindings.findChildViewById(rootView, id);
      if (clDriveIn == null) {
        break missingId;
      }

      id = R.id.iv_hand_icon;
      AppCompatImageView ivHandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHandIcon == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemProgrammingAreaHandIconBinding((ConstraintLayout) rootView, clDriveIn,
          ivHandIcon, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
