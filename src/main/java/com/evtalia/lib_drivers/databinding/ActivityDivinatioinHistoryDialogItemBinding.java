/*
 * Binds one row of the history list, made of a LinearLayoutCompat root and four TextViews. The
 * inflate overloads produce the row view, and bind resolves tv_label, tv_level, tv_order_name and
 * tv_time in that order before calling the private constructor. A binding therefore exists only
 * when all four views are present, and code reading its fields can rely on them being non-null and
 * fixed.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityDivinatioinHistoryDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvTime;

  private ActivityDivinatioinHistoryDialogItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvLevel, @NonNull TextView tvOrderName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvOrderName = tvOrderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivinatioinHistoryDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so its XML layout
    // sizes are not applied. Callers that need them pass the parent through the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivinatioinHistoryDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, which bind expects. Adding
    // to parent happens by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_divinatioin_history_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivinatioinHistoryDialogItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityDivinatioinHistoryDialogItemBinding((LinearLayoutCompat) rootView, tvLabel,
          tvLevel, tvOrderName, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the thrown message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
