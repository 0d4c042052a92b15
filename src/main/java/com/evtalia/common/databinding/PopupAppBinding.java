/*
 * Inflates or wraps the popup_app layout, a ConstraintLayout root with one RecyclerView, rcv_apps.
 * Both inflate overloads pass the tree to bind. bind returns the holder if rcv_apps is found and
 * otherwise throws a NullPointerException naming that ID.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class PopupAppBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires. Its absence makes bind throw.
   */
  @NonNull
  public final RecyclerView rcvApps;

  private PopupAppBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvApps) {
    this.rootView = rootView;
    this.rcvApps = rcvApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so that the root of popup_app, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_app, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report R.id.rcv_apps.
    missingId: {
      id = R.id.rcv_apps;
      RecyclerView rcvApps = ViewBindings.findChildViewById(rootView, id);
      if (rcvApps == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if popup_app's top view is not a ConstraintLayout.
      return new PopupAppBinding((ConstraintLayout) rootView, rcvApps);
    }
    // The message uses the resource name of rcv_apps rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
