/*
 * Binds the a3_layout_bind_sound layout, which has no child views bound by id, so the binding
 * holds just the root NestedScrollView; both inflate overloads end in bind.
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

public final class A3LayoutBindSoundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private A3LayoutBindSoundBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3_layout_bind_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindSoundBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the child lookups that let other bindings fail
    // early. After it, the cast throws ClassCastException for any root that is not a
    // NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new A3LayoutBindSoundBinding((NestedScrollView) rootView);
  }
}
