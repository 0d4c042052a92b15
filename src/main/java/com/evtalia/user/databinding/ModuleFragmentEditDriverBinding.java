/*
 * Binds a layout whose root is a NestedScrollableHost holding a RecyclerView and an empty-data
 * view. inflate builds the layout and calls bind. bind finds both children in turn and returns the
 * binding, or throws a NullPointerException naming the first one that is absent.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.common.view.NestedScrollableHost;
import com.evtalia.user.R;

public final class ModuleFragmentEditDriverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyDataView viewEmptyData;

  private ModuleFragmentEditDriverBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView recyclerView, @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    // The return type narrows ViewBinding.getRoot to NestedScrollableHost, so callers get the
    // custom host without a cast.
    return rootView;
  }

  @NonNull
  public static ModuleFragmentEditDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentEditDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_edit_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentEditDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The list is checked before the empty-data view, so if both are absent the message names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollableHost; a root of any other type
      // throws ClassCastException, and only after both child lookups have succeeded.
      return new ModuleFragmentEditDriverBinding((NestedScrollableHost) rootView, recyclerView,
          viewEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
