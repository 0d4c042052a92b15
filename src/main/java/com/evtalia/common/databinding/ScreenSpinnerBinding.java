/*
 * Wraps the screen_spinner layout in typed references to a Spinner and a TextView under a
 * ConstraintLayout root. Inflation and binding share one path through bind, which looks up both
 * children by ID and either returns a fully filled binding or throws naming the first missing ID.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class ScreenSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerData;

  @NonNull
  public final TextView touchType;

  private ScreenSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spinnerData,
      @NonNull TextView touchType) {
    this.rootView = rootView;
    this.spinnerData = spinnerData;
    this.touchType = touchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, with attaching left to the
    // check below.
    View root = inflater.inflate(R.layout.screen_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // spinner_data is checked before touch_type; if both are absent, only spinner_data is
    // reported.
    missingId: {
      id = R.id.spinner_data;
      Spinner spinnerData = ViewBindings.findChildViewById(rootView, id);
      if (spinnerData == null) {
        break missingId;
      }

      id = R.id.touch_type;
      TextView touchType = ViewBindings.findChildViewById(rootView, id);
      if (touchType == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; another root type fails with a
      // ClassCastException.
      return new ScreenSpinnerBinding((ConstraintLayout) rootView, spinnerData, touchType);
    }
    // id still holds the ID whose lookup returned null, because no later assignment runs after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
