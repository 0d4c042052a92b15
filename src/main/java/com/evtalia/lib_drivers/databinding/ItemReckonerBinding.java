/*
 * Binds the item_reckoner layout, a LinearLayout row with an image view, a PopEditText and a
 * spinner, to final typed fields. inflate creates the row, may attach it to a parent, and then
 * calls bind. bind checks the three children in order and throws at the first absent one. The
 * private constructor runs only after every lookup has succeeded.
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

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class ItemReckonerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final PopEditText pop2;

  /**
   * A spinner found by id like the other children; its adapter and selection are not set anywhere
   * in this binding.
   */
  @NonNull
  public final AppCompatSpinner spVarType;

  private ItemReckonerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull PopEditText pop2, @NonNull AppCompatSpinner spVarType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.pop2 = pop2;
    this.spVarType = spVarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReckonerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReckonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row LayoutParams that fit the container
    // without attaching it yet.
    View root = inflater.inflate(R.layout.item_reckoner, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReckonerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Checked in the order iv1, pop2, sp_var_type; with both pop2 and sp_var_type absent, only
    // pop2 appears in the exception.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.pop2;
      PopEditText pop2 = ViewBindings.findChildViewById(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      id = R.id.sp_var_type;
      AppCompatSpinner spVarType = ViewBindings.findChildViewById(rootView, id);
      if (spVarType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type in
      // item_reckoner throws ClassCastException here rather than the missing-view error.
      return new ItemReckonerBinding((LinearLayout) rootView, iv1, pop2, spVarType);
    }
    // The message names the failed id in full, e.g. "com.evtalia.lib_drivers:id/sp_var_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
