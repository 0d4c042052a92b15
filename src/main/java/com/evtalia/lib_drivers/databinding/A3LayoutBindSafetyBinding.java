/*
 * Binds a layout of seven safety item views under a linear layout root. bind looks each one up by
 * id in a fixed order. It either builds the binding holding all seven or throws for the first one
 * it cannot find, and both inflate overloads end in bind.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.safety.LayoutSafetyItem;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSafetyBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * One field per required child view; bind never leaves any of them null.
   */
  public final LayoutSafetyItem angle;

  public final LayoutSafetyItem charge;

  public final LayoutSafetyItem location;

  public final LayoutSafetyItem phonePower;

  public final LayoutSafetyItem sound;

  public final LayoutSafetyItem steps;

  public final LayoutSafetyItem unlocked;

  private A3LayoutBindSafetyBinding(LinearLayoutCompat rootView, LayoutSafetyItem angle,
      LayoutSafetyItem charge, LayoutSafetyItem location, LayoutSafetyItem phonePower,
      LayoutSafetyItem sound, LayoutSafetyItem steps, LayoutSafetyItem unlocked) {
    this.rootView = rootView;
    this.angle = angle;
    this.charge = charge;
    this.location = location;
    this.phonePower = phonePower;
    this.sound = sound;
    this.steps = steps;
    this.unlocked = unlocked;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static A3LayoutBindSafetyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A3LayoutBindSafetyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root; with attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.a3_layout_bind_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A3LayoutBindSafetyBinding bind(View rootView) {
    int id;
    // Lookups run angle, charge, location, phonePower, sound, steps, unlocked. If location is
    // absent, the break happens with id set to R.id.location, and the two views already found are
    // dropped.
    missingId: {
      id = R.id.angle;
      LayoutSafetyItem angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.charge;
      LayoutSafetyItem charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.location;
      LayoutSafetyItem location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.phonePower;
      LayoutSafetyItem phonePower = ViewBindings.findChildViewById(rootView, id);
      if (phonePower == null) {
        break missingId;
      }

      id = R.id.sound;
      LayoutSafetyItem sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.steps;
      LayoutSafetyItem steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.unlocked;
      LayoutSafetyItem unlocked = ViewBindings.findChildViewById(rootView, id);
      if (unlocked == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the inflated root is not a
      // LinearLayoutCompat.
      return new A3LayoutBindSafetyBinding((LinearLayoutCompat) rootView, angle, charge, location,
          phonePower, sound, steps, unlocked);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
