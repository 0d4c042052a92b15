/*
 * Binds the a5_layout_bind_outcamera layout, which exposes no child views, only its LinearLayout
 * root through getRoot.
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

public final class A5LayoutBindOutcameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private A5LayoutBindOutcameraBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindOutcameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindOutcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a5_layout_bind_outcamera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindOutcameraBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard, and its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout; any other class throws
    // ClassCastException.
    return new A5LayoutBindOutcameraBinding((LinearLayout) rootView);
  }
}
