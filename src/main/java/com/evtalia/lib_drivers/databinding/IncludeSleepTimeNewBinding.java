/*
 * Gives typed access to the views of the include_sleep_time_new layout: two PopEditText fields
 * under a LinearLayoutCompat root, which is also exposed as llSetTime. The inflate overloads
 * produce a root and pass it to bind, which builds the binding or throws. bind checks et_end_time
 * before et_start_time and stops at the first one missing. Fields are final and assigned once.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class IncludeSleepTimeNewBinding implements ViewBinding {
  /**
   * Same object as llSetTime.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etEndTime;

  @NonNull
  public final PopEditText etStartTime;

  @NonNull
  public final LinearLayoutCompat llSetTime;

  private IncludeSleepTimeNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etEndTime, @NonNull PopEditText etStartTime,
      @NonNull LinearLayoutCompat llSetTime) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.llSetTime = llSetTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSleepTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSleepTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root.
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sleep_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSleepTimeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // End time is checked first, so with both fields missing the error names et_end_time.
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

      // The root cast happens after both lookups. A missing field is reported before a wrong root
      // type would throw ClassCastException.
      LinearLayoutCompat llSetTime = (LinearLayoutCompat) rootView;

      return new IncludeSleepTimeNewBinding((LinearLayoutCompat) rootView, etEndTime, etStartTime,
          llSetTime);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
