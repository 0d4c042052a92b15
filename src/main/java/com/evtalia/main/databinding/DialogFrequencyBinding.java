/*
 * Holds the eight views of the dialog_frequency layout: three buttons, a nested button container,
 * two DisableDragEditText fields and two text views. inflate builds the tree and hands it to bind.
 * bind checks each required id in turn and builds the holder only when all are present. The fields
 * are final and non-null, so callers can use any of them without null checks.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.main.R;

public final class DialogFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnTimeUnit;

  /**
   * A separate ConstraintLayout looked up by cl_btn. It is not the root, which is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final DisableDragEditText etNum;

  @NonNull
  public final DisableDragEditText etTime;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvMiddle;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private DialogFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatButton btnTimeUnit, @NonNull ConstraintLayout clBtn,
      @NonNull DisableDragEditText etNum, @NonNull DisableDragEditText etTime,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvMiddle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnTimeUnit = btnTimeUnit;
    this.clBtn = clBtn;
    this.etNum = etNum;
    this.etTime = etTime;
    this.tvEnd = tvEnd;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root. The parent, if any, only shapes its
    // layout params. Attaching happens next via addView, so attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrequencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go btn_close, btn_done, btn_time_unit, cl_btn, et_num, et_time, tv_end, tv_middle.
    // For example, if et_num and tv_end are both absent, the block exits at et_num and only that
    // id is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_time_unit;
      AppCompatButton btnTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeUnit == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_num;
      DisableDragEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_time;
      DisableDragEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight views are found. Another root
      // type throws ClassCastException here.
      return new DialogFrequencyBinding((ConstraintLayout) rootView, btnClose, btnDone, btnTimeUnit,
          clBtn, etNum, etTime, tvEnd, tvMiddle);
    }
    // The "package:type/entry" name makes the exception show, for instance, ":id/et_num" instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
