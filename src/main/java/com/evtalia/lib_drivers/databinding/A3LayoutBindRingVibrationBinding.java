/*
 * Wraps a layout whose root is a linear layout with one required tab view, which bind finds by id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindRingVibrationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final A3TabView itemTab;

  private A3LayoutBindRingVibrationBinding(LinearLayoutCompat rootView, A3TabView itemTab) {
    this.rootView = rootView;
    this.itemTab = itemTab;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static A3LayoutBindRingVibrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A3LayoutBindRingVibrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, not the parent,
    // so bind can search it. The root is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a3_layout_bind_ring_vibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A3LayoutBindRingVibrationBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, and id still names the view
    // that was missing.
    missingId: {
      id = R.id.item_tab;
      A3TabView itemTab = ViewBindings.findChildViewById(rootView, id);
      if (itemTab == null) {
        break missingId;
      }

      return new A3LayoutBindRingVibrationBinding((LinearLayoutCompat) rootView, itemTab);
    }
    // The resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
