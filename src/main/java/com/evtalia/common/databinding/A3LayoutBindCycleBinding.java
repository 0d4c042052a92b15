/*
 * Ties the a3_layout_bind_cycle layout to typed fields so callers can reach its views without
 * looking them up by id. The two inflate methods build the view tree and pass it to bind. bind
 * looks up each required view under the root in a fixed order and wraps every included sub-layout
 * in its own binding. It then hands all results to the private constructor. If any view is
 * missing, it throws a NullPointerException naming the first missing id, and no instance is
 * returned.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * Every instance holds fixed, non-null references set once at construction; nothing here changes
 * them afterwards.
 */
public final class A3LayoutBindCycleBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it, so the layout's top-level view must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cbHourMinSec;

  @NonNull
  public final AppCompatTextView cbYearMonDay;

  /**
   * Day, hour, minute, month, seconds and year are all wrapped with the same nested binding type,
   * one per included copy of that layout.
   */
  @NonNull
  public final LayoutMultipleTextBinding layoutDay;

  /**
   * Nested binding for the included duration-setting layout, built by that binding's own bind from
   * the view found under this root.
   */
  @NonNull
  public final IncludeDurationSetting2Binding layoutDurationSetting;

  @NonNull
  public final LayoutMultipleTextBinding layoutHour;

  @NonNull
  public final LayoutMultipleTextBinding layoutMinute;

  @NonNull
  public final LayoutMultipleTextBinding layoutMonth;

  @NonNull
  public final LayoutMultipleTextBinding layoutSeconds;

  @NonNull
  public final LayoutMultipleTextBinding layoutYear;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat llTimeChoice;

  @NonNull
  public final RelativeLayout rlCalendarType;

  @NonNull
  public final RelativeLayout rlLunar;

  @NonNull
  public final RelativeLayout rlSolar;

  @NonNull
  public final View vDragTag;

  @NonNull
  public final View vDragTagLunar;

  @NonNull
  public final View vDragTagSolar;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * only after all lookups have succeeded.
   */
  private A3LayoutBindCycleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cbHourMinSec, @NonNull AppCompatTextView cbYearMonDay,
      @NonNull LayoutMultipleTextBinding layoutDay,
      @NonNull IncludeDurationSetting2Binding layoutDurationSetting,
      @NonNull LayoutMultipleTextBinding layoutHour,
      @NonNull LayoutMultipleTextBinding layoutMinute,
      @NonNull LayoutMultipleTextBinding layoutMonth,
      @NonNull LayoutMultipleTextBinding layoutSeconds,
      @NonNull LayoutMultipleTextBinding layoutYear, @NonNull LinearLayoutCompat llTimeChoice,
      @NonNull RelativeLayout rlCalendarType, @NonNull RelativeLayout rlLunar,
      @NonNull RelativeLayout rlSolar, @NonNull View vDragTag, @NonNull View vDragTagLunar,
      @NonNull View vDragTagSolar) {
    this.rootView = rootView;
    this.cbHourMinSec = cbHourMinSec;
    this.cbYearMonDay = cbYearMonDay;
    this.layoutDay = layoutDay;
    this.layoutDurationSetting = layoutDurationSetting;
    this.layoutHour = layoutHour;
    this.layoutMinute = layoutMinute;
    this.layoutMonth = layoutMonth;
    this.layoutSeconds = layoutSeconds;
    this.layoutYear = layoutYear;
    this.llTimeChoice = llTimeChoice;
    this.rlCalendarType = rlCalendarType;
    this.rlLunar = rlLunar;
    this.rlSolar = rlSolar;
    this.vDragTag = vDragTag;
    this.vDragTagLunar = vDragTagLunar;
    this.vDragTagSolar = vDragTagSolar;
  }

  /**
   * Returns the root view that the inflate methods created or that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-made layout params and is left unattached.
   */
  @NonNull
  public static A3LayoutBindCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens below instead.
    View root = inflater.inflate(R.layout.a3_layout_bind_cycle, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields point at the same views that are now
    // in the parent.
    return bind(root);
  }

  /**
   * Resolves all required views under rootView, in a set order, before any instance exists. The id
   * variable always holds the most recently tried id, so the message after the block can name it.
   */
  @NonNull
  public static A3LayoutBindCycleBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Lookups run top to bottom. With cb_hour_min_sec present but cb_year_mon_day absent, the
      // block exits at the second check and the error names cb_year_mon_day.
      id = R.id.cb_hour_min_sec;
      AppCompatTextView cbHourMinSec = ViewBindings.findChildViewById(rootView, id);
      if (cbHourMinSec == null) {
        break missingId;
      }

      id = R.id.cb_year_mon_day;
      AppCompatTextView cbYearMonDay = ViewBindings.findChildViewById(rootView, id);
      if (cbYearMonDay == null) {
        break missingId;
      }

      id = R.id.layout_day;
      View layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw its own
      // missing-view exception before this method continues.
      LayoutMultipleTextBinding binding_layoutDay = LayoutMultipleTextBinding.bind(layoutDay);

      id = R.id.layout_duration_setting;
      View layoutDurationSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationSetting == null) {
        break missingId;
      }
      IncludeDurationSetting2Binding binding_layoutDurationSetting = IncludeDurationSetting2Binding.bind(layoutDurationSetting);

      id = R.id.layout_hour;
      View layoutHour = ViewBindings.findChildViewById(rootView, id);
      if (layoutHour == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutHour = LayoutMultipleTextBinding.bind(layoutHour);

      id = R.id.layout_minute;
      View layoutMinute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinute == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutMinute = LayoutMultipleTextBinding.bind(layoutMinute);

      id = R.id.layout_month;
      View layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutMonth = LayoutMultipleTextBinding.bind(layoutMonth);

      id = R.id.layout_seconds;
      View layoutSeconds = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeconds == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutSeconds = LayoutMultipleTextBinding.bind(layoutSeconds);

      id = R.id.layout_year;
      View layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutYear = LayoutMultipleTextBinding.bind(layoutYear);

      // No lookup and no id check happen here; a root that is not a LinearLayoutCompat fails with
      // ClassCastException, not with the missing-id error.
      LinearLayoutCompat llTimeChoice = (LinearLayoutCompat) rootView;
      id = R.id.rl_calendar_type;
      RelativeLayout rlCalendarType = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendarType == null) {
        break missingId;
      }

      id = R.id.rl_lunar;
      RelativeLayout rlLunar = ViewBindings.findChildViewById(rootView, id);
      if (rlLunar == null) {
        break missingId;
      }

      id = R.id.rl_solar;
      RelativeLayout rlSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSolar == null) {
        break missingId;
      }

      id = R.id.v_drag_tag;
      View vDragTag = ViewBindings.findChildViewById(rootView, id);
      if (vDragTag == null) {
        break missingId;
      }

      id = R.id.v_drag_tag_lunar;
      View vDragTagLunar = ViewBindings.findChildViewById(rootView, id);
      if (vDragTagLunar == null) {
        break missingId;
      }

      id = R.id.v_drag_tag_solar;
      View vDragTagSolar = ViewBindings.findChildViewById(rootView, id);
      if (vDragTagSolar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found their views.
      return new A3LayoutBindCycleBinding((LinearLayoutCompat) rootView, cbHourMinSec,
          cbYearMonDay, binding_layoutDay, binding_layoutDurationSetting, binding_layoutHour,
          binding_layoutMinute, binding_layoutMonth, binding_layoutSeconds, binding_layoutYear,
          llTimeChoice, rlCalendarType, rlLunar, rlSolar, vDragTag, vDragTagLunar, vDragTagSolar);
    }
    // Turns the numeric id into its full resource name, such as package:id/entry, for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, the same type used in every binding
    // shown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
