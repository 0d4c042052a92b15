/*
 * Binds the activity_lottery layout to typed references for its fourteen required child views,
 * under a NestedScrollView root. Callers get an instance from either inflate overload or, for a
 * view tree that already exists, from bind; both inflate paths end in bind. Bind looks up each
 * child id in a fixed order. It builds the object only when every lookup succeeds, and otherwise
 * throws naming the first id it could not find. Every field is final and assigned once in the
 * private constructor, so an instance keeps exactly the views found at bind time.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityLotteryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which returns
   * it with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivLotteryLogo;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llLottery;

  @NonNull
  public final RecyclerView rvLotteryBaseArea;

  @NonNull
  public final RecyclerView rvLotteryResult;

  @NonNull
  public final RecyclerView rvLotterySpecialArea;

  @NonNull
  public final AppCompatTextView tvCurrLotteryName;

  @NonNull
  public final AppCompatTextView tvExecuteResult;

  @NonNull
  public final AppCompatTextView tvLotteryInstructions;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivityLotteryBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnStart, @NonNull ConstraintLayout clAuto,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivLotteryLogo,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayoutCompat llLottery,
      @NonNull RecyclerView rvLotteryBaseArea, @NonNull RecyclerView rvLotteryResult,
      @NonNull RecyclerView rvLotterySpecialArea, @NonNull AppCompatTextView tvCurrLotteryName,
      @NonNull AppCompatTextView tvExecuteResult,
      @NonNull AppCompatTextView tvLotteryInstructions) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clAuto = clAuto;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivLotteryLogo = ivLotteryLogo;
    this.ivSetting = ivSetting;
    this.llLottery = llLottery;
    this.rvLotteryBaseArea = rvLotteryBaseArea;
    this.rvLotteryResult = rvLotteryResult;
    this.rvLotterySpecialArea = rvLotterySpecialArea;
    this.tvCurrLotteryName = tvCurrLotteryName;
    this.tvExecuteResult = tvExecuteResult;
    this.tvLotteryInstructions = tvLotteryInstructions;
  }

  /**
   * Returns NestedScrollView instead of View so callers need no cast. Java allows this narrower
   * type because override return types are covariant.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. The root therefore
   * gets no parent-derived layout params, and the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach
   * branch calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout params
    // for the root. Had true been passed, inflate would return parent rather than the layout root,
    // and bind would then search and cast the wrong view. Attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the NestedScrollView root of activity_lottery. The final step
   * casts it, so a root of another type fails with ClassCastException even after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each step stores its id in the shared variable before the lookup. Whichever lookup breaks
      // out therefore leaves id holding exactly that view's id. For example, if btn_start and
      // cl_auto are found but fl_title is not, id equals R.id.fl_title at the throw.
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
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

      id = R.id.iv_lottery_logo;
      AppCompatImageView ivLotteryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLogo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_lottery;
      LinearLayoutCompat llLottery = ViewBindings.findChildViewById(rootView, id);
      if (llLottery == null) {
        break missingId;
      }

      id = R.id.rv_lottery_base_area;
      RecyclerView rvLotteryBaseArea = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryBaseArea == null) {
        break missingId;
      }

      id = R.id.rv_lottery_result;
      RecyclerView rvLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryResult == null) {
        break missingId;
      }

      id = R.id.rv_lottery_special_area;
      RecyclerView rvLotterySpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (rvLotterySpecialArea == null) {
        break missingId;
      }

      id = R.id.tv_curr_lottery_name;
      AppCompatTextView tvCurrLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_execute_result;
      AppCompatTextView tvExecuteResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteResult == null) {
        break missingId;
      }

      id = R.id.tv_lottery_instructions;
      AppCompatTextView tvLotteryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryInstructions == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which is what lets the
      // constructor's NonNull contract hold.
      return new ActivityLotteryBinding((NestedScrollView) rootView, btnStart, clAuto, flTitle,
          ivBack, ivHistory, ivLotteryLogo, ivSetting, llLottery, rvLotteryBaseArea, rvLotteryResult,
          rvLotterySpecialArea, tvCurrLotteryName, tvExecuteResult, tvLotteryInstructions);
    }
    // Turns the numeric id into its package:type/name resource name, so the message names the
    // layout id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partly filled instance; any absent view surfaces here as a
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
