/*
 * Holds typed references to the root of R.layout.include_edit_line_unit and six descendants: a
 * PopEditText, a radio button, three text views and a plain View. inflate creates the layout and
 * gives its root to bind, and bind may also be called alone on an existing tree. bind looks the
 * views up in a fixed order and throws at the first absent id, so a returned instance holds no
 * null view.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeEditLineUnitBinding implements ViewBinding {
  /**
   * Top view, which getRoot returns; llEditLineUnit refers to the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final LinearLayoutCompat llEditLineUnit;

  @NonNull
  public final AppCompatRadioButton rbBtn;

  @NonNull
  public final AppCompatTextView tvEndTip;

  @NonNull
  public final AppCompatTextView tvStartTip;

  @NonNull
  public final AppCompatTextView tvValueUnit;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind calls it only after every lookup has succeeded.
   */
  private IncludeEditLineUnitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValue, @NonNull LinearLayoutCompat llEditLineUnit,
      @NonNull AppCompatRadioButton rbBtn, @NonNull AppCompatTextView tvEndTip,
      @NonNull AppCompatTextView tvStartTip, @NonNull AppCompatTextView tvValueUnit,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.llEditLineUnit = llEditLineUnit;
    this.rbBtn = rbBtn;
    this.tvEndTip = tvEndTip;
    this.tvStartTip = tvStartTip;
    this.tvValueUnit = tvValueUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditLineUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditLineUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view. addView below attaches
    // it on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_edit_line_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditLineUnitBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // Not looked up: the root is reused here, and a root that is not a LinearLayoutCompat makes
      // the cast throw ClassCastException.
      LinearLayoutCompat llEditLineUnit = (LinearLayoutCompat) rootView;

      id = R.id.rb_btn;
      AppCompatRadioButton rbBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      AppCompatTextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      AppCompatTextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      AppCompatTextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The target type is View, so only an absent view, not a type mismatch, can fail at this
      // step.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new IncludeEditLineUnitBinding((LinearLayoutCompat) rootView, etValue,
          llEditLineUnit, rbBtn, tvEndTip, tvStartTip, tvValueUnit, viewLine);
    }
    // id is the first failed lookup; for example, R.id.view_line when all five earlier children
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
