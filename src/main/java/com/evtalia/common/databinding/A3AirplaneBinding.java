/*
 * Wraps an a3_airplane layout with a LinearLayoutCompat root and exposes three A3Box children plus
 * the LinearLayout li. bind checks a3Box, a3Box1, a3Box2 and li in that order and throws
 * NullPointerException naming the first one that is absent. Both inflate overloads go through
 * bind.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;

public final class A3AirplaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final A3Box a3Box1;

  @NonNull
  public final A3Box a3Box2;

  @NonNull
  public final LinearLayout li;

  private A3AirplaneBinding(@NonNull LinearLayoutCompat rootView, @NonNull A3Box a3Box,
      @NonNull A3Box a3Box1, @NonNull A3Box a3Box2, @NonNull LinearLayout li) {
    this.rootView = rootView;
    this.a3Box = a3Box;
    this.a3Box1 = a3Box1;
    this.a3Box2 = a3Box2;
    this.li = li;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3AirplaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3AirplaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams. The add happens below when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.a3_airplane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3AirplaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the failure message can report it after the break.
      id = R.id.a3Box;
      A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
      if (a3Box == null) {
        break missingId;
      }

      id = R.id.a3Box1;
      A3Box a3Box1 = ViewBindings.findChildViewById(rootView, id);
      if (a3Box1 == null) {
        break missingId;
      }

      id = R.id.a3Box2;
      A3Box a3Box2 = ViewBindings.findChildViewById(rootView, id);
      if (a3Box2 == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type shows up as ClassCastException only once
      // all four children are found.
      return new A3AirplaneBinding((LinearLayoutCompat) rootView, a3Box, a3Box1, a3Box2, li);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with li missing, the message ends in "id/li".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
