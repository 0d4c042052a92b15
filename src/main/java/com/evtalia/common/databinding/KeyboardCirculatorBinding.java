/*
 * Wraps the keyboard_circulator layout so that its root ConstraintLayout and fourteen required
 * children are reached through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind resolves each child id in a fixed order and then calls the private
 * constructor, which is the only way to build an instance, so every field of an instance is
 * non-null. A layout that lacks any listed id makes bind throw rather than return a partial
 * binding.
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

public final class KeyboardCirculatorBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind looked up under the matching id, for example btnDh
   * from R.id.btn_dh; the fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnDh;

  @NonNull
  public final AppCompatButton btnHx;

  @NonNull
  public final AppCompatButton btnMei;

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
   * Private so that bind, after confirming that every child exists, is the only path that creates
   * a binding.
   */
  private KeyboardCirculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDh, @NonNull AppCompatButton btnHx,
      @NonNull AppCompatButton btnMei, @NonNull AppCompatButton btnNum0,
      @NonNull AppCompatButton btnNum1, @NonNull AppCompatButton btnNum2,
      @NonNull AppCompatButton btnNum3, @NonNull AppCompatButton btnNum4,
      @NonNull AppCompatButton btnNum5, @NonNull AppCompatButton btnNum6,
      @NonNull AppCompatButton btnNum7, @NonNull AppCompatButton btnNum8,
      @NonNull AppCompatButton btnNum9, @NonNull ImageButton numDel) {
    this.rootView = rootView;
    this.btnDh = btnDh;
    this.btnHx = btnHx;
    this.btnMei = btnMei;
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
   * Returns the same ConstraintLayout that bind cast from its argument, ready to be attached or
   * set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardCirculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardCirculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new root; parent is still used to build the root's layout
    // params. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_circulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardCirculatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the id that was not found, while success returns from inside the block. Lookups run in field
    // order, so if both btn_hx and numDel are absent, the error names btn_hx.
    missingId: {
      id = R.id.btn_dh;
      AppCompatButton btnDh = ViewBindings.findChildViewById(rootView, id);
      if (btnDh == null) {
        break missingId;
      }

      id = R.id.btn_hx;
      AppCompatButton btnHx = ViewBindings.findChildViewById(rootView, id);
      if (btnHx == null) {
        break missingId;
      }

      id = R.id.btn_mei;
      AppCompatButton btnMei = ViewBindings.findChildViewById(rootView, id);
      if (btnMei == null) {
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

      // The cast happens only after all fourteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id error.
      return new KeyboardCirculatorBinding((ConstraintLayout) rootView, btnDh, btnHx, btnMei,
          btnNum0, btnNum1, btnNum2, btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9,
          numDel);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry, such as
    // one ending in id/btn_dh), so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
