/*
 * Wraps the adapter_bluetooth_device_list layout, whose LinearLayout root holds one TextView with
 * id tv_tite. inflate creates the view tree and forwards its root to bind. bind fails with an
 * exception naming tv_tite when that view is absent, so a returned object always holds both
 * references.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class AdapterBluetoothDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTite;

  private AdapterBluetoothDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTite) {
    this.rootView = rootView;
    this.tvTite = tvTite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root is attached afterwards, and only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static AdapterBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bluetooth_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBluetoothDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tite;
      TextView tvTite = ViewBindings.findChildViewById(rootView, id);
      if (tvTite == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; the private constructor is reached
      // only from here.
      return new AdapterBluetoothDeviceListBinding((LinearLayout) rootView, tvTite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
