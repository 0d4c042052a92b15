package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtalia.common.view.ImEmptyDataView;
import com.evtalia.main.R;

public final class FragmentChatHistoryMsgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatList;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHistoryMsg;

  @NonNull
  public final ImEmptyDataView viewEmptyData;

  private FragmentChatHistoryMsgsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChatList, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivSs, @NonNull RecyclerView recyclerView, @NonNull TextView tvHistoryMsg, @NonNull ImEmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.clChatList = clChatList;
    this.fragmentContainer = fragmentContainer;
    this.ivSs = ivSs;
    this.recyclerView = recyclerView;
    this.tvHistoryMsg = tvHistoryMsg;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHistoryMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryMsgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_history_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHistoryMsgsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_chat_list;
      ConstraintLayout clChatList = ViewBindings.findChildViewById(rootView, id);
      if (clChatList == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_history_msg;
      TextView tvHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMsg == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      ImEmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      return new FragmentChatHistoryMsgsBinding((ConstraintLayout) rootView, clChatList, fragmentContainer, ivSs, recyclerView, tvHistoryMsg, viewEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
