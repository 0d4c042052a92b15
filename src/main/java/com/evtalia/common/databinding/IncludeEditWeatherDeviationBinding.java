/*
 * Binds the include_edit_weather_deviation layout to typed fields. inflate builds the view tree
 * from that layout and passes it to bind. bind looks up one PopEditText and two text views by id,
 * then wraps them together with the root. The root LinearLayoutCompat is held twice, as the
 * private rootView returned by getRoot and as the public llRoot. Callers then reach these views
 * through the fields instead of calling findViewById again.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeEditWeatherDeviationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRoot, because bind uses the root view for
   * both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvStartTip;

  @NonNull
  public final AppCompatTextView tvValueUnit;

  private IncludeEditWeatherDeviationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValue, @NonNull LinearLayoutCompat llRoot,
      @NonNull AppCompatTextView tvStartTip, @NonNull AppCompatTextView tvValueUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.llRoot = llRoot;
    this.tvStartTip = tvStartTip;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditWeatherDeviationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditWeatherDeviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and the
    // addView below performs the attach, so bind gets the same tree either way.
    View root = inflater.inflate(R.layout.include_edit_weather_deviation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditWeatherDeviationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // The root itself serves as llRoot, so it is cast rather than looked up. A root of any other
      // type throws ClassCastException here.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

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

      return new IncludeEditWeatherDeviationBinding((LinearLayoutCompat) rootView, etValue, llRoot,
          tvStartTip, tvValueUnit);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // tv_start_tip is absent after et_value was found, the message carries tv_start_tip's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
