/*
 * Maps the custom_notification_layout view tree to public fields named after their ids. The tree
 * is a LinearLayout root with four TextViews and one ImageView. Either inflate overload builds the
 * tree and defers to bind, and bind can also adopt a root built elsewhere. On every path bind
 * checks all five children before the private constructor runs, so no field of a returned binding
 * is null.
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

public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the ids' leading capitals exactly. Each field is named after the id it is
   * bound from, for example R.id.AffirmTv.
   */
  @NonNull
  public final TextView AffirmTv;

  @NonNull
  public final TextView CancelTv;

  @NonNull
  public final TextView ResTv;

  @NonNull
  public final ImageView VoiceIv;

  @NonNull
  public final TextView numTv;

  private CustomNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AffirmTv, @NonNull TextView CancelTv, @NonNull TextView ResTv,
      @NonNull ImageView VoiceIv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.AffirmTv = AffirmTv;
    this.CancelTv = CancelTv;
    this.ResTv = ResTv;
    this.VoiceIv = VoiceIv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does so only for a true flag, and
    // that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookup order is AffirmTv, CancelTv, ResTv, VoiceIv, numTv. The first absent one ends the
    // search and its name goes into the NullPointerException. For example, if ResTv and numTv are
    // both missing, the message names only ResTv.
    missingId: {
      id = R.id.AffirmTv;
      TextView AffirmTv = ViewBindings.findChildViewById(rootView, id);
      if (AffirmTv == null) {
        break missingId;
      }

      id = R.id.CancelTv;
      TextView CancelTv = ViewBindings.findChildViewById(rootView, id);
      if (CancelTv == null) {
        break missingId;
      }

      id = R.id.ResTv;
      TextView ResTv = ViewBindings.findChildViewById(rootView, id);
      if (ResTv == null) {
        break missingId;
      }

      id = R.id.VoiceIv;
      ImageView VoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceIv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // Every child is present here. The root cast to LinearLayout is the last check that can
      // fail, with a ClassCastException.
      return new CustomNotificationLayoutBinding((LinearLayout) rootView, AffirmTv, CancelTv, ResTv,
          VoiceIv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
