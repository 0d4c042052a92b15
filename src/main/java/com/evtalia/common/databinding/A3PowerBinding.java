/*
 * Binds the a3_power layout, rooted at a LinearLayoutCompat, with three A3Box children and a
 * LinearLayout exposed as final fields. Both inflate overloads finish in bind. bind looks the
 * children up by id in a fixed order and builds the instance once all four are present. Otherwise
 * it throws a NullPointerException whose message names the first id it could not find.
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

public final class A3PowerBinding implements ViewBinding {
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

  private A3PowerBinding(@NonNull LinearLayoutCompat rootView, @NonNull A3Box a3Box,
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
  public static A3PowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3PowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it. The attach,
    // if requested, is the addView call below and needs parent non-null.
    View root = inflater.inflate(R.layout.a3_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3PowerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view just found missing,
    // e.g. R.id.a3Box2 when only that one is absent.
    missingId: {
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

      // Reached when all four children exist; a root that is not a LinearLayoutCompat still fails
      // this cast.
      return new A3PowerBinding((LinearLayoutCompat) rootView, a3Box, a3Box1, a3Box2, li);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
