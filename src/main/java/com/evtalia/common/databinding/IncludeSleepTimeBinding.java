/*
 * Binds the include_sleep_time layout: two PopEditText fields for a start and an end value, inside
 * a LinearLayoutCompat root. inflate creates the tree, and bind resolves both fields by id before
 * returning the binding. The root is stored as rootView and again as llSettings.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeSleepTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as llSettings.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etEndTime;

  @NonNull
  public final PopEditText etStartTime;

  @NonNull
  public final LinearLayoutCompat llSettings;

  private IncludeSleepTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etEndTime, @NonNull PopEditText etStartTime,
      @NonNull LinearLayoutCompat llSettings) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.llSettings = llSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call, so the returned view is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.include_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // et_end_time is looked up before et_start_time, so the end field is reported first when both
    // are missing.
    missingId: {
      id = R.id.et_end_time;
      PopEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      PopEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      // The root cast comes last here. Both fields are therefore checked before a wrong root type
      // can throw ClassCastException.
      LinearLayoutCompat llSettings = (LinearLayoutCompat) rootView;

      return new IncludeSleepTimeBinding((LinearLayoutCompat) rootView, etEndTime, etStartTime,
          llSettings);
    }
    // Only a break reaches this point, and id names the field that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
