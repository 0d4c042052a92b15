/*
 * Binds the settings_view layout, whose root is a LinearLayout, to two ImageView and two TextView
 * children found by id. Either inflate overload inflates without attaching, may add the root to
 * the parent, then hands it to bind. bind checks Iv1, Iv2, Tv1 and Tv2 in that order and throws,
 * naming the first missing id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class SettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Iv1;

  @NonNull
  public final ImageView Iv2;

  @NonNull
  public final TextView Tv1;

  @NonNull
  public final TextView Tv2;

  /**
   * Assigned from the root itself in bind, so li and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout li;

  private SettingsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView Iv1,
      @NonNull ImageView Iv2, @NonNull TextView Tv1, @NonNull TextView Tv2,
      @NonNull LinearLayout li) {
    this.rootView = rootView;
    this.Iv1 = Iv1;
    this.Iv2 = Iv2;
    this.Tv1 = Tv1;
    this.Tv2 = Tv2;
    this.li = li;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. The root cast
    // comes only after all four checks pass.
    missingId: {
      id = R.id.Iv1;
      ImageView Iv1 = ViewBindings.findChildViewById(rootView, id);
      if (Iv1 == null) {
        break missingId;
      }

      id = R.id.Iv2;
      ImageView Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (Iv2 == null) {
        break missingId;
      }

      id = R.id.Tv1;
      TextView Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (Tv1 == null) {
        break missingId;
      }

      id = R.id.Tv2;
      TextView Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (Tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout li = (LinearLayout) rootView;

      return new SettingsViewBinding((LinearLayout) rootView, Iv1, Iv2, Tv1, Tv2, li);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
