/*
 * Wraps an inflated item-operation layout whose root is a ConstraintLayout and holds typed
 * references to its tab view and options picker. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each child by id and fails on the first
 * missing one. Callers then reach the views through the public fields and getRoot.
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

import com.evtalia.drivers.common.A3OptionsPickerView;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class LayoutOfA3ItemOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A3TabView itemOperator;

  @NonNull
  public final A3OptionsPickerView itemOptions;

  private LayoutOfA3ItemOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull A3TabView itemOperator, @NonNull A3OptionsPickerView itemOptions) {
    this.rootView = rootView;
    this.itemOperator = itemOperator;
    this.itemOptions = itemOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfA3ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfA3ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a given parent supplies layout parameters
    // while attachment is left to the caller's flag.
    View root = inflater.inflate(R.layout.layout_of_a3_item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfA3ItemOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id that was not
    // found, and the error message names it.
    missingId: {
      id = R.id.item_operator;
      A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemOperator == null) {
        break missingId;
      }

      id = R.id.item_options;
      A3OptionsPickerView itemOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemOptions == null) {
        break missingId;
      }

      return new LayoutOfA3ItemOperationBinding((ConstraintLayout) rootView, itemOperator,
          itemOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
