/*
 * Wraps layout a3_layout_bind_power, whose root is itself the only bound view. bind performs no id
 * lookups and simply casts the root, and both inflate overloads end in bind.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;

public final class A3LayoutBindPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the one cast root for both fields.
   */
  @NonNull
  public final LinearLayout rgChooseType;

  private A3LayoutBindPowerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rgChooseType) {
    this.rootView = rootView;
    this.rgChooseType = rgChooseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3_layout_bind_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindPowerBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookups the other bindings use. A root that is
    // not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rgChooseType = (LinearLayout) rootView;

    return new A3LayoutBindPowerBinding((LinearLayout) rootView, rgChooseType);
  }
}
