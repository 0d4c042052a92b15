/*
 * Binds the a5_layout_bind_loop layout, whose root is a LinearLayout, to its PopEditText and
 * RecyclerView children. Both inflate overloads reach bind, which finds pe_edit_number and then
 * recycler_view, throwing on the first one absent. So getRoot and both fields are set on every
 * returned instance.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindLoopBinding implements ViewBinding {
  /**
   * Unlike most of the neighbouring bindings, this root is a LinearLayout, so getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopEditText peEditNumber;

  @NonNull
  public final RecyclerView recyclerView;

  private A5LayoutBindLoopBinding(@NonNull LinearLayout rootView,
      @NonNull PopEditText peEditNumber, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.peEditNumber = peEditNumber;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflated root, not the parent, the view that bind receives.
    View root = inflater.inflate(R.layout.a5_layout_bind_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindLoopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pe_edit_number;
      PopEditText peEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (peEditNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even after both lookups have passed.
      return new A5LayoutBindLoopBinding((LinearLayout) rootView, peEditNumber, recyclerView);
    }
    // For example, if recycler_view is absent, id still holds R.id.recycler_view, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
