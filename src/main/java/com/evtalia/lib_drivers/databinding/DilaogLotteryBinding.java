/*
 * Gives typed access to the views of the dilaog_lottery layout, so callers need no lookups of
 * their own. A caller either inflates the layout through an inflate overload, which passes the new
 * root to bind, or hands an already inflated root straight to bind. bind checks eight child ids in
 * a fixed order. It builds the instance only when every one is found; otherwise it throws, naming
 * the first id that is absent. Every field is final and set once by the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class DilaogLotteryBinding implements ViewBinding {
  /**
   * The same object as clRoot, because bind casts the one root view into both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseResult;

  @NonNull
  public final LinearLayoutCompat llLotteryResult;

  @NonNull
  public final RecyclerView rvLotteryHistory;

  @NonNull
  public final RecyclerView rvLotteryResult;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTypeStr;

  private DilaogLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCloseResult,
      @NonNull LinearLayoutCompat llLotteryResult, @NonNull RecyclerView rvLotteryHistory,
      @NonNull RecyclerView rvLotteryResult, @NonNull TextView tvTimeStr,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTypeStr) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivCloseResult = ivCloseResult;
    this.llLotteryResult = llLotteryResult;
    this.rvLotteryHistory = rvLotteryHistory;
    this.rvLotteryResult = rvLotteryResult;
    this.tvTimeStr = tvTimeStr;
    this.tvTitle = tvTitle;
    this.tvTypeStr = tvTypeStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DilaogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater then uses parent only to
    // build layout params and returns the inflated root rather than parent. Attaching happens
    // explicitly in addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dilaog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_result;
      AppCompatImageView ivCloseResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseResult == null) {
        break missingId;
      }

      id = R.id.ll_lottery_result;
      LinearLayoutCompat llLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryResult == null) {
        break missingId;
      }

      id = R.id.rv_lottery_history;
      RecyclerView rvLotteryHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryHistory == null) {
        break missingId;
      }

      id = R.id.rv_lottery_result;
      RecyclerView rvLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryResult == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_str;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      // Reached only after all eight lookups return a view.
      return new DilaogLotteryBinding((ConstraintLayout) rootView, clRoot, ivClose, ivCloseResult,
          llLotteryResult, rvLotteryHistory, rvLotteryResult, tvTimeStr, tvTitle, tvTypeStr);
    }
    // id still holds the last value assigned before the break. For example, with iv_close present
    // but iv_close_result absent, the message names iv_close_result. getResourceName returns the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
