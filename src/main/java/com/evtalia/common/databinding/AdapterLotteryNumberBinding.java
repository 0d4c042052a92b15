/*
 * Wraps the adapter_lottery_number layout, whose root is itself the single checked text view. So
 * bind does no child lookups; it checks the root for null and casts it. The inflate overloads
 * build the view and pass it to bind.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;

public final class AdapterLotteryNumberBinding implements ViewBinding {
  /**
   * The root and tvChoice refer to the same view object.
   */
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvChoice;

  private AdapterLotteryNumberBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvChoice) {
    this.rootView = rootView;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLotteryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLotteryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_lottery_number, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLotteryNumberBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the casts, since no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the choice view, so any root that is not an AppCompatCheckedTextView throws
    // ClassCastException here.
    AppCompatCheckedTextView tvChoice = (AppCompatCheckedTextView) rootView;

    return new AdapterLotteryNumberBinding((AppCompatCheckedTextView) rootView, tvChoice);
  }
}
