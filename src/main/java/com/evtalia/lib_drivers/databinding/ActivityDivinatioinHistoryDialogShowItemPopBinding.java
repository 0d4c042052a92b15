/*
 * Binds a popup layout that has a FrameLayout root, a close icon and a text view. bind checks
 * iv_close and then tv_html, and builds the instance only after both resolve. Otherwise it throws,
 * naming whichever missing view comes first in that order.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityDivinatioinHistoryDialogShowItemPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvHtml;

  private ActivityDivinatioinHistoryDialogShowItemPopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvHtml) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivinatioinHistoryDialogShowItemPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; callers embedding the popup in a
    // container should use the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivinatioinHistoryDialogShowItemPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the popup root rather than parent; the manual
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_divinatioin_history_dialog_show_item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivinatioinHistoryDialogShowItemPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_html;
      // If both views are missing, only iv_close is reported, because its check runs first.
      AppCompatTextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityDivinatioinHistoryDialogShowItemPopBinding((FrameLayout) rootView, ivClose,
          tvHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
