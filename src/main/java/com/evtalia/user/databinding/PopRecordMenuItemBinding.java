/*
 * Binds the record popup menu layout: a ConstraintLayout holding a LinearLayout, delete and rename
 * text views, and a plain View named viewTriangle. inflate builds the tree and calls bind. bind
 * looks up the four children by id in the order ll_items, tv_del, tv_rename, view_triangle and
 * throws on the first one missing. Only a complete set reaches the private constructor.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class PopRecordMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final View viewTriangle;

  private PopRecordMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItems, @NonNull AppCompatTextView tvDel,
      @NonNull AppCompatTextView tvRename, @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvDel = tvDel;
    this.tvRename = tvRename;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. With attachToParent true the root is added below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_record_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordMenuItemBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      // The lookup is typed as a plain View, so any view class carrying this id is accepted.
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all children were found.
      return new PopRecordMenuItemBinding((ConstraintLayout) rootView, llItems, tvDel, tvRename,
          viewTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
