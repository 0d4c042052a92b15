/*
 * Holds typed references to the root of R.layout.include_edit_compare_unit and four descendants:
 * two PopEditText fields, a radio button and a unit text view. inflate creates the layout and
 * passes its root to bind, which also works alone on an existing tree. bind either returns an
 * instance with every view found or throws for the first missing id.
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

public final class IncludeEditCompareUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final PopEditText etValueUpper;

  @NonNull
  public final LinearLayoutCompat llEditCompareUnit;

  @NonNull
  public final AppCompatRadioButton rbBtn;

  @NonNull
  public final AppCompatTextView tvValueUnit;

  private IncludeEditCompareUnitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValue, @NonNull PopEditText etValueUpper,
      @NonNull LinearLayoutCompat llEditCompareUnit, @NonNull AppCompatRadioButton rbBtn,
      @NonNull AppCompatTextView tvValueUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.etValueUpper = etValueUpper;
    this.llEditCompareUnit = llEditCompareUnit;
    this.rbBtn = rbBtn;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditCompareUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditCompareUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that root is the layout's top view, not parent. The
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_edit_compare_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditCompareUnitBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.et_value_upper;
      PopEditText etValueUpper = ViewBindings.findChildViewById(rootView, id);
      if (etValueUpper == null) {
        break missingId;
      }

      // The root itself becomes this view, so it must be a LinearLayoutCompat or the cast throws
      // ClassCastException.
      LinearLayoutCompat llEditCompareUnit = (LinearLayoutCompat) rootView;

      id = R.id.rb_btn;
      AppCompatRadioButton rbBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      AppCompatTextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      return new IncludeEditCompareUnitBinding((LinearLayoutCompat) rootView, etValue, etValueUpper,
          llEditCompareUnit, rbBtn, tvValueUnit);
    }
    // For example, if et_value and et_value_upper resolve but rb_btn does not, id is R.id.rb_btn
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
