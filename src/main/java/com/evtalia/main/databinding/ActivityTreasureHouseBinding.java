/*
 * Wraps the treasure house layout, whose root is a SwipeRefreshLayout, and exposes its back icon,
 * li1 row, recycler view, swipe container, two optional text views and empty-data view. Inflation
 * always ends in bind, which checks the required children in order and throws naming the first one
 * not found. The swipe field and the root are the same object, so refresh state set through either
 * is shared.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.main.R;

public final class ActivityTreasureHouseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Null when the layout variant has no tv1, so callers must check before use; tv2 follows the
   * same rule.
   */
  @Nullable
  public final TextView tv1;

  @Nullable
  public final TextView tv2;

  @NonNull
  public final EmptyDataView viewEmptyData;

  private ActivityTreasureHouseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout li1,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe, @Nullable TextView tv1,
      @Nullable TextView tv2, @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.li1 = li1;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters only; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_treasure_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureHouseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe container is the root itself, so it is cast rather than looked up; a root of
      // another type throws ClassCastException.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // tv1 and tv2 are optional and may be absent from some layout variants.
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);

      // These lookups do not assign id, so a missing tv1 or tv2 can never trigger the error path;
      // id still holds the recycler view's ID until the next required lookup.
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      return new ActivityTreasureHouseBinding((SwipeRefreshLayout) rootView, ivBack, li1,
          recyclerView, swipe, tv1, tv2, viewEmptyData);
    }
    // Reports the ID of the last required lookup made, e.g. view_empty_data when only the
    // empty-data view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
