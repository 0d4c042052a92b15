/*
 * Gives typed, final references to the twenty-nine child widgets of the layout_a5_rules layout and
 * to its LinearLayoutCompat root. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and hands all of them to the private
 * constructor. If any id is absent from the tree, bind throws a NullPointerException naming the
 * first missing id, so a returned binding holds every reference and never a null. Nothing is
 * reassigned after construction, and the binding sets no text, state or listener on any widget.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.ChooseTimeOfA3;
import com.evtalia.common.view.PopEditText;

/**
 * Callers get instances only through inflate or bind, because the constructor is private; the
 * class is final, so the lookup and cast rules in bind cannot be overridden.
 */
public final class LayoutA5RulesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires; the children below are
   * public fields instead.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These buttons, like every field here, are fixed at construction and point into the same view
   * tree as rootView, so changing them changes the inflated views themselves.
   */
  @NonNull
  public final AppCompatButton btnDelayTimeUnit;

  @NonNull
  public final AppCompatButton btnEarlyStopTimeUnit;

  @NonNull
  public final AppCompatCheckBox cbAutoStop;

  @NonNull
  public final AppCompatCheckBox cbDelayStop;

  @NonNull
  public final AppCompatCheckBox cbEarlyStop;

  @NonNull
  public final AppCompatCheckBox cbNotAutoStop;

  /**
   * ChooseTimeOfA3 and PopEditText are view classes of this module; the binding only stores the
   * found instances and calls nothing on them.
   */
  @NonNull
  public final ChooseTimeOfA3 chooseTimeDelay;

  @NonNull
  public final ChooseTimeOfA3 chooseTimeEarly;

  @NonNull
  public final ConstraintLayout clDelayStop;

  @NonNull
  public final ConstraintLayout clEarlyStop;

  @NonNull
  public final PopEditText etDelayStopTime;

  @NonNull
  public final PopEditText etEarlyStopTime;

  @NonNull
  public final LinearLayoutCompat llAutoStop;

  @NonNull
  public final LinearLayoutCompat llDelayStop;

  @NonNull
  public final LinearLayoutCompat llEarlyStop;

  @NonNull
  public final LinearLayoutCompat llNotAutoStop;

  /**
   * The two radio buttons and rgStopSelect are found independently by id; bind does not check that
   * the buttons are children of the group.
   */
  @NonNull
  public final RadioButton rbAutoStop;

  @NonNull
  public final RadioButton rbNoAutoStop;

  @NonNull
  public final RadioGroup rgStopSelect;

  @NonNull
  public final AppCompatTextView tvAutoStopContent;

  @NonNull
  public final AppCompatTextView tvDelayStopContent;

  @NonNull
  public final AppCompatTextView tvDelayStopLeft;

  @NonNull
  public final AppCompatTextView tvDisappearTip;

  @NonNull
  public final AppCompatTextView tvEarlyStopBottom;

  @NonNull
  public final AppCompatTextView tvEarlyStopLeft;

  @NonNull
  public final AppCompatTextView tvEarlyStopStopContent;

  @NonNull
  public final AppCompatTextView tvNotAutoStopContent;

  /**
   * Declared as plain View, so bind accepts any view type under these ids, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores each reference as given and checks nothing, since bind has already rejected nulls. Many
   * parameters share a type, so passing two same-typed views in swapped order would compile and
   * quietly cross the fields; the argument order in bind must match this list.
   */
  private LayoutA5RulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDelayTimeUnit, @NonNull AppCompatButton btnEarlyStopTimeUnit,
      @NonNull AppCompatCheckBox cbAutoStop, @NonNull AppCompatCheckBox cbDelayStop,
      @NonNull AppCompatCheckBox cbEarlyStop, @NonNull AppCompatCheckBox cbNotAutoStop,
      @NonNull ChooseTimeOfA3 chooseTimeDelay, @NonNull ChooseTimeOfA3 chooseTimeEarly,
      @NonNull ConstraintLayout clDelayStop, @NonNull ConstraintLayout clEarlyStop,
      @NonNull PopEditText etDelayStopTime, @NonNull PopEditText etEarlyStopTime,
      @NonNull LinearLayoutCompat llAutoStop, @NonNull LinearLayoutCompat llDelayStop,
      @NonNull LinearLayoutCompat llEarlyStop, @NonNull LinearLayoutCompat llNotAutoStop,
      @NonNull RadioButton rbAutoStop, @NonNull RadioButton rbNoAutoStop,
      @NonNull RadioGroup rgStopSelect, @NonNull AppCompatTextView tvAutoStopContent,
      @NonNull AppCompatTextView tvDelayStopContent, @NonNull AppCompatTextView tvDelayStopLeft,
      @NonNull AppCompatTextView tvDisappearTip, @NonNull AppCompatTextView tvEarlyStopBottom,
      @NonNull AppCompatTextView tvEarlyStopLeft, @NonNull AppCompatTextView tvEarlyStopStopContent,
      @NonNull AppCompatTextView tvNotAutoStopContent, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnDelayTimeUnit = btnDelayTimeUnit;
    this.btnEarlyStopTimeUnit = btnEarlyStopTimeUnit;
    this.cbAutoStop = cbAutoStop;
    this.cbDelayStop = cbDelayStop;
    this.cbEarlyStop = cbEarlyStop;
    this.cbNotAutoStop = cbNotAutoStop;
    this.chooseTimeDelay = chooseTimeDelay;
    this.chooseTimeEarly = chooseTimeEarly;
    this.clDelayStop = clDelayStop;
    this.clEarlyStop = clEarlyStop;
    this.etDelayStopTime = etDelayStopTime;
    this.etEarlyStopTime = etEarlyStopTime;
    this.llAutoStop = llAutoStop;
    this.llDelayStop = llDelayStop;
    this.llEarlyStop = llEarlyStop;
    this.llNotAutoStop = llNotAutoStop;
    this.rbAutoStop = rbAutoStop;
    this.rbNoAutoStop = rbNoAutoStop;
    this.rgStopSelect = rgStopSelect;
    this.tvAutoStopContent = tvAutoStopContent;
    this.tvDelayStopContent = tvDelayStopContent;
    this.tvDelayStopLeft = tvDelayStopLeft;
    this.tvDisappearTip = tvDisappearTip;
    this.tvEarlyStopBottom = tvEarlyStopBottom;
    this.tvEarlyStopLeft = tvEarlyStopLeft;
    this.tvEarlyStopStopContent = tvEarlyStopStopContent;
    this.tvNotAutoStopContent = tvNotAutoStopContent;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are not applied; the result is detached.
   */
  @NonNull
  public static LayoutA5RulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutA5RulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false because LayoutInflater would otherwise return parent instead of the new root,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.layout_a5_rules, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent and keeps the LayoutParams made during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, not only one built by inflate; the
   * root must be a LinearLayoutCompat or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutA5RulesBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Each break jumps to the statement after this block and skips the return; id then still holds
    // the id that failed, and the code after the block reports it.
    missingId: {
      // The lookup order decides which id is reported: if both cb_auto_stop and view_line2 are
      // missing, the check at cb_auto_stop breaks first and only that name appears in the message.
      id = R.id.btn_delay_time_unit;
      // findChildViewById is generic, so its result is cast to the declared variable type here; a
      // view of another type under this id throws ClassCastException rather than returning null.
      AppCompatButton btnDelayTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayTimeUnit == null) {
        break missingId;
      }

      id = R.id.btn_early_stop_time_unit;
      AppCompatButton btnEarlyStopTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnEarlyStopTimeUnit == null) {
        break missingId;
      }

      id = R.id.cb_auto_stop;
      AppCompatCheckBox cbAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoStop == null) {
        break missingId;
      }

      id = R.id.cb_delay_stop;
      AppCompatCheckBox cbDelayStop = ViewBindings.findChildViewById(rootView, id);
      if (cbDelayStop == null) {
        break missingId;
      }

      id = R.id.cb_early_stop;
      AppCompatCheckBox cbEarlyStop = ViewBindings.findChildViewById(rootView, id);
      if (cbEarlyStop == null) {
        break missingId;
      }

      id = R.id.cb_not_auto_stop;
      AppCompatCheckBox cbNotAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (cbNotAutoStop == null) {
        break missingId;
      }

      id = R.id.choose_time_delay;
      ChooseTimeOfA3 chooseTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeDelay == null) {
        break missingId;
      }

      id = R.id.choose_time_early;
      ChooseTimeOfA3 chooseTimeEarly = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeEarly == null) {
        break missingId;
      }

      id = R.id.cl_delay_stop;
      ConstraintLayout clDelayStop = ViewBindings.findChildViewById(rootView, id);
      if (clDelayStop == null) {
        break missingId;
      }

      id = R.id.cl_early_stop;
      ConstraintLayout clEarlyStop = ViewBindings.findChildViewById(rootView, id);
      if (clEarlyStop == null) {
        break missingId;
      }

      id = R.id.et_delay_stop_time;
      PopEditText etDelayStopTime = ViewBindings.findChildViewById(rootView, id);
      if (etDelayStopTime == null) {
        break missingId;
      }

      id = R.id.et_early_stop_time;
      PopEditText etEarlyStopTime = ViewBindings.findChildViewById(rootView, id);
      if (etEarlyStopTime == null) {
        break missingId;
      }

      id = R.id.ll_auto_stop;
      LinearLayoutCompat llAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (llAutoStop == null) {
        break missingId;
      }

      id = R.id.ll_delay_stop;
      LinearLayoutCompat llDelayStop = ViewBindings.findChildViewById(rootView, id);
      if (llDelayStop == null) {
        break missingId;
      }

      id = R.id.ll_early_stop;
      LinearLayoutCompat llEarlyStop = ViewBindings.findChildViewById(rootView, id);
      if (llEarlyStop == null) {
        break missingId;
      }

      id = R.id.ll_not_auto_stop;
      LinearLayoutCompat llNotAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (llNotAutoStop == null) {
        break missingId;
      }

      id = R.id.rb_auto_stop;
      RadioButton rbAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (rbAutoStop == null) {
        break missingId;
      }

      id = R.id.rb_no_auto_stop;
      RadioButton rbNoAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAutoStop == null) {
        break missingId;
      }

      // The group is looked up after its buttons; the lookup order only affects which missing id
      // gets reported, not the result on success.
      id = R.id.rg_stop_select;
      RadioGroup rgStopSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgStopSelect == null) {
        break missingId;
      }

      id = R.id.tv_auto_stop_content;
      AppCompatTextView tvAutoStopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStopContent == null) {
        break missingId;
      }

      id = R.id.tv_delay_stop_content;
      AppCompatTextView tvDelayStopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayStopContent == null) {
        break missingId;
      }

      id = R.id.tv_delay_stop_left;
      AppCompatTextView tvDelayStopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayStopLeft == null) {
        break missingId;
      }

      id = R.id.tv_disappear_tip;
      AppCompatTextView tvDisappearTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDisappearTip == null) {
        break missingId;
      }

      id = R.id.tv_early_stop_bottom;
      AppCompatTextView tvEarlyStopBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyStopBottom == null) {
        break missingId;
      }

      id = R.id.tv_early_stop_left;
      AppCompatTextView tvEarlyStopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyStopLeft == null) {
        break missingId;
      }

      id = R.id.tv_early_stop_stop_content;
      AppCompatTextView tvEarlyStopStopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyStopStopContent == null) {
        break missingId;
      }

      id = R.id.tv_not_auto_stop_content;
      AppCompatTextView tvNotAutoStopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAutoStopContent == null) {
        break missingId;
      }

      // Any View subclass passes this lookup, since the variable is typed View; only an absent id
      // fails.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups have succeeded; the arguments follow the
      // constructor's parameter order one for one.
      return new LayoutA5RulesBinding((LinearLayoutCompat) rootView, btnDelayTimeUnit,
          btnEarlyStopTimeUnit, cbAutoStop, cbDelayStop, cbEarlyStop, cbNotAutoStop,
          chooseTimeDelay, chooseTimeEarly, clDelayStop, clEarlyStop, etDelayStopTime,
          etEarlyStopTime, llAutoStop, llDelayStop, llEarlyStop, llNotAutoStop, rbAutoStop,
          rbNoAutoStop, rgStopSelect, tvAutoStopContent, tvDelayStopContent, tvDelayStopLeft,
          tvDisappearTip, tvEarlyStopBottom, tvEarlyStopLeft, tvEarlyStopStopContent,
          tvNotAutoStopContent, viewLine1, viewLine2);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, so the message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is a runtime exception, so callers need not declare or catch it; a
    // layout lacking any listed id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
