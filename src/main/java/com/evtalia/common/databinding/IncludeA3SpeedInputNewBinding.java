/*
 * Binds the include_a3_speed_input_new layout. The LinearLayoutCompat root contains two
 * PopEditText fields, a radio button and four AppCompatTextView labels. inflate inflates the
 * layout and passes the tree to bind. bind looks up seven children by id in fixed order and takes
 * llEditLineUnit directly from the root. It then either builds the binding or throws a
 * NullPointerException naming the first missing id. llEditLineUnit and getRoot refer to the same
 * view, so changes made through one show through the other.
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

public final class IncludeA3SpeedInputNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etValueEnd;

  @NonNull
  public final PopEditText etValueStart;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat llEditLineUnit;

  @NonNull
  public final AppCompatRadioButton rbBtn;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final AppCompatTextView tvStartTip;

  @NonNull
  public final AppCompatTextView tvTimeUnit;

  @NonNull
  public final AppCompatTextView tvValueUnit;

  /**
   * Private; bind is the only caller and passes views it has already resolved.
   */
  private IncludeA3SpeedInputNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValueEnd, @NonNull PopEditText etValueStart,
      @NonNull LinearLayoutCompat llEditLineUnit, @NonNull AppCompatRadioButton rbBtn,
      @NonNull AppCompatTextView tvOperator, @NonNull AppCompatTextView tvStartTip,
      @NonNull AppCompatTextView tvTimeUnit, @NonNull AppCompatTextView tvValueUnit) {
    this.rootView = rootView;
    this.etValueEnd = etValueEnd;
    this.etValueStart = etValueStart;
    this.llEditLineUnit = llEditLineUnit;
    this.rbBtn = rbBtn;
    this.tvOperator = tvOperator;
    this.tvStartTip = tvStartTip;
    this.tvTimeUnit = tvTimeUnit;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeA3SpeedInputNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeA3SpeedInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so attachment is decided below. parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.include_a3_speed_input_new, parent, false);
    // parent must be non-null when this is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeA3SpeedInputNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run et_value_end, et_value_start, rb_btn, tv_operator, tv_start_tip, tv_time_unit,
    // tv_value_unit. A break leaves id at the one that failed.
    missingId: {
      id = R.id.et_value_end;
      PopEditText etValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (etValueEnd == null) {
        break missingId;
      }

      id = R.id.et_value_start;
      PopEditText etValueStart = ViewBindings.findChildViewById(rootView, id);
      if (etValueStart == null) {
        break missingId;
      }

      // The root is used as it is, not found by id, so this step cannot break. The cast needs a
      // LinearLayoutCompat root.
      LinearLayoutCompat llEditLineUnit = (LinearLayoutCompat) rootView;

      id = R.id.rb_btn;
      AppCompatRadioButton rbBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      AppCompatTextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      AppCompatTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      AppCompatTextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      return new IncludeA3SpeedInputNewBinding((LinearLayoutCompat) rootView, etValueEnd,
          etValueStart, llEditLineUnit, rbBtn, tvOperator, tvStartTip, tvTimeUnit, tvValueUnit);
    }
    // For example, if both tv_operator and tv_value_unit are missing, the break happens at
    // tv_operator first, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
