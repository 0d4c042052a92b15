/*
 * Binds the adapter_text_checked layout, whose root view is an AppCompatCheckBox, so bind needs no
 * child lookups. inflate builds the view and calls bind, and bind keeps that one checkbox as both
 * the root and the checkWeek field.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;

public final class AdapterTextCheckedBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkWeek;

  private AdapterTextCheckedBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkWeek) {
    this.rootView = rootView;
    this.checkWeek = checkWeek;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the checkbox itself. The optional attach is done
    // afterwards, and it fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_text_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextCheckedBinding bind(@NonNull View rootView) {
    // A null argument is stopped here, because the cast below would let it through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checkbox, so the cast throws ClassCastException for any other view type, and
    // checkWeek refers to the same object as rootView.
    AppCompatCheckBox checkWeek = (AppCompatCheckBox) rootView;

    return new AdapterTextCheckedBinding((AppCompatCheckBox) rootView, checkWeek);
  }
}
