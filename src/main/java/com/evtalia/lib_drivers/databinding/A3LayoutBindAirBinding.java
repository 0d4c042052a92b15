/*
 * Binds the a3_layout_bind_air layout: two A3ItemLine rows and an included block. The included
 * block gets its own IncludeWeatherA3DateTime2Binding. inflate passes the new tree to bind without
 * attaching it, then adds it to the parent only when asked. bind resolves item_location,
 * item_title and ll_params in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindAirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A3ItemLine itemLocation;

  @NonNull
  public final A3ItemLine itemTitle;

  /**
   * Nested binding built from the view with id ll_params, not the view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeWeatherA3DateTime2Binding llParams;

  private A3LayoutBindAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull A3ItemLine itemLocation, @NonNull A3ItemLine itemTitle,
      @NonNull IncludeWeatherA3DateTime2Binding llParams) {
    this.rootView = rootView;
    this.itemLocation = itemLocation;
    this.itemTitle = itemTitle;
    this.llParams = llParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created with attachToParent false and attached by hand below, so bind always receives the
    // layout root; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.a3_layout_bind_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindAirBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup, so if both item_title and ll_params are absent,
    // the message names item_title.
    missingId: {
      id = R.id.item_location;
      A3ItemLine itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll_params;
      // Found as a plain View because it is only handed to IncludeWeatherA3DateTime2Binding.bind,
      // which builds the nested binding from it.
      View llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }
      IncludeWeatherA3DateTime2Binding binding_llParams = IncludeWeatherA3DateTime2Binding.bind(llParams);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new A3LayoutBindAirBinding((ConstraintLayout) rootView, itemLocation, itemTitle,
          binding_llParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
