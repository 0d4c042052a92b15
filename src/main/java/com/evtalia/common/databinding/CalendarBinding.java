/*
 * Binds the calendar layout: a LinearLayout root holding a CalendarView with id calendar. Both
 * inflate overloads inflate R.layout.calendar and hand the root to bind. bind checks that the
 * calendar child exists before building the binding. A root inflated elsewhere can be passed to
 * bind directly, and gets the same check.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  /**
   * This is not a separate child. bind fills it with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
      @NonNull LinearLayout constraintLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false. This keeps parent for layout params only;
    // the addView step after it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is reused and cast to LinearLayout. It
      // therefore can never be the missing view that the error below reports.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      return new CalendarBinding((LinearLayout) rootView, calendar, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
