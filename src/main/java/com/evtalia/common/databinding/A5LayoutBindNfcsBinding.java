/*
 * Binds the a5_layout_bind_nfcs layout, which has no child references, only its NestedScrollView
 * root. inflate creates the root, and bind wraps it after a null check, so the binding only gives
 * typed access through getRoot.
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

public final class A5LayoutBindNfcsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private A5LayoutBindNfcsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindNfcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindNfcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a5_layout_bind_nfcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindNfcsBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path. The only checks are this null test, whose
    // message is "rootView", and the cast below, which throws ClassCastException for a root that
    // is not a NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new A5LayoutBindNfcsBinding((NestedScrollView) rootView);
  }
}
