/*
 * Wraps the inflated activity_build_simple_program layout in one object that holds typed
 * references to its views, so callers reach each view through a field instead of repeated lookups.
 * Either inflate method turns the layout resource into a view tree and hands its root to bind.
 * bind checks each required id in a fixed order, collects the optional ones along the way, and
 * passes everything to the private constructor. A required view that cannot be found stops bind
 * with a NullPointerException naming that id, while an absent optional view leaves its field null.
 * The root must be a SwipeDrawer, and that one instance backs both getRoot and rootDrawer.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.common.view.M1Switch;
import com.evtalia.main.R;
import cn.calrodex.drawer.SwipeDrawer;
import com.evtalia.user.databinding.IncludeCommonHeaderBinding;

/**
 * Instances exist only through bind, directly or via inflate, so every non-null field here has
 * already been checked to exist under the root. All fields are final: the binding is a fixed
 * snapshot of one inflated tree and is not rebound.
 */
public final class ActivityBuildSimpleProgramBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is the same object later stored in
   * rootDrawer.
   */
  @NonNull
  private final SwipeDrawer rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final RecyclerView actionRecyclerViewVisible;

  @NonNull
  public final AppCompatButton btnBuildTheProgram;

  @NonNull
  public final ConstraintLayout clProgrammingConditionArea;

  @NonNull
  public final ConstraintLayout clSelectAction;

  @NonNull
  public final ConstraintLayout clSelectActionVisible;

  @NonNull
  public final ConstraintLayout clSelectCondition;

  @NonNull
  public final ConstraintLayout clSelectConditionVisible;

  @NonNull
  public final RecyclerView conditionRecyclerView;

  @NonNull
  public final RecyclerView conditionRecyclerViewVisible;

  @NonNull
  public final DisableDragEditText etName;

  @Nullable
  public final AppCompatImageView ivActionLeftBar;

  @Nullable
  public final AppCompatImageView ivActionRightBar;

  @Nullable
  public final AppCompatImageView leftBar;

  @Nullable
  public final AppCompatImageView ivAction;

  @Nullable
  public final AppCompatImageView ivCondition;

  @Nullable
  public final AppCompatImageView bottomBar;

  @Nullable
  public final LinearLayout leftLayout;

  @NonNull
  public final RecyclerView programmingRecyclerView;

  /**
   * Typed as a NestedScrollView, not a RecyclerView, because bind looks it up as that type; code
   * using this field gets only NestedScrollView methods.
   */
  @NonNull
  public final NestedScrollView programmingRecyclerView2;

  @Nullable
  public final AppCompatImageView rightBar;

  @Nullable
  public final LinearLayout rightLayout;

  /**
   * A nested binding built from the view with id rl_header, not the view itself; it is null when
   * that view is absent, so header views are reached as rlHeader's own fields after a null check.
   */
  @Nullable
  public final IncludeCommonHeaderBinding rlHeader;

  /**
   * Holds the same instance as rootView, cast in bind, so changes made through either field affect
   * the one root drawer.
   */
  @NonNull
  public final SwipeDrawer rootDrawer;

  @NonNull
  public final M1Switch toggleButton;

  @NonNull
  public final AppCompatTextView tvActionArea;

  @Nullable
  public final AppCompatImageView tvBack;

  @NonNull
  public final AppCompatTextView tvClickAdd;

  @NonNull
  public final AppCompatTextView tvClickAddCondition;

  @NonNull
  public final AppCompatTextView tvConditionArea;

  @NonNull
  public final AppCompatTextView tvCustomAction;

  @NonNull
  public final AppCompatTextView tvCustomActionVisible;

  @NonNull
  public final AppCompatTextView tvCustomCondition;

  @NonNull
  public final AppCompatTextView tvCustomConditionVisible;

  @NonNull
  public final AppCompatTextView tvLongClickDel;

  @NonNull
  public final AppCompatTextView tvLongClickDelCondition;

  @NonNull
  public final AppCompatTextView tvSelectAction;

  @NonNull
  public final AppCompatTextView tvSelectActionVisible;

  @NonNull
  public final AppCompatTextView tvSelectCondition;

  @NonNull
  public final AppCompatTextView tvSelectConditionVisible;

  @NonNull
  public final View viewShield;

  @Nullable
  public final View viewSystemTitleBar;

  /**
   * The parameter order differs from the field order but each value is assigned by name, so the
   * only rule is that the argument list built in bind must match these positions exactly; a view
   * added or removed must change both places together.
   */
  private ActivityBuildSimpleProgramBinding(@NonNull SwipeDrawer rootView,
      @NonNull RecyclerView actionRecyclerView,
      @NonNull RecyclerView actionRecyclerViewVisible,
      @NonNull AppCompatButton btnBuildTheProgram,
      @NonNull ConstraintLayout clProgrammingConditionArea,
      @NonNull ConstraintLayout clSelectAction, @NonNull ConstraintLayout clSelectActionVisible,
      @NonNull ConstraintLayout clSelectCondition,
      @NonNull ConstraintLayout clSelectConditionVisible,
      @NonNull RecyclerView conditionRecyclerView,
      @NonNull RecyclerView conditionRecyclerViewVisible, @NonNull DisableDragEditText etName,
      @Nullable AppCompatImageView ivActionLeftBar, @Nullable AppCompatImageView ivActionRightBar,
      @Nullable AppCompatImageView leftBar, @Nullable LinearLayout leftLayout,
      @NonNull RecyclerView programmingRecyclerView,
      @NonNull NestedScrollView programmingRecyclerView2, @Nullable AppCompatImageView rightBar,
      @Nullable LinearLayout rightLayout, @Nullable IncludeCommonHeaderBinding rlHeader,
      @NonNull SwipeDrawer rootDrawer, @Nullable AppCompatImageView ivAction,
      @Nullable AppCompatImageView ivCondition, @Nullable AppCompatImageView bottomBar,
      @NonNull M1Switch toggleButton,
      @NonNull AppCompatTextView tvActionArea, @Nullable AppCompatImageView tvBack,
      @NonNull AppCompatTextView tvClickAdd, @NonNull AppCompatTextView tvClickAddCondition,
      @NonNull AppCompatTextView tvConditionArea, @NonNull AppCompatTextView tvCustomAction,
      @NonNull AppCompatTextView tvCustomActionVisible,
      @NonNull AppCompatTextView tvCustomCondition,
      @NonNull AppCompatTextView tvCustomConditionVisible,
      @NonNull AppCompatTextView tvLongClickDel,
      @NonNull AppCompatTextView tvLongClickDelCondition,
      @NonNull AppCompatTextView tvSelectAction,
      @NonNull AppCompatTextView tvSelectActionVisible,
      @NonNull AppCompatTextView tvSelectCondition,
      @NonNull AppCompatTextView tvSelectConditionVisible, @NonNull View viewShield,
      @Nullable View viewSystemTitleBar) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.actionRecyclerViewVisible = actionRecyclerViewVisible;
    this.btnBuildTheProgram = btnBuildTheProgram;
    this.clProgrammingConditionArea = clProgrammingConditionArea;
    this.clSelectAction = clSelectAction;
    this.clSelectActionVisible = clSelectActionVisible;
    this.clSelectCondition = clSelectCondition;
    this.clSelectConditionVisible = clSelectConditionVisible;
    this.conditionRecyclerView = conditionRecyclerView;
    this.conditionRecyclerViewVisible = conditionRecyclerViewVisible;
    this.etName = etName;
    this.ivActionLeftBar = ivActionLeftBar;
    this.ivActionRightBar = ivActionRightBar;
    this.leftBar = leftBar;
    this.ivAction = ivAction;
    this.ivCondition = ivCondition;
    this.bottomBar = bottomBar;
    this.leftLayout = leftLayout;
    this.programmingRecyclerView = programmingRecyclerView;
    this.programmingRecyclerView2 = programmingRecyclerView2;
    this.rightBar = rightBar;
    this.rightLayout = rightLayout;
    this.rlHeader = rlHeader;
    this.rootDrawer = rootDrawer;
    this.toggleButton = toggleButton;
    this.tvActionArea = tvActionArea;
    this.tvBack = tvBack;
    this.tvClickAdd = tvClickAdd;
    this.tvClickAddCondition = tvClickAddCondition;
    this.tvConditionArea = tvConditionArea;
    this.tvCustomAction = tvCustomAction;
    this.tvCustomActionVisible = tvCustomActionVisible;
    this.tvCustomCondition = tvCustomCondition;
    this.tvCustomConditionVisible = tvCustomConditionVisible;
    this.tvLongClickDel = tvLongClickDel;
    this.tvLongClickDelCondition = tvLongClickDelCondition;
    this.tvSelectAction = tvSelectAction;
    this.tvSelectActionVisible = tvSelectActionVisible;
    this.tvSelectCondition = tvSelectCondition;
    this.tvSelectConditionVisible = tvSelectConditionVisible;
    this.viewShield = viewShield;
    this.viewSystemTitleBar = viewSystemTitleBar;
  }

  /**
   * Returns the root stored at construction, typed as SwipeDrawer rather than plain View.
   */
  @Override
  @NonNull
  public SwipeDrawer getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation has no container to build layout params from, so the root's own
   * layout attributes take effect only once some caller attaches it.
   */
  @NonNull
  public static ActivityBuildSimpleProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildSimpleProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below; the parent, when given, still lets
    // the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_build_simple_program, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same required-view checks apply whether the tree was
    // inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Required views are checked in a fixed order and the first one missing ends the method with an
   * exception; optional views are looked up in between without stopping anything. rootView must be
   * a SwipeDrawer or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityBuildSimpleProgramBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing required view.
    int id;
    missingId: {
      // id is set before each required lookup so that, if the lookup returns null, the break
      // leaves id holding exactly the id that was not found.
      id = R.id.action_recycler_view;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches.
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.action_recycler_view_visible;
      RecyclerView actionRecyclerViewVisible = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerViewVisible == null) {
        break missingId;
      }

      id = R.id.btn_build_the_program;
      AppCompatButton btnBuildTheProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnBuildTheProgram == null) {
        break missingId;
      }

      id = R.id.cl_programming_condition_area;
      ConstraintLayout clProgrammingConditionArea = ViewBindings.findChildViewById(rootView, id);
      if (clProgrammingConditionArea == null) {
        break missingId;
      }

      id = R.id.cl_select_action;
      ConstraintLayout clSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAction == null) {
        break missingId;
      }

      id = R.id.cl_select_action_visible;
      ConstraintLayout clSelectActionVisible = ViewBindings.findChildViewById(rootView, id);
      if (clSelectActionVisible == null) {
        break missingId;
      }

      id = R.id.cl_select_condition;
      ConstraintLayout clSelectCondition = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCondition == null) {
        break missingId;
      }

      id = R.id.cl_select_condition_visible;
      ConstraintLayout clSelectConditionVisible = ViewBindings.findChildViewById(rootView, id);
      if (clSelectConditionVisible == null) {
        break missingId;
      }

      id = R.id.condition_recycler_view;
      RecyclerView conditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.condition_recycler_view_visible;
      RecyclerView conditionRecyclerViewVisible = ViewBindings.findChildViewById(rootView, id);
      if (conditionRecyclerViewVisible == null) {
        break missingId;
      }

      id = R.id.et_name;
      DisableDragEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Optional lookups pass the resource constant directly and leave id untouched; that is
      // harmless because they never break out of the block.
      AppCompatImageView ivActionLeftBar = ViewBindings.findChildViewById(rootView, R.id.iv_action_left_bar);

      AppCompatImageView ivActionRightBar = ViewBindings.findChildViewById(rootView, R.id.iv_action_right_bar);

      AppCompatImageView leftBar = ViewBindings.findChildViewById(rootView, R.id.left_bar);
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, R.id.iv_action);
      AppCompatImageView ivCondition = ViewBindings.findChildViewById(rootView, R.id.iv_condition);
      AppCompatImageView bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);

      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, R.id.left_layout);

      id = R.id.programming_recycler_view;
      RecyclerView programmingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (programmingRecyclerView == null) {
        break missingId;
      }

      id = R.id.programming_recycler_view2;
      NestedScrollView programmingRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (programmingRecyclerView2 == null) {
        break missingId;
      }

      AppCompatImageView rightBar = ViewBindings.findChildViewById(rootView, R.id.right_bar);

      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, R.id.right_layout);

      // The header is found as a plain View first and wrapped only if present, so a layout without
      // rl_header still binds with rlHeaderBinding set to null.
      View rlHeader = ViewBindings.findChildViewById(rootView, R.id.rl_header);
      IncludeCommonHeaderBinding rlHeaderBinding = rlHeader != null ? IncludeCommonHeaderBinding.bind(rlHeader) : null;

      // This cast runs before the remaining required checks, so a root of the wrong type fails
      // here with ClassCastException even if later views would be missing.
      SwipeDrawer rootDrawer = (SwipeDrawer) rootView;

      id = R.id.toggle_button;
      M1Switch toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tv_action_area;
      AppCompatTextView tvActionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvActionArea == null) {
        break missingId;
      }

      AppCompatImageView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);

      id = R.id.tv_click_add;
      AppCompatTextView tvClickAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClickAdd == null) {
        break missingId;
      }

      id = R.id.tv_click_add_condition;
      AppCompatTextView tvClickAddCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvClickAddCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_area;
      AppCompatTextView tvConditionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionArea == null) {
        break missingId;
      }

      id = R.id.tv_custom_action;
      AppCompatTextView tvCustomAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAction == null) {
        break missingId;
      }

      id = R.id.tv_custom_action_visible;
      AppCompatTextView tvCustomActionVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomActionVisible == null) {
        break missingId;
      }

      id = R.id.tv_custom_condition;
      AppCompatTextView tvCustomCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCondition == null) {
        break missingId;
      }

      id = R.id.tv_custom_condition_visible;
      AppCompatTextView tvCustomConditionVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomConditionVisible == null) {
        break missingId;
      }

      id = R.id.tv_long_click_del;
      AppCompatTextView tvLongClickDel = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClickDel == null) {
        break missingId;
      }

      id = R.id.tv_long_click_del_condition;
      AppCompatTextView tvLongClickDelCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvLongClickDelCondition == null) {
        break missingId;
      }

      id = R.id.tv_select_action;
      AppCompatTextView tvSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAction == null) {
        break missingId;
      }

      id = R.id.tv_select_action_visible;
      AppCompatTextView tvSelectActionVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectActionVisible == null) {
        break missingId;
      }

      id = R.id.tv_select_condition;
      AppCompatTextView tvSelectCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCondition == null) {
        break missingId;
      }

      id = R.id.tv_select_condition_visible;
      AppCompatTextView tvSelectConditionVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConditionVisible == null) {
        break missingId;
      }

      id = R.id.view_shield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      View viewSystemTitleBar = ViewBindings.findChildViewById(rootView, R.id.view_system_title_bar);

      // Reaching this point means every required lookup returned non-null; the root is cast again
      // for the first argument, giving the same instance as rootDrawer.
      return new ActivityBuildSimpleProgramBinding((SwipeDrawer) rootView, actionRecyclerView,
          actionRecyclerViewVisible, btnBuildTheProgram, clProgrammingConditionArea, clSelectAction,
          clSelectActionVisible, clSelectCondition, clSelectConditionVisible,
          conditionRecyclerView, conditionRecyclerViewVisible, etName, ivActionLeftBar,
          ivActionRightBar, leftBar, leftLayout, programmingRecyclerView, programmingRecyclerView2,
          rightBar, rightLayout, rlHeaderBinding, rootDrawer, ivAction, ivCondition, bottomBar, toggleButton, tvActionArea, tvBack,
          tvClickAdd, tvClickAddCondition, tvConditionArea, tvCustomAction, tvCustomActionVisible,
          tvCustomCondition, tvCustomConditionVisible, tvLongClickDel, tvLongClickDelCondition,
          tvSelectAction, tvSelectActionVisible, tvSelectCondition, tvSelectConditionVisible,
          viewShield, viewSystemTitleBar);
    }
    // Runs only after a break. If, say, et_name were absent, id would still equal R.id.et_name,
    // getResourceName would return a name of the form package:id/et_name, and the message would
    // read "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
