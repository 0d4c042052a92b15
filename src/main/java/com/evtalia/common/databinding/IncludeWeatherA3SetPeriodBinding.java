/*
 * Wraps the include_weather_a3_set_period layout, whose LinearLayoutCompat root also serves as
 * llAdvancedLayout, together with two PopEditText time fields and a text view. inflate builds the
 * tree and calls bind, and callers can also call bind directly on an existing view. bind checks
 * the three children in order and throws NullPointerException naming the first one missing.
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

/**
 * A view binding class for the XML layout file R.layout.include_weather_a3_set_period.
 */
public final class IncludeWeatherA3SetPeriodBinding implements ViewBinding {
  /**
  * The root view of the generated binding.
  */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etTimeEnd;

  @NonNull
  public final PopEditText etTimeStart;

  @NonNull
  public final LinearLayoutCompat llAdvancedLayout;

  @NonNull
  public final AppCompatTextView tvYmd;

  /**
   * Private, so only bind creates instances; rootView and llAdvancedLayout are the same object.
   */
  private IncludeWeatherA3SetPeriodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etTimeEnd, @NonNull PopEditText etTimeStart,
      @NonNull LinearLayoutCompat llAdvancedLayout, @NonNull AppCompatTextView tvYmd) {
    this.rootView = rootView;
    this.etTimeEnd = etTimeEnd;
    this.etTimeStart = etTimeStart;
    this.llAdvancedLayout = llAdvancedLayout;
    this.tvYmd = tvYmd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherA3SetPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherA3SetPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_weather_a3_set_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherA3SetPeriodBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that the code after this block can report which lookup
    // failed.
    missingId: {
      id = R.id.et_time_end;
      PopEditText etTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etTimeEnd == null) {
        break missingId;
      }

      id = R.id.et_time_start;
      PopEditText etTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (etTimeStart == null) {
        break missingId;
      }

      // The root is reused as this field rather than found by id, and it must be a
      // LinearLayoutCompat or the cast throws.
      LinearLayoutCompat llAdvancedLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_ymd;
      AppCompatTextView tvYmd = ViewBindings.findChildViewById(rootView, id);
      if (tvYmd == null) {
        break missingId;
      }

      // Reached only when etTimeEnd, etTimeStart and tvYmd were all found.
      return new IncludeWeatherA3SetPeriodBinding((LinearLayoutCompat) rootView, etTimeEnd,
          etTimeStart, llAdvancedLayout, tvYmd);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
