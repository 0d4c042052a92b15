/*
 * Inflates or wraps the popup_keybord layout, exposing only its ConstraintLayout root. There are
 * no child fields, so bind does no ID lookups: it only rejects a null view and casts.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtalia.common.R;

public final class PopupKeybordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupKeybordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.popup_keybord, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeybordBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time. This check turns one into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new PopupKeybordBinding((ConstraintLayout) rootView);
  }
}
