/*
 * Binds the activity_turntable layout to typed fields: two frame layouts, three image views, a
 * LuckyPanView and four text views. The ConstraintLayout root is held twice, privately for getRoot
 * and publicly as clRoot. inflate builds the tree from the layout and passes it to bind, and bind
 * can also be called on a tree the caller already holds. bind casts the root first, then looks up
 * the ten child ids in a fixed order. It returns a binding only when all ten are found and
 * otherwise throws with the name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.random.turntable.LuckyPanView;
import com.evtalia.lib_drivers.R;

public final class ActivityTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root itself instead of searching for
   * it by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flRotary;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LuckyPanView lucky;

  @NonNull
  public final AppCompatTextView tvAwardName;

  @NonNull
  public final AppCompatTextView tvBegin;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvRunState;

  /**
   * Receives the root twice, as rootView and clRoot, both already cast to ConstraintLayout by
   * bind.
   */
  private ActivityTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flRotary, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatImageView ivSetting, @NonNull LuckyPanView lucky,
      @NonNull AppCompatTextView tvAwardName, @NonNull AppCompatTextView tvBegin,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvRunState) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flRotary = flRotary;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivSetting = ivSetting;
    this.lucky = lucky;
    this.tvAwardName = tvAwardName;
    this.tvBegin = tvBegin;
    this.tvResult = tvResult;
    this.tvRunState = tvRunState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout root rather than
    // the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    // A true flag requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first failing id is reported: if both iv_back and lucky were absent, id would hold
    // R.id.iv_back when the block exits, because iv_back is checked earlier.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException ahead of any missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_rotary;
      FrameLayout flRotary = ViewBindings.findChildViewById(rootView, id);
      if (flRotary == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lucky;
      // The generic lookup result is cast to LuckyPanView on assignment, so the child with id
      // lucky must be that class or a subclass.
      LuckyPanView lucky = ViewBindings.findChildViewById(rootView, id);
      if (lucky == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      AppCompatTextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      AppCompatTextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_run_state;
      AppCompatTextView tvRunState = ViewBindings.findChildViewById(rootView, id);
      if (tvRunState == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, as the same cast already succeeded at the top of
      // the block.
      return new ActivityTurntableBinding((ConstraintLayout) rootView, clRoot, flRotary, flTitle,
          ivBack, ivHistory, ivSetting, lucky, tvAwardName, tvBegin, tvResult, tvRunState);
    }
    // getResourceName turns the failing id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
