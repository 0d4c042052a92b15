/*
 * Holds typed references to the root of R.layout.include_duration_setting_missed and seven of its
 * descendants, two of them PopEditText fields and one a LinearLayoutCompat. inflate creates that
 * layout and hands its root to bind, while bind can also wrap an existing tree. bind resolves the
 * views one after another in a fixed order and throws at the first absent one, so a returned
 * instance never holds a null view. Its references are final and stay fixed for its lifetime.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeDurationSettingMissedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopEditText etCount;

  @NonNull
  public final PopEditText etDuration;

  @NonNull
  public final LinearLayoutCompat llChooseTime;

  @NonNull
  public final ConstraintLayout llDurationSetting;

  @NonNull
  public final AppCompatTextView tvDurationUnit;

  @NonNull
  public final AppCompatTextView tvNei;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Only bind calls this, and only after every lookup and the root cast have succeeded.
   */
  private IncludeDurationSettingMissedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopEditText etCount, @NonNull PopEditText etDuration,
      @NonNull LinearLayoutCompat llChooseTime, @NonNull ConstraintLayout llDurationSetting,
      @NonNull AppCompatTextView tvDurationUnit, @NonNull AppCompatTextView tvNei,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvTwo) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etDuration = etDuration;
    this.llChooseTime = llChooseTime;
    this.llDurationSetting = llDurationSetting;
    this.tvDurationUnit = tvDurationUnit;
    this.tvNei = tvNei;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDurationSettingMissedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDurationSettingMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested, so root is the layout's own top view.
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_duration_setting_missed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDurationSettingMissedBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_count;
      PopEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_duration;
      PopEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.ll_choose_time;
      // Lookups search all of the root's descendants, so views nested more deeply, such as inside
      // this LinearLayoutCompat, are found as well.
      LinearLayoutCompat llChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTime == null) {
        break missingId;
      }

      // The root doubles as this view; a root of another type makes this cast throw
      // ClassCastException.
      ConstraintLayout llDurationSetting = (ConstraintLayout) rootView;

      id = R.id.tv_duration_unit;
      AppCompatTextView tvDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_nei;
      AppCompatTextView tvNei = ViewBindings.findChildViewById(rootView, id);
      if (tvNei == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new IncludeDurationSettingMissedBinding((ConstraintLayout) rootView, etCount, etDuration,
          llChooseTime, llDurationSetting, tvDurationUnit, tvNei, tvOne, tvTwo);
    }
    // id holds the first failed lookup; for example, R.id.tv_one when every earlier lookup
    // succeeded. getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
