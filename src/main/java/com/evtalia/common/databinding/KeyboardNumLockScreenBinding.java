/*
 * Binds the keyboard_num_lock_screen layout to a ConstraintLayout root plus eleven children,
 * btnNum0 to btnNum9 and numDel. inflate builds the tree and passes it to bind. bind looks each id
 * up once, stores the results in final fields through the private constructor, and throws if any
 * child is absent. The id set matches KeyboardNumBinding's, but the layout inflated here is a
 * different one.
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

public final class KeyboardNumLockScreenBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are filled once from bind's lookups and never reassigned. btnNum0 comes from
   * R.id.btn_num0, the same pattern holds up to btnNum9, and numDel comes from R.id.numDel.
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
   * Private, so no instance can exist with a null child; bind is the sole caller.
   */
  private KeyboardNumLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNum0, @NonNull AppCompatButton btnNum1,
      @NonNull AppCompatButton btnNum2, @NonNull AppCompatButton btnNum3,
      @NonNull AppCompatButton btnNum4, @NonNull AppCompatButton btnNum5,
      @NonNull AppCompatButton btnNum6, @NonNull AppCompatButton btnNum7,
      @NonNull AppCompatButton btnNum8, @NonNull AppCompatButton btnNum9,
      @NonNull ImageButton numDel) {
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
   * The returned root is the view originally handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardNumLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardNumLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is the layout root itself. When
    // attachToParent is true, addView attaches the root afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.keyboard_num_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardNumLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id still set to the lookup that failed, and
    // execution falls through to the throw. A complete layout returns from inside the block and
    // never reaches the throw.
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

      // A root of another type would throw ClassCastException here, after the child checks,
      // instead of the missing-view error.
      return new KeyboardNumLockScreenBinding((ConstraintLayout) rootView, btnNum0, btnNum1,
          btnNum2, btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, numDel);
    }
    // The exception reports the id's resource name rather than its integer value. It names only
    // one view, the first missing in lookup order, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
