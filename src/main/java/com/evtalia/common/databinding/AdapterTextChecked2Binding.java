/*
 * Wraps the adapter_text_checked2 layout, whose root is itself an AppCompatCheckBox, so there are
 * no child views to look up. inflate creates the layout and hands its root to bind. bind casts
 * that view and stores the same object as both the root and checkWeek.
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

public final class AdapterTextChecked2Binding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkWeek;

  private AdapterTextChecked2Binding(@NonNull AppCompatCheckBox rootView,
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
  public static AdapterTextChecked2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextChecked2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the checkbox root comes back instead of the parent.
    // attachToParent true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_text_checked2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextChecked2Binding bind(@NonNull View rootView) {
    // No lookup follows, so without this check a null argument would pass the casts below and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and checkWeek end up as one object. Any view other than an AppCompatCheckBox fails
    // here with ClassCastException.
    AppCompatCheckBox checkWeek = (AppCompatCheckBox) rootView;

    return new AdapterTextChecked2Binding((AppCompatCheckBox) rootView, checkWeek);
  }
}
