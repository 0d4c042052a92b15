/*
 * Gives typed access to the views of the electricity_item layout: two image views and a spinner
 * inside a LinearLayout root. The inflate overloads inflate the layout unattached and pass the
 * root to bind. bind looks up iv1, iv2 and sp_var_type in that order and throws, naming the first
 * one that is absent. Every field is final and set only through the private constructor.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ElectricityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final AppCompatSpinner spVarType;

  private ElectricityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull AppCompatSpinner spVarType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.spVarType = spVarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned. When attachToParent is true,
    // addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.electricity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.sp_var_type;
      AppCompatSpinner spVarType = ViewBindings.findChildViewById(rootView, id);
      if (spVarType == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new ElectricityItemBinding((LinearLayout) rootView, iv1, iv2, spVarType);
    }
    // If iv1 is present and both iv2 and sp_var_type are missing, the message names iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
