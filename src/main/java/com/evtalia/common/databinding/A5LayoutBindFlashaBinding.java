/*
 * Binds the a5_layout_bind_flasha layout, whose root is a NestedScrollView, and exposes its
 * A5RUView and ConstraintLayout children. inflate hands the new root to bind, which looks up the
 * two ids in order and throws naming the first one missing. A returned binding therefore always
 * has both fields set.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A5RUView;

public final class A5LayoutBindFlashaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final A5RUView a5ruView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private A5LayoutBindFlashaBinding(@NonNull NestedScrollView rootView,
      @NonNull A5RUView a5ruView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.a5ruView = a5ruView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindFlashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindFlashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root the layout's own root for the cast in bind. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.a5_layout_bind_flasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindFlashaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a5ruView;
      // Searched among the descendants of rootView; a view with this id anywhere below it
      // satisfies the lookup.
      A5RUView a5ruView = ViewBindings.findChildViewById(rootView, id);
      if (a5ruView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is a NestedScrollView; passing any other view type to bind fails
      // here with ClassCastException, even when both children exist.
      return new A5LayoutBindFlashaBinding((NestedScrollView) rootView, a5ruView, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
