/*
 * Binds an a3_layout_bind_common_no_param layout whose root is a ViewStub and exposes only that
 * stub. bind checks for null and casts. The binding holds the stub, not whatever the stub later
 * inflates.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;

public final class A3LayoutBindCommonNoParamBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  private A3LayoutBindCommonNoParamBinding(@NonNull ViewStub rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindCommonNoParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindCommonNoParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the stub itself is added to parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.a3_layout_bind_common_no_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindCommonNoParamBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence the explicit null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewStub throws ClassCastException.
    return new A3LayoutBindCommonNoParamBinding((ViewStub) rootView);
  }
}
