/*
 * Gives typed access to the input_num layout: ten buttons named btnNum0 to btnNum9, a TextView
 * named inputNum and a LinearLayout named numDel under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves all twelve children in a fixed order. It returns
 * a binding only if every lookup succeeds; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * A view binding class for the XML layout file R.layout.input_num.
 */
public final class InputNumBinding implements ViewBinding {
  /**
  * The root view of the generated binding.
  */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNum0;

  @NonNull
  public final Button btnNum1;

  @NonNull
  public final Button btnNum2;

  @NonNull
  public final Button btnNum3;

  @NonNull
  public final Button btnNum4;

  @NonNull
  public final Button btnNum5;

  @NonNull
  public final Button btnNum6;

  @NonNull
  public final Button btnNum7;

  @NonNull
  public final Button btnNum8;

  @NonNull
  public final Button btnNum9;

  @NonNull
  public final TextView inputNum;

  @NonNull
  public final LinearLayout numDel;

  /**
   * Private constructor, so the only way to get an instance is through bind or inflate, which
   * guarantees all twelve views are non-null.
   */
  private InputNumBinding(@NonNull LinearLayout rootView, @NonNull Button btnNum0,
      @NonNull Button btnNum1, @NonNull Button btnNum2, @NonNull Button btnNum3,
      @NonNull Button btnNum4, @NonNull Button btnNum5, @NonNull Button btnNum6,
      @NonNull Button btnNum7, @NonNull Button btnNum8, @NonNull Button btnNum9,
      @NonNull TextView inputNum, @NonNull LinearLayout numDel) {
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
    this.inputNum = inputNum;
    this.numDel = numDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts;
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.input_num, parent, false);
    // attachToParent with a null parent fails with NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNumBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id holding
    // the view that could not be found.
    missingId: {
      id = R.id.btn_num0;
      // findChildViewById yields null for an absent id. A view of another class under the id makes
      // the implicit cast to Button throw ClassCastException.
      Button btnNum0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum0 == null) {
        break missingId;
      }

      id = R.id.btn_num1;
      Button btnNum1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum1 == null) {
        break missingId;
      }

      id = R.id.btn_num2;
      Button btnNum2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum2 == null) {
        break missingId;
      }

      id = R.id.btn_num3;
      Button btnNum3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum3 == null) {
        break missingId;
      }

      id = R.id.btn_num4;
      Button btnNum4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum4 == null) {
        break missingId;
      }

      id = R.id.btn_num5;
      Button btnNum5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum5 == null) {
        break missingId;
      }

      id = R.id.btn_num6;
      Button btnNum6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum6 == null) {
        break missingId;
      }

      id = R.id.btn_num7;
      Button btnNum7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum7 == null) {
        break missingId;
      }

      id = R.id.btn_num8;
      Button btnNum8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum8 == null) {
        break missingId;
      }

      // Worked case: if btn_num3 is missing, btn_num0 to btn_num2 are found, the break leaves id
      // equal to R.id.btn_num3, and btn_num4 onward are never looked up.
      id = R.id.btn_num9;
      Button btnNum9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum9 == null) {
        break missingId;
      }

      id = R.id.input_num;
      TextView inputNum = ViewBindings.findChildViewById(rootView, id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.numDel;
      LinearLayout numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new InputNumBinding((LinearLayout) rootView, btnNum0, btnNum1, btnNum2, btnNum3,
          btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, inputNum, numDel);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
