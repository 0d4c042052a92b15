/*
 * Binds the activity_black_list layout: a LinearLayout root holding seven required children, among
 * them an ImEmptyDataView, a RecyclerView and several text and image views. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by id, then returns a binding or
 * throws NullPointerException naming the first view it could not find. References are final and
 * set only once.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.ImEmptyDataView;
import com.evtalia.lib_drivers.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImEmptyDataView imEmptyData;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AppCompatTextView tvDelAll;

  @NonNull
  public final TextView tvHistoryMsg;

  /**
   * Reached only from bind once every lookup is non-null.
   */
  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull ImEmptyDataView imEmptyData, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout li, @NonNull RecyclerView recyclerView, @NonNull TextView tv,
      @NonNull AppCompatTextView tvDelAll, @NonNull TextView tvHistoryMsg) {
    this.rootView = rootView;
    this.imEmptyData = imEmptyData;
    this.ivBack = ivBack;
    this.li = li;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvDelAll = tvDelAll;
    this.tvHistoryMsg = tvHistoryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without parent-derived layout params; the caller adds getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only. Attaching is handled separately so that
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // Children are searched by id under rootView. If two descendants share an id, the first one
    // reached is bound.
    missingId: {
      id = R.id.im_empty_data;
      ImEmptyDataView imEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (imEmptyData == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_del_all;
      AppCompatTextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAll == null) {
        break missingId;
      }

      id = R.id.tv_history_msg;
      TextView tvHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMsg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityBlackListBinding((LinearLayout) rootView, imEmptyData, ivBack, li,
          recyclerView, tv, tvDelAll, tvHistoryMsg);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/tv_del_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
