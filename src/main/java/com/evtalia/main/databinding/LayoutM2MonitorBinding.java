/*
 * Binds the layout_m2_monitor layout, whose root is itself exposed as mlMonitorView next to the
 * one RecyclerView looked up below it. inflate builds the tree and calls bind, which needs only
 * that single lookup to succeed before constructing the holder.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutM2MonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout mlMonitorView;

  @NonNull
  public final RecyclerView monitorRecyclerView;

  private LayoutM2MonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mlMonitorView, @NonNull RecyclerView monitorRecyclerView) {
    this.rootView = rootView;
    this.mlMonitorView = mlMonitorView;
    this.monitorRecyclerView = monitorRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutM2MonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutM2MonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_m2_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutM2MonitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, since findChildViewById skips the root; the cast runs before
      // any lookup, so a root that is not a ConstraintLayout throws ClassCastException even when
      // the RecyclerView is present.
      ConstraintLayout mlMonitorView = (ConstraintLayout) rootView;

      // monitor_recycler_view is the only lookup, so it is the only id the missing-view message
      // can ever name.
      id = R.id.monitor_recycler_view;
      RecyclerView monitorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monitorRecyclerView == null) {
        break missingId;
      }

      return new LayoutM2MonitorBinding((ConstraintLayout) rootView, mlMonitorView,
          monitorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
