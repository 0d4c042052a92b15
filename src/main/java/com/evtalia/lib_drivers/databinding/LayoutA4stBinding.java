/*
 * Binds layout_a4st, a LinearLayoutCompat root with two A4Layout children exposed as a41 and a42.
 * Both inflate overloads pass the inflated root to bind. bind resolves a4_1 and then a4_2, and
 * builds the binding only if both exist; otherwise it throws with the first absent id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A4Layout;
import com.evtalia.lib_drivers.R;

public final class LayoutA4stBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final A4Layout a41;

  @NonNull
  public final A4Layout a42;

  private LayoutA4stBinding(@NonNull LinearLayoutCompat rootView, @NonNull A4Layout a41,
      @NonNull A4Layout a42) {
    this.rootView = rootView;
    this.a41 = a41;
    this.a42 = a42;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutA4stBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutA4stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_a4st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutA4stBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.a4_1;
      // The lookup's typed result is cast on assignment, so a view with this id that is not an
      // A4Layout fails with ClassCastException rather than a missing-view error.
      A4Layout a41 = ViewBindings.findChildViewById(rootView, id);
      if (a41 == null) {
        break missingId;
      }

      id = R.id.a4_2;
      A4Layout a42 = ViewBindings.findChildViewById(rootView, id);
      if (a42 == null) {
        break missingId;
      }

      return new LayoutA4stBinding((LinearLayoutCompat) rootView, a41, a42);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
