/*
 * Binds the keyboard_num layout, whose ConstraintLayout root holds ten AppCompatButtons, btnNum0
 * through btnNum9, and the ImageButton numDel. Callers either use inflate, which creates the view
 * tree and hands it to bind, or call bind on a tree they already have. bind returns an instance
 * only when all eleven ids are found.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class KeyboardNumBinding implements ViewBinding {
  /**
   * Root view of the binding; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final handles, one per id checked in bind, so callers can set listeners without
   * findViewById; bind guarantees that none is null.
   */
  @NonNull
  public final AppCompatButton btnNum0;

  @NonNull
  public final AppCompatButton btnNum1;

  @NonNull
  public final AppCompatButton btnNum2;

  @NonNull
  public final AppCompatButton btnNum3;

  @NonNull
  public final AppCompatButton btnNum4;

  @NonNull
  public final AppCompatButton btnNum5;

  @NonNull
  public final AppCompatButton btnNum6;

  @NonNull
  public final AppCompatButton btnNum7;

  @NonNull
  public final AppCompatButton btnNum8;

  @NonNull
  public final AppCompatButton btnNum9;

  @NonNull
  public final ImageButton numDel;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private KeyboardNumBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNum0,
      @NonNull AppCompatButton btnNum1, @NonNull AppCompatButton btnNum2,
      @NonNull AppCompatButton btnNum3, @NonNull AppCompatButton btnNum4,
      @NonNull AppCompatButton btnNum5, @NonNull AppCompatButton btnNum6,
      @NonNull AppCompatButton btnNum7, @NonNull AppCompatButton btnNum8,
      @NonNull AppCompatButton btnNum9, @NonNull ImageButton numDel) {
    this.rootView = rootView;
    this.btnNum0 = btnNum0;
    this.btnNum1 = btnNum1;
    this.btnNum2 = btnNum2;
    this.btnNum3 = btnNum3;
    this.btnNum4 = btnNum4;
    this.btnNum5 = btnNum5;
    this.btnNum6 = btnNum6;
    this.btnNum7 = btnNum7;
    this.btnNum8 = btnNum8;
    this.btnNum9 = btnNum9;
    this.numDel = numDel;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the result of inflate is the
    // layout's own root and bind receives it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.keyboard_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardNumBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, and id then names the first missing
    // view in the order btn_num0, btn_num1 and so on through numDel.
    missingId: {
      id = R.id.btn_num0;
      AppCompatButton btnNum0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum0 == null) {
        break missingId;
      }

      id = R.id.btn_num1;
      AppCompatButton btnNum1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum1 == null) {
        break missingId;
      }

      id = R.id.btn_num2;
      AppCompatButton btnNum2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum2 == null) {
        break missingId;
      }

      id = R.id.btn_num3;
      AppCompatButton btnNum3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum3 == null) {
        break missingId;
      }

      id = R.id.btn_num4;
      AppCompatButton btnNum4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum4 == null) {
        break missingId;
      }

      id = R.id.btn_num5;
      AppCompatButton btnNum5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum5 == null) {
        break missingId;
      }

      id = R.id.btn_num6;
      AppCompatButton btnNum6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum6 == null) {
        break missingId;
      }

      id = R.id.btn_num7;
      AppCompatButton btnNum7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum7 == null) {
        break missingId;
      }

      id = R.id.btn_num8;
      AppCompatButton btnNum8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum8 == null) {
        break missingId;
      }

      id = R.id.btn_num9;
      AppCompatButton btnNum9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum9 == null) {
        break missingId;
      }

      id = R.id.numDel;
      ImageButton numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; it is reached only after every
      // child check has passed.
      return new KeyboardNumBinding((ConstraintLayout) rootView, btnNum0, btnNum1, btnNum2,
          btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, numDel);
    }
    // Builds the error from the resource name of the last id tried. For example, if btn_num0 to
    // btn_num3 were found and btn_num4 is missing, the message names btn_num4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
