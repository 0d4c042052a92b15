/*
 * Wraps the center layout, whose root is a ConstraintLayout with no child views exposed, so the
 * binding only hands back that root. inflate builds the layout and passes it to bind, which checks
 * for null and casts.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtalia.user.R;

public final class ModuleFragmentCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleFragmentCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens just below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.module_fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the null test and this cast are the only checks; the cast
    // throws if the root is not a ConstraintLayout.
    return new ModuleFragmentCenterBinding((ConstraintLayout) rootView);
  }
}
