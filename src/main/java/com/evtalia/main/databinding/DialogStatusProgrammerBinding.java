/*
 * Binds the views of the dialog_status_programmer layout to typed public fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree from that layout
 * resource and passes its root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. It looks up each child view by id in a fixed order, then hands the root and
 * every found view to the private constructor, which stores them once in final fields. A missing
 * view ends the lookup with a NullPointerException naming its id, so no binding is ever returned
 * with a null field.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

/**
 * Final and immutable: the constructor sets every field once, and the only way to get an instance
 * is through bind, called directly or via inflate.
 */
public final class DialogStatusProgrammerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public final fields directly; since bind refuses to construct when any view
   * is absent, none of them is ever null.
   */
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Each checkbox is a separate widget bound to its own id; this class only holds the references,
   * and checked state lives in the widgets themselves.
   */
  @NonNull
  public final AppCompatCheckBox cbCheckChange;

  @NonNull
  public final AppCompatCheckBox cbCheckChangeFrequency;

  @NonNull
  public final AppCompatCheckBox cbCheckDown;

  @NonNull
  public final AppCompatCheckBox cbCheckDownFrequency;

  @NonNull
  public final AppCompatCheckBox cbCheckOff;

  @NonNull
  public final AppCompatCheckBox cbCheckOffFrequency;

  @NonNull
  public final AppCompatCheckBox cbCheckOffHoldTime;

  @NonNull
  public final AppCompatCheckBox cbCheckOn;

  @NonNull
  public final AppCompatCheckBox cbCheckOnFrequency;

  @NonNull
  public final AppCompatCheckBox cbCheckOnHoldTime;

  @NonNull
  public final AppCompatCheckBox cbCheckUp;

  @NonNull
  public final AppCompatCheckBox cbCheckUpFrequency;

  /**
   * clRoot is looked up by its own id like any other child rather than taken from rootView, and
   * bind never compares the two.
   */
  @NonNull
  public final ConstraintLayout clCheckItems;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayoutCompat llHowToUseInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as plain TextView, unlike the AppCompatTextView fields. Each field's declared type
   * must match the widget the layout inflates for that id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCheckChange;

  @NonNull
  public final AppCompatTextView tvCheckDown;

  @NonNull
  public final AppCompatTextView tvCheckOff;

  @NonNull
  public final AppCompatTextView tvCheckOn;

  @NonNull
  public final AppCompatTextView tvCheckUp;

  @NonNull
  public final AppCompatTextView tvFrequencySetUp;

  @NonNull
  public final TextView tvHowUse;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatusSetUp;

  @NonNull
  public final AppCompatTextView tvTimeSetUp;

  /**
   * Typed as bare View, so only the View API is available on these two.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTemp;

  /**
   * Private so that only bind can construct an instance. bind passes arguments in the same order
   * as these parameters, so swapping two arguments of the same type would still compile but bind
   * the wrong widgets.
   */
  private DialogStatusProgrammerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatCheckBox cbCheckChange,
      @NonNull AppCompatCheckBox cbCheckChangeFrequency, @NonNull AppCompatCheckBox cbCheckDown,
      @NonNull AppCompatCheckBox cbCheckDownFrequency, @NonNull AppCompatCheckBox cbCheckOff,
      @NonNull AppCompatCheckBox cbCheckOffFrequency, @NonNull AppCompatCheckBox cbCheckOffHoldTime,
      @NonNull AppCompatCheckBox cbCheckOn, @NonNull AppCompatCheckBox cbCheckOnFrequency,
      @NonNull AppCompatCheckBox cbCheckOnHoldTime, @NonNull AppCompatCheckBox cbCheckUp,
      @NonNull AppCompatCheckBox cbCheckUpFrequency, @NonNull ConstraintLayout clCheckItems,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayoutCompat llHowToUseInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCheckChange, @NonNull AppCompatTextView tvCheckDown,
      @NonNull AppCompatTextView tvCheckOff, @NonNull AppCompatTextView tvCheckOn,
      @NonNull AppCompatTextView tvCheckUp, @NonNull AppCompatTextView tvFrequencySetUp,
      @NonNull TextView tvHowUse, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatusSetUp, @NonNull AppCompatTextView tvTimeSetUp,
      @NonNull View viewLine, @NonNull View viewTemp) {
    // Plain reference copies with no listeners or state set up, so the widgets keep whatever state
    // the inflated layout gave them.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbCheckChange = cbCheckChange;
    this.cbCheckChangeFrequency = cbCheckChangeFrequency;
    this.cbCheckDown = cbCheckDown;
    this.cbCheckDownFrequency = cbCheckDownFrequency;
    this.cbCheckOff = cbCheckOff;
    this.cbCheckOffFrequency = cbCheckOffFrequency;
    this.cbCheckOffHoldTime = cbCheckOffHoldTime;
    this.cbCheckOn = cbCheckOn;
    this.cbCheckOnFrequency = cbCheckOnFrequency;
    this.cbCheckOnHoldTime = cbCheckOnHoldTime;
    this.cbCheckUp = cbCheckUp;
    this.cbCheckUpFrequency = cbCheckUpFrequency;
    this.clCheckItems = clCheckItems;
    this.clRoot = clRoot;
    this.llHowToUseInfo = llHowToUseInfo;
    this.nestedScrollView = nestedScrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCategory = tvCategory;
    this.tvCheckChange = tvCheckChange;
    this.tvCheckDown = tvCheckDown;
    this.tvCheckOff = tvCheckOff;
    this.tvCheckOn = tvCheckOn;
    this.tvCheckUp = tvCheckUp;
    this.tvFrequencySetUp = tvFrequencySetUp;
    this.tvHowUse = tvHowUse;
    this.tvName = tvName;
    this.tvStatusSetUp = tvStatusSetUp;
    this.tvTimeSetUp = tvTimeSetUp;
    this.viewLine = viewLine;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached for the
   * caller to attach.
   */
  @NonNull
  public static DialogStatusProgrammerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static DialogStatusProgrammerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while still returning the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_status_programmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException if the layout lacks a required id, and by then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of a dialog_status_programmer tree and is a
   * ConstraintLayout, since the final step casts it; it may come from inflate or from other
   * inflating code.
   */
  @NonNull
  public static DialogStatusProgrammerBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one aborts the binding.
    int id;
    // Labelled block: any break skips the return inside it and lands on the error path below,
    // where id still holds the id of the view that was not found.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the failing view; the
      // lookup order therefore decides which id is reported when several are missing.
      id = R.id.btn_done;
      // findChildViewById has a generic return type, so the cast to AppCompatButton happens at
      // this assignment; it returns null when no view under rootView carries the id.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_check_change;
      AppCompatCheckBox cbCheckChange = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckChange == null) {
        break missingId;
      }

      id = R.id.cb_check_change_frequency;
      AppCompatCheckBox cbCheckChangeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckChangeFrequency == null) {
        break missingId;
      }

      id = R.id.cb_check_down;
      AppCompatCheckBox cbCheckDown = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckDown == null) {
        break missingId;
      }

      id = R.id.cb_check_down_frequency;
      AppCompatCheckBox cbCheckDownFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckDownFrequency == null) {
        break missingId;
      }

      id = R.id.cb_check_off;
      AppCompatCheckBox cbCheckOff = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckOff == null) {
        break missingId;
      }

      id = R.id.cb_check_off_frequency;
      AppCompatCheckBox cbCheckOffFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckOffFrequency == null) {
        break missingId;
      }

      id = R.id.cb_check_off_hold_time;
      AppCompatCheckBox cbCheckOffHoldTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckOffHoldTime == null) {
        break missingId;
      }

      id = R.id.cb_check_on;
      AppCompatCheckBox cbCheckOn = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckOn == null) {
        break missingId;
      }

      id = R.id.cb_check_on_frequency;
      AppCompatCheckBox cbCheckOnFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckOnFrequency == null) {
        break missingId;
      }

      id = R.id.cb_check_on_hold_time;
      AppCompatCheckBox cbCheckOnHoldTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckOnHoldTime == null) {
        break missingId;
      }

      id = R.id.cb_check_up;
      AppCompatCheckBox cbCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckUp == null) {
        break missingId;
      }

      id = R.id.cb_check_up_frequency;
      AppCompatCheckBox cbCheckUpFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckUpFrequency == null) {
        break missingId;
      }

      id = R.id.cl_check_items;
      ConstraintLayout clCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (clCheckItems == null) {
        break missingId;
      }

      // Order example: if cl_check_items and cl_root were both missing, the break happens at
      // cl_check_items first, so only that id is reported and cl_root is never looked up.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ll_how_to_use_info;
      LinearLayoutCompat llHowToUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUseInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_check_change;
      AppCompatTextView tvCheckChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckChange == null) {
        break missingId;
      }

      id = R.id.tv_check_down;
      AppCompatTextView tvCheckDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDown == null) {
        break missingId;
      }

      id = R.id.tv_check_off;
      AppCompatTextView tvCheckOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOff == null) {
        break missingId;
      }

      id = R.id.tv_check_on;
      AppCompatTextView tvCheckOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOn == null) {
        break missingId;
      }

      id = R.id.tv_check_up;
      AppCompatTextView tvCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUp == null) {
        break missingId;
      }

      id = R.id.tv_frequency_set_up;
      AppCompatTextView tvFrequencySetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencySetUp == null) {
        break missingId;
      }

      id = R.id.tv_how_use;
      TextView tvHowUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_set_up;
      AppCompatTextView tvStatusSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSetUp == null) {
        break missingId;
      }

      id = R.id.tv_time_set_up;
      AppCompatTextView tvTimeSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSetUp == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it comes after
      // the lookups, so a missing view is reported before a wrong root type.
      return new DialogStatusProgrammerBinding((ConstraintLayout) rootView, btnDone, cbCheckChange,
          cbCheckChangeFrequency, cbCheckDown, cbCheckDownFrequency, cbCheckOff,
          cbCheckOffFrequency, cbCheckOffHoldTime, cbCheckOn, cbCheckOnFrequency,
          cbCheckOnHoldTime, cbCheckUp, cbCheckUpFrequency, clCheckItems, clRoot, llHowToUseInfo,
          nestedScrollView, tv1, tv2, tv3, tvCategory, tvCheckChange, tvCheckDown, tvCheckOff,
          tvCheckOn, tvCheckUp, tvFrequencySetUp, tvHowUse, tvName, tvStatusSetUp, tvTimeSetUp,
          viewLine, viewTemp);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, e.g.
    // "com.evtalia.main:id/btn_done".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract. Worked case: if every
    // lookup up to tv_status_set_up succeeds and tv_time_set_up fails, id holds
    // R.id.tv_time_set_up and the message ends in id/tv_time_set_up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
