/*
 * Wraps a layout whose root is a linear layout with no child views exposed, so binding only keeps
 * the root.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evtalia.lib_drivers.R;

public final class A3LayoutBindScreenDirectionBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private A3LayoutBindScreenDirectionBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static A3LayoutBindScreenDirectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A3LayoutBindScreenDirectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself reaches bind; a true attachToParent then adds it to
    // parent by hand.
    View root = inflater.inflate(R.layout.a3_layout_bind_screen_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A3LayoutBindScreenDirectionBinding bind(View rootView) {
    // With no child lookups that could fail, a null root is the only case rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new A3LayoutBindScreenDirectionBinding((LinearLayoutCompat) rootView);
  }
}
