/*
 * Gives typed access to the a3_layout_bind_weather layout: two item lines, an operation view, a
 * linear container and a nested binding for an included date-time section. bind resolves these by
 * id in a fixed order. The include is found as a plain View and wrapped in its own
 * IncludeWeatherA3DateTime2Binding, so callers reach its children through layoutDateTime. The
 * first missing id aborts with an exception naming it.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3ItemOperation;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A3ItemLine itemLocation;

  @NonNull
  public final A3ItemLine itemTitle;

  /**
   * Holds the binding object built for the included section rather than the section's view itself.
   */
  @NonNull
  public final IncludeWeatherA3DateTime2Binding layoutDateTime;

  @NonNull
  public final A3ItemOperation layoutOperation;

  @NonNull
  public final LinearLayoutCompat llParams;

  /**
   * Only bind calls this, once every lookup and the nested bind have completed.
   */
  private A3LayoutBindWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull A3ItemLine itemLocation, @NonNull A3ItemLine itemTitle,
      @NonNull IncludeWeatherA3DateTime2Binding layoutDateTime,
      @NonNull A3ItemOperation layoutOperation, @NonNull LinearLayoutCompat llParams) {
    this.rootView = rootView;
    this.itemLocation = itemLocation;
    this.itemTitle = itemTitle;
    this.layoutDateTime = layoutDateTime;
    this.layoutOperation = layoutOperation;
    this.llParams = llParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused, so the root gets matching layout parameters
    // while addView below controls attachment.
    View root = inflater.inflate(R.layout.a3_layout_bind_weather, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindWeatherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.item_location;
      A3ItemLine itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      // Looked up only as a plain View, because typed access to its children comes from the nested
      // bind that follows.
      View layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }
      // The nested bind runs before layout_operation and ll_params are checked, so it has already
      // run on the included subtree even if a later lookup then fails.
      IncludeWeatherA3DateTime2Binding binding_layoutDateTime = IncludeWeatherA3DateTime2Binding.bind(layoutDateTime);

      id = R.id.layout_operation;
      A3ItemOperation layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayoutCompat llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new A3LayoutBindWeatherBinding((ConstraintLayout) rootView, itemLocation, itemTitle,
          binding_layoutDateTime, layoutOperation, llParams);
    }
    // getResourceName expands the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
