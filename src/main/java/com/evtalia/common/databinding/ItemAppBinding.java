/*
 * Binds the item_app layout: a LinearLayout root with an ImageView iv1, a nested LinearLayout li1
 * and a TextView tv1. inflate builds the tree and delegates to bind. bind looks the three children
 * up by id in order and fails on the first one it cannot find.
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

/**
 * A view binding class for the XML layout file R.layout.item_app.
 */
public final class ItemAppBinding implements ViewBinding {
  /**
  * The root view of the generated binding.
  */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout li1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.li1 = li1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id set to the id that was not found.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // All three lookups succeeded; casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemAppBinding((LinearLayout) rootView, iv1, li1, tv1);
    }
    // Names the first missing view in the exception; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
