/*
 * Wraps the a3_layout_bind_comparator layout, whose root is itself a RecyclerView with no named
 * children to look up. bind needs no lookups: it casts the given root and stores it twice.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtalia.lib_drivers.R;

public final class A3LayoutBindComparatorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView instance that getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private A3LayoutBindComparatorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindComparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindComparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3_layout_bind_comparator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindComparatorBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView; the casts below would otherwise
    // accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new A3LayoutBindComparatorBinding((RecyclerView) rootView, recyclerView
    );
  }
}
