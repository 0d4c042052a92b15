/*
 * Holds the seven views of the dialog_hold_time layout behind typed, final fields. inflate builds
 * the tree and hands it to bind. bind finds each required view and either returns the holder or
 * throws naming the first missing id. Most ids match those in DialogFrequencyBinding. The layout
 * resource passed to inflate is what tells the two apart, since bind only checks that the ids
 * exist under the given root.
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

public final class DialogHoldTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnTimeUnit;

  /**
   * A nested container found by cl_btn. It is distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final DisableDragEditText etTime;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvLeft;

  /**
   * Private, so instances come only from bind, after all seven views were checked.
   */
  private DialogHoldTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatButton btnTimeUnit, @NonNull ConstraintLayout clBtn,
      @NonNull DisableDragEditText etTime, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnTimeUnit = btnTimeUnit;
    this.clBtn = clBtn;
    this.etTime = etTime;
    this.tvEnd = tvEnd;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoldTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so they come from
    // whatever container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false, and the parent only supplies layout
    // params. addView attaches it afterwards, which throws NullPointerException if the flag is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_hold_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoldTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is btn_close, btn_done, btn_time_unit, cl_btn, et_time, tv_end, tv_left. A tree
    // inflated from dialog_frequency passes all of these except tv_left, which is missing there,
    // and the message reports ":id/tv_left".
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

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new DialogHoldTimeBinding((ConstraintLayout) rootView, btnClose, btnDone, btnTimeUnit,
          clBtn, etTime, tvEnd, tvLeft);
    }
    // The id is turned back into its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
