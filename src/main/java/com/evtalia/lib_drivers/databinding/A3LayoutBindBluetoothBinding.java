/*
 * Wraps the a3_layout_bind_bluetooth layout, whose root is a RadioGroup, and gives typed access to
 * that group and its device RecyclerView. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which
 * resolves the child list and builds the holder.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class A3LayoutBindBluetoothBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgParams;

  @NonNull
  public final RecyclerView rvDevice;

  private A3LayoutBindBluetoothBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup rgParams, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    // rgParams is the root RadioGroup itself, so this field and getRoot return the same object.
    this.rgParams = rgParams;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3_layout_bind_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindBluetoothBinding bind(@NonNull View rootView) {
    RadioGroup rgParams = (RadioGroup) rootView;

    int id;
    missingId: {
      // When rv_device is absent, the break skips the return and the code below reports this id as
      // missing, by a resource name ending in id/rv_device.
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      return new A3LayoutBindBluetoothBinding((RadioGroup) rootView, rgParams, rvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
