/*
 * Binds the include_weather_a3_date_time layout to typed fields: a calendar, three checkboxes,
 * date and time inputs, an option list and the year, month and day titles. inflate creates the
 * view tree and hands it to bind. bind resolves the children one id at a time and builds the
 * binding only when none of them is missing. The root LinearLayout is both the private rootView
 * and the public llBasicLayout. Unlike the date-time2 binding, it has no nested binding, no
 * spinner and no tip icon, and its root is a plain LinearLayout.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.CalendarViews;
import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

/**
 * All fields are final and are filled only by the private constructor, so one instance always
 * refers to the views it found when bound.
 */
public final class IncludeWeatherA3DateTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with llBasicLayout; the two fields hold the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarViews calendar;

  @NonNull
  public final AppCompatCheckBox ctvDateRange;

  @NonNull
  public final AppCompatCheckBox ctvTimeLater;

  @NonNull
  public final AppCompatCheckBox ctvTimePeriod;

  @NonNull
  public final PopEditText etDay;

  @NonNull
  public final PopEditText etMonth;

  @NonNull
  public final PopEditText etTimeEnd;

  @NonNull
  public final PopEditText etTimeLater;

  @NonNull
  public final PopEditText etTimeStart;

  @NonNull
  public final PopEditText etYear;

  @NonNull
  public final AppCompatImageView ivCalendar;

  /**
   * Typed as a plain LinearLayout to match the root, while llSelectDate below is a
   * LinearLayoutCompat, so the two need different casts.
   */
  @NonNull
  public final LinearLayout llBasicLayout;

  @NonNull
  public final LinearLayoutCompat llSelectDate;

  @NonNull
  public final LinearLayout llYmd;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvSelectedTime;

  @NonNull
  public final AppCompatTextView tvTitleDay;

  @NonNull
  public final AppCompatTextView tvTitleMonth;

  @NonNull
  public final AppCompatTextView tvTitleYear;

  /**
   * Private, so the only callers are the bind path, where every argument has already been checked
   * against null.
   */
  private IncludeWeatherA3DateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarViews calendar, @NonNull AppCompatCheckBox ctvDateRange,
      @NonNull AppCompatCheckBox ctvTimeLater, @NonNull AppCompatCheckBox ctvTimePeriod,
      @NonNull PopEditText etDay, @NonNull PopEditText etMonth, @NonNull PopEditText etTimeEnd,
      @NonNull PopEditText etTimeLater, @NonNull PopEditText etTimeStart,
      @NonNull PopEditText etYear, @NonNull AppCompatImageView ivCalendar,
      @NonNull LinearLayout llBasicLayout, @NonNull LinearLayoutCompat llSelectDate,
      @NonNull LinearLayout llYmd, @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView tvSelectedTime, @NonNull AppCompatTextView tvTitleDay,
      @NonNull AppCompatTextView tvTitleMonth, @NonNull AppCompatTextView tvTitleYear) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.ctvDateRange = ctvDateRange;
    this.ctvTimeLater = ctvTimeLater;
    this.ctvTimePeriod = ctvTimePeriod;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etTimeEnd = etTimeEnd;
    this.etTimeLater = etTimeLater;
    this.etTimeStart = etTimeStart;
    this.etYear = etYear;
    this.ivCalendar = ivCalendar;
    this.llBasicLayout = llBasicLayout;
    this.llSelectDate = llSelectDate;
    this.llYmd = llYmd;
    this.rvOptions = rvOptions;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTitleDay = tvTitleDay;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherA3DateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container LayoutParams; the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherA3DateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, so the parent serves only for
    // LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.include_weather_a3_date_time, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached, because addView ran first.
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherA3DateTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The first absent id ends the search; with both ctv_date_range and tv_title_year missing,
    // only ctv_date_range is reported, because it comes earlier in this order.
    missingId: {
      id = R.id.calendar;
      // The lookup covers only descendants of rootView, so even an id matching the root itself
      // would not be found here.
      CalendarViews calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ctv_date_range;
      AppCompatCheckBox ctvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (ctvDateRange == null) {
        break missingId;
      }

      id = R.id.ctv_time_later;
      AppCompatCheckBox ctvTimeLater = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeLater == null) {
        break missingId;
      }

      id = R.id.ctv_time_period;
      AppCompatCheckBox ctvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimePeriod == null) {
        break missingId;
      }

      id = R.id.et_day;
      PopEditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_month;
      PopEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_time_end;
      PopEditText etTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etTimeEnd == null) {
        break missingId;
      }

      id = R.id.et_time_later;
      PopEditText etTimeLater = ViewBindings.findChildViewById(rootView, id);
      if (etTimeLater == null) {
        break missingId;
      }

      id = R.id.et_time_start;
      PopEditText etTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (etTimeStart == null) {
        break missingId;
      }

      id = R.id.et_year;
      PopEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup; if the layout's root were not a LinearLayout,
      // this cast would throw ClassCastException instead of the missing-view error.
      LinearLayout llBasicLayout = (LinearLayout) rootView;

      id = R.id.ll_select_date;
      LinearLayoutCompat llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_ymd;
      LinearLayout llYmd = ViewBindings.findChildViewById(rootView, id);
      if (llYmd == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      AppCompatTextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_title_day;
      AppCompatTextView tvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDay == null) {
        break missingId;
      }

      id = R.id.tv_title_month;
      AppCompatTextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_year;
      AppCompatTextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      // Runs only after all eighteen child lookups returned non-null; the root is cast once more
      // for the rootView slot.
      return new IncludeWeatherA3DateTimeBinding((LinearLayout) rootView, calendar, ctvDateRange,
          ctvTimeLater, ctvTimePeriod, etDay, etMonth, etTimeEnd, etTimeLater, etTimeStart, etYear,
          ivCalendar, llBasicLayout, llSelectDate, llYmd, rvOptions, tvSelectedTime, tvTitleDay,
          tvTitleMonth, tvTitleYear);
    }
    // The message carries the full resource name, e.g. "com.evtalia.lib_drivers:id/ctv_time_later"
    // when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message holds the resource name, not as a
    // layout-inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
