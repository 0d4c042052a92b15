/*
 * Binds the qa_activity layout: a LinearLayout root with a back image, a recycler_view list, two
 * text views under tv_recycle_bin and tv_recycle_bin1, and a ViewPager2. inflate builds the tree,
 * and bind resolves the five children in that order. bind returns a holder whose fields never
 * change or throws naming the first missing id.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.main.R;

public final class QaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvRecycleBin and tvRecycleBin1 come from two distinct ids, tv_recycle_bin and tv_recycle_bin1,
   * so bind requires both.
   */
  @NonNull
  public final AppCompatTextView tvRecycleBin;

  @NonNull
  public final AppCompatTextView tvRecycleBin1;

  @NonNull
  public final ViewPager2 viewPager;

  private QaActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvRecycleBin,
      @NonNull AppCompatTextView tvRecycleBin1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvRecycleBin = tvRecycleBin;
    this.tvRecycleBin1 = tvRecycleBin1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The root joins parent below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.qa_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin;
      AppCompatTextView tvRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin1;
      AppCompatTextView tvRecycleBin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin1 == null) {
        break missingId;
      }

      // The ViewPager2 is found like any other child; bind does not set an adapter on it.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new QaActivityBinding((LinearLayout) rootView, ivBack, recyclerView, tvRecycleBin,
          tvRecycleBin1, viewPager);
    }
    // For example, if iv_back and recycler_view are found but tv_recycle_bin is not, the message
    // names tv_recycle_bin and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
