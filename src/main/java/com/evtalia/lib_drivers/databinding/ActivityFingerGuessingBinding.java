/*
 * Holds typed references to the root LinearLayoutCompat and twenty-five views of the finger
 * guessing screen: image views, a start button, several containers, two RecyclerViews and text
 * views. Each inflate overload creates the view tree and passes its root to bind. bind resolves
 * all twenty-five IDs in a fixed order, then passes them positionally to the private constructor.
 * Every field is final and non-null, so a binding either holds the complete view set or is never
 * created. A missing ID produces a NullPointerException naming the first absent view in that
 * lookup order.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityFingerGuessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icBackWhite;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivCaiquan;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivHandBu;

  @NonNull
  public final AppCompatImageView ivHandJiandao;

  @NonNull
  public final AppCompatImageView ivHandShitou;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayoutCompat layoutCenter;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final ConstraintLayout layoutSingle;

  @NonNull
  public final LinearLayout llHand;

  @NonNull
  public final LinearLayout llTopMultiplePeople;

  @NonNull
  public final RecyclerView rcvPeoples;

  @NonNull
  public final RecyclerView rcvRecord;

  @NonNull
  public final AppCompatTextView tvGameStatus;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as plain View, so any widget class placed at view_margin is accepted by the lookup,
   * and only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Eleven of these parameters are AppCompatImageView, and several TextView and LinearLayout ones
   * sit side by side. Swapping two of them in the call at the end of bind would still compile but
   * would bind the wrong views, so the parameter order must match that call exactly.
   */
  private ActivityFingerGuessingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bg, @NonNull AppCompatButton btnStart,
      @NonNull FrameLayout flTop, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icBackWhite, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivCaiquan, @NonNull AppCompatImageView ivCenter,
      @NonNull AppCompatImageView ivHandBu, @NonNull AppCompatImageView ivHandJiandao,
      @NonNull AppCompatImageView ivHandShitou, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayoutCompat layoutCenter,
      @NonNull LinearLayout layoutRecord, @NonNull ConstraintLayout layoutSingle,
      @NonNull LinearLayout llHand, @NonNull LinearLayout llTopMultiplePeople,
      @NonNull RecyclerView rcvPeoples, @NonNull RecyclerView rcvRecord,
      @NonNull AppCompatTextView tvGameStatus, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvTime,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnStart = btnStart;
    this.flTop = flTop;
    this.icBack = icBack;
    this.icBackWhite = icBackWhite;
    this.ivAdd = ivAdd;
    this.ivCaiquan = ivCaiquan;
    this.ivCenter = ivCenter;
    this.ivHandBu = ivHandBu;
    this.ivHandJiandao = ivHandJiandao;
    this.ivHandShitou = ivHandShitou;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutCenter = layoutCenter;
    this.layoutRecord = layoutRecord;
    this.layoutSingle = layoutSingle;
    this.llHand = llHand;
    this.llTopMultiplePeople = llTopMultiplePeople;
    this.rcvPeoples = rcvPeoples;
    this.rcvRecord = rcvRecord;
    this.tvGameStatus = tvGameStatus;
    this.tvNoData = tvNoData;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerGuessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied, because no container exists
    // to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerGuessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayoutCompat root itself, not parent,
    // which bind requires. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finger_guessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerGuessingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Twenty-five lookups follow, each setting id first. Breaking out at any of them leaves id
    // pointing at that view, for example R.id.btn_start when only the button is missing.
    missingId: {
      id = R.id.bg;
      // findChildViewById is generic, so the local variable's declared type decides the cast. A
      // view of a different class stored under bg throws ClassCastException here rather than
      // reaching the missing-ID message.
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_back_white;
      AppCompatImageView icBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (icBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_caiquan;
      AppCompatImageView ivCaiquan = ViewBindings.findChildViewById(rootView, id);
      if (ivCaiquan == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_hand_bu;
      AppCompatImageView ivHandBu = ViewBindings.findChildViewById(rootView, id);
      if (ivHandBu == null) {
        break missingId;
      }

      id = R.id.iv_hand_jiandao;
      AppCompatImageView ivHandJiandao = ViewBindings.findChildViewById(rootView, id);
      if (ivHandJiandao == null) {
        break missingId;
      }

      id = R.id.iv_hand_shitou;
      AppCompatImageView ivHandShitou = ViewBindings.findChildViewById(rootView, id);
      if (ivHandShitou == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayoutCompat layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_record;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_single;
      // layout_single must be a ConstraintLayout or a subclass of it, since the assignment casts
      // to that type.
      ConstraintLayout layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }

      id = R.id.ll_hand;
      LinearLayout llHand = ViewBindings.findChildViewById(rootView, id);
      if (llHand == null) {
        break missingId;
      }

      id = R.id.ll_top_multiple_people;
      LinearLayout llTopMultiplePeople = ViewBindings.findChildViewById(rootView, id);
      if (llTopMultiplePeople == null) {
        break missingId;
      }

      id = R.id.rcv_peoples;
      // Both RecyclerViews are returned as found; this class sets no adapter or layout manager on
      // them.
      RecyclerView rcvPeoples = ViewBindings.findChildViewById(rootView, id);
      if (rcvPeoples == null) {
        break missingId;
      }

      id = R.id.rcv_record;
      RecyclerView rcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecord == null) {
        break missingId;
      }

      id = R.id.tv_game_status;
      AppCompatTextView tvGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_margin;
      // view_margin is checked last, so it is reported only when all twenty-four earlier IDs
      // resolved.
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, and the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityFingerGuessingBinding((LinearLayoutCompat) rootView, bg, btnStart, flTop,
          icBack, icBackWhite, ivAdd, ivCaiquan, ivCenter, ivHandBu, ivHandJiandao, ivHandShitou,
          ivLeft, ivRight, layoutCenter, layoutRecord, layoutSingle, llHand, llTopMultiplePeople,
          rcvPeoples, rcvRecord, tvGameStatus, tvNoData, tvRecord, tvTime, viewMargin);
    }
    // getResourceName gives the full resource name of the failed ID. It runs only after the block
    // is left by a break, so a successful bind never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
