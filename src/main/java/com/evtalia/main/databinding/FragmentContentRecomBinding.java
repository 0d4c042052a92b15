package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.evtalia.common.view.EmptyDataView;
import com.evtalia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContentRecomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bannerPermissions;

  @NonNull
  public final ImageView ivr;

  @NonNull
  public final LinearLayout lilayout;

  @NonNull
  public final LinearLayout noLi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyDataView viewEmptyData;

  @NonNull
  public final ViewPager2 vp;

  private FragmentContentRecomBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bannerPermissions, @NonNull ImageView ivr, @NonNull LinearLayout lilayout, @NonNull LinearLayout noLi, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyDataView viewEmptyData, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bannerPermissions = bannerPermissions;
    this.ivr = ivr;
    this.lilayout = lilayout;
    this.noLi = noLi;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewEmptyData = viewEmptyData;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentRecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentRecomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_permissions;
      RecyclerView bannerPermissions = ViewBindings.findChildViewById(rootView, id);
      if (bannerPermissions == null) {
        break missingId;
      }

      id = R.id.ivr;
      ImageView ivr = ViewBindings.findChildViewById(rootView, id);
      if (ivr == null) {
        break missingId;
      }

      id = R.id.lilayout;
      LinearLayout lilayout = ViewBindings.findChildViewById(rootView, id);
      if (lilayout == null) {
        break missingId;
      }

      id = R.id.noLi;
      LinearLayout noLi = ViewBindings.findChildViewById(rootView, id);
      if (noLi == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentContentRecomBinding((FrameLayout) rootView, bannerPermissions, ivr, lilayout, noLi, recyclerView, refreshLayout, viewEmptyData, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
