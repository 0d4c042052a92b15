/*
 * Binds the a3_layout_bind_battery layout, whose whole tree is a single A3ItemOperation. bind
 * therefore looks up no children. It only rejects a null root and casts it, so rootView and
 * layoutOperation are always the same object.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalia.drivers.common.A3ItemOperation;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindBatteryBinding implements ViewBinding {
  @NonNull
  private final A3ItemOperation rootView;

  @NonNull
  public final A3ItemOperation layoutOperation;

  private A3LayoutBindBatteryBinding(@NonNull A3ItemOperation rootView,
      @NonNull A3ItemOperation layoutOperation) {
    this.rootView = rootView;
    this.layoutOperation = layoutOperation;
  }

  @Override
  @NonNull
  public A3ItemOperation getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.a3_layout_bind_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindBatteryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    A3ItemOperation rootView2 = (A3ItemOperation) rootView;

    return new A3LayoutBindBatteryBinding((A3ItemOperation) rootView, rootView2);
  }
}
