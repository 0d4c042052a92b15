/*
 * Inflates or wraps the popup_touch_type layout and keeps a typed reference to its one
 * RecyclerView, rcv_types, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * succeeds only if rcv_types is found beneath the root, and otherwise throws naming that ID.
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

public final class PopupTouchTypeBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single required child. bind throws if it is absent.
   */
  @NonNull
  public final RecyclerView rcvTypes;

  private PopupTouchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTypes) {
    this.rootView = rootView;
    this.rcvTypes = rcvTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTouchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTouchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent contributes only layout params and bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.popup_touch_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTouchTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so when the break is taken, id is R.id.rcv_types.
    missingId: {
      id = R.id.rcv_types;
      RecyclerView rcvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypes == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws ClassCastException.
      return new PopupTouchTypeBinding((ConstraintLayout) rootView, rcvTypes);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
