/*
 * Binds a layout whose root is a NestedScrollView and exposes two children, an A5RUView and a
 * ConstraintLayout, as public final fields. inflate builds the tree from
 * R.layout.a5_layout_bind_vibrator and passes its root to bind, which looks up a5ruView and then
 * constraintLayout and returns a binding only if both exist.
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

public final class A5LayoutBindVibratorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final A5RUView a5ruView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private A5LayoutBindVibratorBinding(@NonNull NestedScrollView rootView,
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
  public static A5LayoutBindVibratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindVibratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params and
    // returns the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.a5_layout_bind_vibrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindVibratorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // A failed lookup breaks out with id still set, e.g. R.id.constraintLayout when only the
    // second view is absent, and the code below throws with that id's resource name.
    missingId: {
      id = R.id.a5ruView;
      A5RUView a5ruView = ViewBindings.findChildViewById(rootView, id);
      if (a5ruView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView, or a ClassCastException follows.
      return new A5LayoutBindVibratorBinding((NestedScrollView) rootView, a5ruView,
          constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
