/*
 * Binds layout_discover_item, a LinearLayout root holding an image view and a text view. inflate
 * hands the fresh tree to bind, which treats the root itself as Recomli and searches only for iv
 * and tv1. bind throws a NullPointerException naming whichever of those two it finds absent first.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutDiscoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout Recomli;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tv1;

  private LayoutDiscoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Recomli, @NonNull AppCompatImageView iv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.Recomli = Recomli;
    this.iv = iv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Cast rather than looked up, because Recomli is the root. A root that is not a LinearLayout
      // throws ClassCastException here, before any id is checked, so the error path never sees id
      // unassigned.
      LinearLayout Recomli = (LinearLayout) rootView;

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new LayoutDiscoverItemBinding((LinearLayout) rootView, Recomli, iv, tv1);
    }
    // If iv exists but tv1 does not, id is still R.id.tv1 here, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
