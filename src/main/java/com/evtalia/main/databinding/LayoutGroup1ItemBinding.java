/*
 * Binds layout_group1_item, a ConstraintLayout root with a visibility checkbox, an edit icon, a
 * category label and an end view. inflate builds the tree and passes it to bind, which searches
 * for the four children by id and reuses the root as clRoot. bind throws a NullPointerException
 * naming the first child it finds missing.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutGroup1ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbVisible;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Typed as a plain View, so only View-level properties such as visibility and background apply
   * without a cast.
   */
  @NonNull
  public final View viewEnd;

  private LayoutGroup1ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbVisible, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatTextView tvCategory,
      @NonNull View viewEnd) {
    this.rootView = rootView;
    this.cbVisible = cbVisible;
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.tvCategory = tvCategory;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroup1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroup1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_group1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroup1ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The lookup order is cb_visible, iv_edit, tv_category, view_end. The root cast sits between
    // the first two but cannot break out; it can only throw ClassCastException.
    missingId: {
      id = R.id.cb_visible;
      AppCompatCheckBox cbVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbVisible == null) {
        break missingId;
      }

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      return new LayoutGroup1ItemBinding((ConstraintLayout) rootView, cbVisible, clRoot, ivEdit,
          tvCategory, viewEnd);
    }
    // getResourceName turns the stored id into a package:type/entry string. This line is reached
    // only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
