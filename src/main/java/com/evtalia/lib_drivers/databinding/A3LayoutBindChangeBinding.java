/*
 * Binds the a3_layout_bind_change layout: a ConstraintLayout holding an options picker, two
 * weather temperature sections built from the same included layout, a date-time section, two item
 * rows, a parameter container and two line views. The inflate overloads only create the root and
 * optionally attach it. bind does the real work, locating nine required children in a fixed order
 * and wrapping included sections in their own bindings. If any lookup fails, the remaining ones
 * are skipped and the first missing id is reported.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeEditWeatherTempBinding;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3OptionsPickerView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A3OptionsPickerView a3OptionsPickerView;

  /**
   * Both weather fields are separate instances of the same binding class, each bound to a
   * different include id. Their inner views therefore share ids but belong to different subtrees.
   */
  @NonNull
  public final IncludeEditWeatherTempBinding includeWeatherChange1;

  @NonNull
  public final IncludeEditWeatherTempBinding includeWeatherChange2;

  @NonNull
  public final A3ItemLine itemLocation;

  @NonNull
  public final A3ItemLine itemTitle;

  /**
   * A nested binding for the date-time include; its views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final IncludeWeatherA3DateTimeBinding layoutDateTime;

  @NonNull
  public final LinearLayoutCompat llParams;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private A3LayoutBindChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull A3OptionsPickerView a3OptionsPickerView,
      @NonNull IncludeEditWeatherTempBinding includeWeatherChange1,
      @NonNull IncludeEditWeatherTempBinding includeWeatherChange2,
      @NonNull A3ItemLine itemLocation, @NonNull A3ItemLine itemTitle,
      @NonNull IncludeWeatherA3DateTimeBinding layoutDateTime,
      @NonNull LinearLayoutCompat llParams, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.a3OptionsPickerView = a3OptionsPickerView;
    this.includeWeatherChange1 = includeWeatherChange1;
    this.includeWeatherChange2 = includeWeatherChange2;
    this.itemLocation = itemLocation;
    this.itemTitle = itemTitle;
    this.layoutDateTime = layoutDateTime;
    this.llParams = llParams;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the root by hand keeps layout params from
    // parent while letting attachToParent decide attachment. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a3_layout_bind_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindChangeBinding bind(@NonNull View rootView) {
    // The root here is cast only when the result is built. A root that is not a ConstraintLayout
    // therefore passes every lookup and then fails with a ClassCastException.
    int id;
    missingId: {
      id = R.id.a3OptionsPickerView;
      A3OptionsPickerView a3OptionsPickerView = ViewBindings.findChildViewById(rootView, id);
      if (a3OptionsPickerView == null) {
        break missingId;
      }

      id = R.id.include_weather_change1;
      View includeWeatherChange1 = ViewBindings.findChildViewById(rootView, id);
      if (includeWeatherChange1 == null) {
        break missingId;
      }
      // Each include id is looked up as a plain View and then passed to the nested bind. That bind
      // checks the included layout's own children and may throw before later ids here are tried.
      IncludeEditWeatherTempBinding binding_includeWeatherChange1 = IncludeEditWeatherTempBinding.bind(includeWeatherChange1);

      id = R.id.include_weather_change2;
      View includeWeatherChange2 = ViewBindings.findChildViewById(rootView, id);
      if (includeWeatherChange2 == null) {
        break missingId;
      }
      IncludeEditWeatherTempBinding binding_includeWeatherChange2 = IncludeEditWeatherTempBinding.bind(includeWeatherChange2);

      id = R.id.item_location;
      A3ItemLine itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      View layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }
      IncludeWeatherA3DateTimeBinding binding_layoutDateTime = IncludeWeatherA3DateTimeBinding.bind(layoutDateTime);

      id = R.id.ll_params;
      LinearLayoutCompat llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // These two are typed only as View, so any view class that carries the id satisfies the
      // lookup.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new A3LayoutBindChangeBinding((ConstraintLayout) rootView, a3OptionsPickerView,
          binding_includeWeatherChange1, binding_includeWeatherChange2, itemLocation, itemTitle,
          binding_layoutDateTime, llParams, viewLine1, viewLine2);
    }
    // id still holds the last id tried, for example R.id.view_line2 if only that child is absent,
    // and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
