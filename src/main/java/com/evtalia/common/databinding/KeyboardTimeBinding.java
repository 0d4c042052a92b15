/*
 * Gives typed access to the keyboard_time layout: a ConstraintLayout root, the AppCompatButtons
 * btnDou, btnGa and btnNum0 to btnNum9, and the ImageButton numDel. Both inflate overloads create
 * the tree and delegate to bind. bind checks all thirteen ids in order and either builds the
 * binding or throws, naming the first id it failed to find.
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

public final class KeyboardTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDou and btnGa are looked up before the digit buttons, so they are the first ids reported if
   * the layout lacks them. Like every child field, each is final and never null once the binding
   * is constructed.
   */
  @NonNull
  public final AppCompatButton btnDou;

  @NonNull
  public final AppCompatButton btnGa;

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
   * Only bind calls this, passing views it has already checked.
   */
  private KeyboardTimeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDou,
      @NonNull AppCompatButton btnGa, @NonNull AppCompatButton btnNum0,
      @NonNull AppCompatButton btnNum1, @NonNull AppCompatButton btnNum2,
      @NonNull AppCompatButton btnNum3, @NonNull AppCompatButton btnNum4,
      @NonNull AppCompatButton btnNum5, @NonNull AppCompatButton btnNum6,
      @NonNull AppCompatButton btnNum7, @NonNull AppCompatButton btnNum8,
      @NonNull AppCompatButton btnNum9, @NonNull ImageButton numDel) {
    this.rootView = rootView;
    this.btnDou = btnDou;
    this.btnGa = btnGa;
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
   * Exposes the root with its ConstraintLayout type for callers that set it as content or add it
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // layout root; LayoutInflater returns the parent instead when it attaches. The parent still
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block. For example, if btn_ga is absent, id is R.id.btn_ga and no digit lookups run.
    missingId: {
      id = R.id.btn_dou;
      AppCompatButton btnDou = ViewBindings.findChildViewById(rootView, id);
      if (btnDou == null) {
        break missingId;
      }

      id = R.id.btn_ga;
      AppCompatButton btnGa = ViewBindings.findChildViewById(rootView, id);
      if (btnGa == null) {
        break missingId;
      }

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

      // Only a fully resolved tree reaches this cast, and a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new KeyboardTimeBinding((ConstraintLayout) rootView, btnDou, btnGa, btnNum0, btnNum1,
          btnNum2, btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, numDel);
    }
    // Converts the failing id to its resource name for the message, so a missing numDel is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
