/*
 * Binds a sensor settings layout under a constraint layout root: three edit-line includes, two
 * item lines, three x/y/z sensor includes, two plain views, a parameter row and an alert text.
 * bind looks up every child by id in a fixed order. Ordinary views are stored as found, while each
 * included layout's root is handed to that layout's own binding class and the resulting binding is
 * stored. The first missing id aborts with an exception, and the inflate overloads inflate the
 * layout and pass its root to bind.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeEditLineUnitBinding;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSensorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The three include fields hold child binding objects, not views; their own views are reached
   * through them.
   */
  public final IncludeEditLineUnitBinding includeAverageValue;

  public final IncludeEditLineUnitBinding includeDelayTime;

  public final IncludeEditLineUnitBinding includeDeviation;

  public final A3ItemLine itemData;

  public final A3ItemLine itemTitle;

  /**
   * layoutSensorX, Y and Z are three separate bindings of the same included layout type, one per
   * included copy.
   */
  public final LayoutSensorXyzBinding layoutSensorX;

  public final LayoutSensorXyzBinding layoutSensorY;

  public final LayoutSensorXyzBinding layoutSensorZ;

  public final View lineXy;

  public final View lineYz;

  public final LinearLayoutCompat llParams;

  public final AppCompatTextView tvShowSensorAlert;

  private A3LayoutBindSensorBinding(ConstraintLayout rootView,
      IncludeEditLineUnitBinding includeAverageValue, IncludeEditLineUnitBinding includeDelayTime,
      IncludeEditLineUnitBinding includeDeviation, A3ItemLine itemData, A3ItemLine itemTitle,
      LayoutSensorXyzBinding layoutSensorX, LayoutSensorXyzBinding layoutSensorY,
      LayoutSensorXyzBinding layoutSensorZ, View lineXy, View lineYz, LinearLayoutCompat llParams,
      AppCompatTextView tvShowSensorAlert) {
    this.rootView = rootView;
    this.includeAverageValue = includeAverageValue;
    this.includeDelayTime = includeDelayTime;
    this.includeDeviation = includeDeviation;
    this.itemData = itemData;
    this.itemTitle = itemTitle;
    this.layoutSensorX = layoutSensorX;
    this.layoutSensorY = layoutSensorY;
    this.layoutSensorZ = layoutSensorZ;
    this.lineXy = lineXy;
    this.lineYz = lineYz;
    this.llParams = llParams;
    this.tvShowSensorAlert = tvShowSensorAlert;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static A3LayoutBindSensorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A3LayoutBindSensorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; with attachToParent true it is added to
    // parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.a3_layout_bind_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A3LayoutBindSensorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_average_value;
      // An included layout is found as a plain View by the include's id, and only then wrapped by
      // the child binding's bind.
      View includeAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (includeAverageValue == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeAverageValue = IncludeEditLineUnitBinding.bind(includeAverageValue);

      id = R.id.include_delay_time;
      View includeDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (includeDelayTime == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeDelayTime = IncludeEditLineUnitBinding.bind(includeDelayTime);

      id = R.id.include_deviation;
      View includeDeviation = ViewBindings.findChildViewById(rootView, id);
      if (includeDeviation == null) {
        break missingId;
      }
      IncludeEditLineUnitBinding binding_includeDeviation = IncludeEditLineUnitBinding.bind(includeDeviation);

      id = R.id.item_data;
      A3ItemLine itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // If layout_sensor_y is absent, the break happens after the x binding has already been
      // created, and that binding is discarded along with the exception.
      id = R.id.layout_sensor_x;
      View layoutSensorX = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorX == null) {
        break missingId;
      }
      LayoutSensorXyzBinding binding_layoutSensorX = LayoutSensorXyzBinding.bind(layoutSensorX);

      id = R.id.layout_sensor_y;
      View layoutSensorY = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorY == null) {
        break missingId;
      }
      LayoutSensorXyzBinding binding_layoutSensorY = LayoutSensorXyzBinding.bind(layoutSensorY);

      id = R.id.layout_sensor_z;
      View layoutSensorZ = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorZ == null) {
        break missingId;
      }
      LayoutSensorXyzBinding binding_layoutSensorZ = LayoutSensorXyzBinding.bind(layoutSensorZ);

      // These two are requested as plain View, so any widget carrying these ids is accepted.
      id = R.id.line_xy;
      View lineXy = ViewBindings.findChildViewById(rootView, id);
      if (lineXy == null) {
        break missingId;
      }

      id = R.id.line_yz;
      View lineYz = ViewBindings.findChildViewById(rootView, id);
      if (lineYz == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayoutCompat llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.tv_show_sensor_alert;
      AppCompatTextView tvShowSensorAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSensorAlert == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // fails with a ClassCastException even when every child was found.
      return new A3LayoutBindSensorBinding((ConstraintLayout) rootView, binding_includeAverageValue,
          binding_includeDelayTime, binding_includeDeviation, itemData, itemTitle,
          binding_layoutSensorX, binding_layoutSensorY, binding_layoutSensorZ, lineXy, lineYz,
          llParams, tvShowSensorAlert);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
