/*
 * Holds typed references to the root of R.layout.include_duration_setting and to four of its
 * descendants, including an AppCompatSpinner. inflate creates the layout and forwards its root to
 * bind, and bind alone serves an existing tree. A returned instance has every view found, because
 * bind throws at the first absent id before calling the constructor.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeDurationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopEditText etDuration;

  @NonNull
  public final ConstraintLayout llDurationSetting;

  @NonNull
  public final AppCompatSpinner spinnerDurationUnit;

  @NonNull
  public final AppCompatTextView tvDurationUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeDurationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopEditText etDuration, @NonNull ConstraintLayout llDurationSetting,
      @NonNull AppCompatSpinner spinnerDurationUnit, @NonNull AppCompatTextView tvDurationUnit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.llDurationSetting = llDurationSetting;
    this.spinnerDurationUnit = spinnerDurationUnit;
    this.tvDurationUnit = tvDurationUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDurationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDurationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_duration_setting, parent, false);
    // The layout is always inflated unattached and then added here, so inflate returns a binding
    // for the layout rather than for parent. parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDurationSettingBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_duration;
      PopEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      // The root is taken as this view without a lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout llDurationSetting = (ConstraintLayout) rootView;

      id = R.id.spinner_duration_unit;
      // findChildViewById searches beneath the root, so a matching id on the root itself would not
      // count.
      AppCompatSpinner spinnerDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration_unit;
      AppCompatTextView tvDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeDurationSettingBinding((ConstraintLayout) rootView, etDuration,
          llDurationSetting, spinnerDurationUnit, tvDurationUnit, tvTitle);
    }
    // Names the first missing id in the message; for example, R.id.spinner_duration_unit when only
    // et_duration was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
