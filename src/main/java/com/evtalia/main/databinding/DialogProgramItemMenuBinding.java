/*
 * Gives typed access to the views of the dialog_program_item_menu layout: a LinearLayoutCompat,
 * three text views and a plain View, under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the five
 * children in a fixed order and throws for the first one absent, so a binding only exists when all
 * of them are present.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class DialogProgramItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llItems;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvSc;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Typed only as View because the lookup asks for no narrower type, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewTriangle;

  private DialogProgramItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llItems, @NonNull AppCompatTextView tvDel,
      @NonNull AppCompatTextView tvSc, @NonNull AppCompatTextView tvShare,
      @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvDel = tvDel;
    this.tvSc = tvSc;
    this.tvShare = tvShare;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params are derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_program_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramItemMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ll_items;
      LinearLayoutCompat llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      AppCompatTextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // Every local is non-null here; the cast of rootView assumes the layout's root is a
      // ConstraintLayout.
      return new DialogProgramItemMenuBinding((ConstraintLayout) rootView, llItems, tvDel, tvSc,
          tvShare, viewTriangle);
    }
    // id still holds the lookup that failed, for example view_triangle when only that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
