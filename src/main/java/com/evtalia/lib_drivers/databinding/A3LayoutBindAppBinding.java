/*
 * Binds the a3_layout_bind_app layout, whose root is a LinearLayoutCompat. Its children are a
 * FrameLayout, an A3ItemLine title, a ConstraintLayout, a nested LinearLayoutCompat with a
 * ProgressBar, a RecyclerView and a plain View. Every field except the private root is found by a
 * child lookup, and no field aliases the root. inflate hands the new tree to bind and attaches it
 * only when asked. bind resolves seven ids in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flApps;

  @NonNull
  public final A3ItemLine itemTitle;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private A3LayoutBindAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flApps, @NonNull A3ItemLine itemTitle,
      @NonNull ConstraintLayout layoutTime, @NonNull LinearLayoutCompat llLoading,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recyclerView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flApps = flApps;
    this.itemTitle = itemTitle;
    this.layoutTime = layoutTime;
    this.llLoading = llLoading;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout root; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.a3_layout_bind_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup so that a break carries the failing id out of the block.
    // For example, if only recycler_view is absent, the six ids before it resolve and the message
    // names recycler_view.
    missingId: {
      id = R.id.fl_apps;
      FrameLayout flApps = ViewBindings.findChildViewById(rootView, id);
      if (flApps == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayoutCompat llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // Also found by searching from the root, so it must carry its own id; it is not taken from
      // llLoading.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new A3LayoutBindAppBinding((LinearLayoutCompat) rootView, flApps, itemTitle,
          layoutTime, llLoading, loadingProgress, recyclerView, viewLine);
    }
    // The id is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
