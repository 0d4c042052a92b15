/*
 * Binds toast_textview, whose root is itself a single TextView, so bind performs no child lookups
 * and the binding's root and textView are one object.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalia.lib_drivers.R;

public final class ToastTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Aliases the root view; no separate child exists.
   */
  @NonNull
  public final TextView textView;

  private ToastTextviewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure checked here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws a ClassCastException.
    TextView textView = (TextView) rootView;

    return new ToastTextviewBinding((TextView) rootView, textView);
  }
}
