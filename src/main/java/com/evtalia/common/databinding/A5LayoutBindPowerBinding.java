/*
 * Wraps the scroll-view layout a5_layout_bind_power, which exposes no child views, so the binding
 * holds only its root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;

public final class A5LayoutBindPowerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private A5LayoutBindPowerBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.a5_layout_bind_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindPowerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation; a root that is not
    // a NestedScrollView still fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new A5LayoutBindPowerBinding((NestedScrollView) rootView);
  }
}
