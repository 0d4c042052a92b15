/*
 * Binds the include_weather_a3_location_time layout to typed fields for its child views, with the
 * LinearLayoutCompat root also exposed as llBasicLayout. An instance is made either through
 * inflate, which builds the tree and then calls bind, or through bind on a view that is already
 * inflated. bind resolves ten children by id in declaration order and stops at the first one that
 * is missing. If a layout change drops or renames any of those ids, every bind on that layout
 * throws.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

/**
 * A view binding class for the XML layout file R.layout.include_weather_a3_location_time.
 */
public final class IncludeWeatherA3LocationTimeBinding implements ViewBinding {
  /**
  * The root view of the generated binding.
  */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etDay;

  @NonNull
  public final PopEditText etMonth;

  @NonNull
  public final PopEditText etYear;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final LinearLayoutCompat llBasicLayout;

  @NonNull
  public final LinearLayout llYmd;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvSelectedName;

  @NonNull
  public final AppCompatTextView tvTitleDay;

  @NonNull
  public final AppCompatTextView tvTitleMonth;

  @NonNull
  public final AppCompatTextView tvTitleYear;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. rootView and
   * llBasicLayout receive the same object.
   */
  private IncludeWeatherA3LocationTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etDay, @NonNull PopEditText etMonth, @NonNull PopEditText etYear,
      @NonNull AppCompatImageView ivOption, @NonNull LinearLayoutCompat llBasicLayout,
      @NonNull LinearLayout llYmd, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvSelectedName, @NonNull AppCompatTextView tvTitleDay,
      @NonNull AppCompatTextView tvTitleMonth, @NonNull AppCompatTextView tvTitleYear) {
    this.rootView = rootView;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.ivOption = ivOption;
    this.llBasicLayout = llBasicLayout;
    this.llYmd = llYmd;
    this.tvCity = tvCity;
    this.tvSelectedName = tvSelectedName;
    this.tvTitleDay = tvTitleDay;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherA3LocationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherA3LocationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's root rather than parent, which
    // bind needs; parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.include_weather_a3_location_time, parent, false);
    // Attaching needs a non-null parent, because calling addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherA3LocationTimeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup jumps past the return to the error code below, carrying
    // the last id assigned.
    missingId: {
      id = R.id.et_day;
      // findChildViewById returns null when no view has this id. A view of another class under the
      // id makes the implicit cast to PopEditText throw ClassCastException instead.
      PopEditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_month;
      PopEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_year;
      PopEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is done; casting a root of another type throws
      // ClassCastException.
      LinearLayoutCompat llBasicLayout = (LinearLayoutCompat) rootView;

      id = R.id.ll_ymd;
      LinearLayout llYmd = ViewBindings.findChildViewById(rootView, id);
      if (llYmd == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_selected_name;
      AppCompatTextView tvSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedName == null) {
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

      // Last check. For example, if only tv_title_year is absent, the nine earlier lookups succeed
      // and the exception names tv_title_year.
      id = R.id.tv_title_year;
      AppCompatTextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new IncludeWeatherA3LocationTimeBinding((LinearLayoutCompat) rootView, etDay, etMonth,
          etYear, ivOption, llBasicLayout, llYmd, tvCity, tvSelectedName, tvTitleDay, tvTitleMonth,
          tvTitleYear);
    }
    // At this point id holds the first id that was not found; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
