/*
 * Binds the adapter_spinner_gps_radius layout, a RelativeLayout holding one TextView, to a typed
 * object. inflate builds the views and passes the root to bind, which throws a
 * NullPointerException naming tx_radius_title if that child is absent.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

@SuppressWarnings("unused")
public final class AdapterSpinnerGpsRadiusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txRadiusTitle;

  private AdapterSpinnerGpsRadiusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txRadiusTitle) {
    this.rootView = rootView;
    this.txRadiusTitle = txRadiusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerGpsRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerGpsRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated RelativeLayout, not parent, is returned for
    // binding.
    View root = inflater.inflate(R.layout.adapter_spinner_gps_radius, parent, false);
    // If the flag is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerGpsRadiusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tx_radius_title;
      TextView txRadiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txRadiusTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AdapterSpinnerGpsRadiusBinding((RelativeLayout) rootView, txRadiusTitle);
    }
    // Because there is only one lookup, id here is always tx_radius_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
