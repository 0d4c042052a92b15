/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout: two
 * A3ItemLine rows and one included section. The included section is wrapped in an
 * IncludeWeatherA3DateTime2Binding. inflate inflates the layout without attaching it and then
 * calls bind. bind finds the three children by id in a fixed order and throws with the first
 * missing id's resource name if any lookup fails.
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

public final class A3LayoutBindFreezeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A3ItemLine itemLocation;

  @NonNull
  public final A3ItemLine itemTitle;

  /**
   * Unlike the other fields, this is a nested binding over the view with id ll_params, not a view
   * itself.
   */
  @NonNull
  public final IncludeWeatherA3DateTime2Binding llParams;

  private A3LayoutBindFreezeBinding(@NonNull ConstraintLayout rootView,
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
  public static A3LayoutBindFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.a3_layout_bind_freeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindFreezeBinding bind(@NonNull View rootView) {
    int id;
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
      // Found as a plain View and then wrapped by the nested bind, which runs before the holder is
      // constructed.
      View llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }
      IncludeWeatherA3DateTime2Binding binding_llParams = IncludeWeatherA3DateTime2Binding.bind(llParams);

      return new A3LayoutBindFreezeBinding((ConstraintLayout) rootView, itemLocation, itemTitle,
          binding_llParams);
    }
    // Reached only through a break, where id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
