/*
 * Gives typed access to the views of the activity_chat_history_msgs layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up seven required
 * children by id and, only when all are found, stores them with the root in final fields. Callers
 * then use these fields and getRoot instead of repeated lookups, and a missing child stops
 * construction with an exception.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.drivers.view.SlideRecyclerView;
import com.evtalia.lib_drivers.R;

public final class ActivityChatHistoryMsgsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so the layout's top
   * element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSs;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDelAll;

  @NonNull
  public final TextView tvHistoryMsg;

  @NonNull
  public final EmptyDataView viewEmptyData;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; each
   * field is set once here and never changes afterwards.
   */
  private ActivityChatHistoryMsgsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSs, @NonNull SlideRecyclerView recyclerView,
      @NonNull AppCompatTextView tvDelAll, @NonNull TextView tvHistoryMsg,
      @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSs = ivSs;
    this.recyclerView = recyclerView;
    this.tvDelAll = tvDelAll;
    this.tvHistoryMsg = tvHistoryMsg;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still lets it build layout params
    // for the root. A true attachToParent needs a non-null parent, since addView is then called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_chat_history_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryMsgsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the absent view.
    // For example, if iv_back is missing, id stays R.id.iv_back, the later lookups are skipped and
    // the message ends with a resource name of the form package:id/iv_back.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      AppCompatImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      return new ActivityChatHistoryMsgsBinding((ConstraintLayout) rootView, ivAdd, ivBack, ivSs,
          recyclerView, tvDelAll, tvHistoryMsg, viewEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
