/*
 * Binds the include_weather_a3_date_time2 layout to typed fields, so callers reach its calendar,
 * date and time inputs, signal spinner, option list and title texts without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each child id in a fixed order and either builds
 * the binding from all of them or throws at the first one that is absent. The root view also
 * serves as llBasicLayout, and the included weather-temperature layout is wrapped in its own
 * binding rather than kept as a plain View. The constructor is private, so inflate and bind are
 * the only ways to get an instance, and its fields never change afterwards.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeEditWeatherTempBinding;
import com.evtalia.common.view.CalendarViews;
import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps the views found at
 * bind time; inflating again yields a new, separate instance.
 */
public final class IncludeWeatherA3DateTime2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; in this layout it is the same object as
   * llBasicLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarViews calendar;

  @NonNull
  public final PopEditText etDay;

  @NonNull
  public final PopEditText etMonth;

  @NonNull
  public final PopEditText etTimeEnd;

  @NonNull
  public final PopEditText etTimeStart;

  @NonNull
  public final PopEditText etYear;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivTip;

  /**
   * Holds a nested binding for the included layout rather than the include's View, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeEditWeatherTempBinding layoutWeatherTemp;

  /**
   * Points at the root itself, because bind casts rootView instead of searching for this id.
   */
  @NonNull
  public final LinearLayoutCompat llBasicLayout;

  @NonNull
  public final LinearLayoutCompat llItemSignal;

  @NonNull
  public final LinearLayoutCompat llSelectDate;

  @NonNull
  public final LinearLayout llYmd;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatSpinner spinnerSingal;

  @NonNull
  public final AppCompatTextView tvSelectedTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDay;

  @NonNull
  public final AppCompatTextView tvTitleMonth;

  @NonNull
  public final AppCompatTextView tvTitleYear;

  /**
   * Private, so every instance comes from bind, which has already rejected each null lookup before
   * calling here.
   */
  private IncludeWeatherA3DateTime2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarViews calendar, @NonNull PopEditText etDay, @NonNull PopEditText etMonth,
      @NonNull PopEditText etTimeEnd, @NonNull PopEditText etTimeStart,
      @NonNull PopEditText etYear, @NonNull AppCompatImageView ivCalendar,
      @NonNull AppCompatImageView ivTip, @NonNull IncludeEditWeatherTempBinding layoutWeatherTemp,
      @NonNull LinearLayoutCompat llBasicLayout, @NonNull LinearLayoutCompat llItemSignal,
      @NonNull LinearLayoutCompat llSelectDate, @NonNull LinearLayout llYmd,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatSpinner spinnerSingal,
      @NonNull AppCompatTextView tvSelectedTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleDay, @NonNull AppCompatTextView tvTitleMonth,
      @NonNull AppCompatTextView tvTitleYear) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etTimeEnd = etTimeEnd;
    this.etTimeStart = etTimeStart;
    this.etYear = etYear;
    this.ivCalendar = ivCalendar;
    this.ivTip = ivTip;
    this.layoutWeatherTemp = layoutWeatherTemp;
    this.llBasicLayout = llBasicLayout;
    this.llItemSignal = llItemSignal;
    this.llSelectDate = llSelectDate;
    this.llYmd = llYmd;
    this.rvOptions = rvOptions;
    this.spinnerSingal = spinnerSingal;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTitle = tvTitle;
    this.tvTitleDay = tvTitleDay;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
  }

  /**
   * Returns the typed root, so callers can add it to a container or show it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherA3DateTime2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherA3DateTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams that
    // match the parent's type, yet keeps the view detached until the explicit addView below.
    View root = inflater.inflate(R.layout.include_weather_a3_date_time2, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherA3DateTime2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The ids are checked in a fixed order, and id always holds the last one tried; if both et_day
    // and tv_title were absent, the exception would name et_day, because it fails first.
    missingId: {
      id = R.id.calendar;
      // findChildViewById searches only the views beneath rootView, so it never returns rootView
      // itself, even when the root's own id matches.
      CalendarViews calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layout_weather_temp;
      View layoutWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTemp == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's bind, which resolves the included layout's
      // own children in turn.
      IncludeEditWeatherTempBinding binding_layoutWeatherTemp = IncludeEditWeatherTempBinding.bind(layoutWeatherTemp);

      // No lookup and no null check here: the root is the basic layout, and the cast throws
      // ClassCastException if the inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat llBasicLayout = (LinearLayoutCompat) rootView;

      id = R.id.ll_item_signal;
      LinearLayoutCompat llItemSignal = ViewBindings.findChildViewById(rootView, id);
      if (llItemSignal == null) {
        break missingId;
      }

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

      id = R.id.spinner_singal;
      AppCompatSpinner spinnerSingal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSingal == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      AppCompatTextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when every lookup above succeeded; rootView is cast again and passed next to
      // llBasicLayout, so both fields hold the same object.
      return new IncludeWeatherA3DateTime2Binding((LinearLayoutCompat) rootView, calendar, etDay,
          etMonth, etTimeEnd, etTimeStart, etYear, ivCalendar, ivTip, binding_layoutWeatherTemp,
          llBasicLayout, llItemSignal, llSelectDate, llYmd, rvOptions, spinnerSingal, tvSelectedTime,
          tvTitle, tvTitleDay, tvTitleMonth, tvTitleYear);
    }
    // getResourceName gives the full name, e.g. "com.evtalia.lib_drivers:id/et_day" when et_day is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a missing view even though nothing was dereferenced; a
    // caller that catches it finds the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
