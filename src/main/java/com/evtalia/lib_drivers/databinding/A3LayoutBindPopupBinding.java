/*
 * Gives typed access to the views of the popup layout: two check boxes, two PopEditText fields,
 * two RelativeLayout rows, two spinners, a CustomSwitch and two text views under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only when every
 * lookup succeeds. If a lookup fails, bind throws and no binding object is made.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.common.CustomSwitch;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindPopupBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view below is final and set once by the constructor; none is null, since bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatCheckBox ctvAutoSet;

  @NonNull
  public final AppCompatCheckBox ctvVoiceBroadcast;

  @NonNull
  public final PopEditText etSeconds;

  @NonNull
  public final PopEditText etVoiceBroadcast;

  @NonNull
  public final RelativeLayout rlAutoSet;

  @NonNull
  public final RelativeLayout rlVoiceBroadcast;

  @NonNull
  public final AppCompatSpinner spinnerOk;

  @NonNull
  public final AppCompatSpinner spinnerTimeUnit;

  @NonNull
  public final CustomSwitch switchRight;

  @NonNull
  public final AppCompatTextView tvAutoExecute;

  @NonNull
  public final AppCompatTextView tvVar;

  /**
   * Parameters are positional, and several pairs share a type, such as the two check boxes or the
   * two spinners. Swapping two arguments in the call from bind would still compile but would wire
   * the wrong views.
   */
  private A3LayoutBindPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ctvAutoSet, @NonNull AppCompatCheckBox ctvVoiceBroadcast,
      @NonNull PopEditText etSeconds, @NonNull PopEditText etVoiceBroadcast,
      @NonNull RelativeLayout rlAutoSet, @NonNull RelativeLayout rlVoiceBroadcast,
      @NonNull AppCompatSpinner spinnerOk, @NonNull AppCompatSpinner spinnerTimeUnit,
      @NonNull CustomSwitch switchRight, @NonNull AppCompatTextView tvAutoExecute,
      @NonNull AppCompatTextView tvVar) {
    this.rootView = rootView;
    this.ctvAutoSet = ctvAutoSet;
    this.ctvVoiceBroadcast = ctvVoiceBroadcast;
    this.etSeconds = etSeconds;
    this.etVoiceBroadcast = etVoiceBroadcast;
    this.rlAutoSet = rlAutoSet;
    this.rlVoiceBroadcast = rlVoiceBroadcast;
    this.spinnerOk = spinnerOk;
    this.spinnerTimeUnit = spinnerTimeUnit;
    this.switchRight = switchRight;
    this.tvAutoExecute = tvAutoExecute;
    this.tvVar = tvVar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static A3LayoutBindPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, not the parent, while a
    // non-null parent still supplies matching layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.a3_layout_bind_popup, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Finishing the block returns the binding; any break skips the return and falls through to the
    // error below.
    missingId: {
      // Lookup order decides which ID the error names when several views are missing. For example,
      // if both ctv_auto_set and tv_var are absent, the message names ctv_auto_set, because the
      // break happens there first.
      id = R.id.ctv_auto_set;
      AppCompatCheckBox ctvAutoSet = ViewBindings.findChildViewById(rootView, id);
      if (ctvAutoSet == null) {
        break missingId;
      }

      id = R.id.ctv_voice_broadcast;
      AppCompatCheckBox ctvVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ctvVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.et_seconds;
      PopEditText etSeconds = ViewBindings.findChildViewById(rootView, id);
      if (etSeconds == null) {
        break missingId;
      }

      id = R.id.et_voice_broadcast;
      PopEditText etVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.rl_auto_set;
      RelativeLayout rlAutoSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoSet == null) {
        break missingId;
      }

      id = R.id.rl_voice_broadcast;
      RelativeLayout rlVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.spinner_ok;
      AppCompatSpinner spinnerOk = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOk == null) {
        break missingId;
      }

      id = R.id.spinner_time_unit;
      AppCompatSpinner spinnerTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeUnit == null) {
        break missingId;
      }

      id = R.id.switch_right;
      CustomSwitch switchRight = ViewBindings.findChildViewById(rootView, id);
      if (switchRight == null) {
        break missingId;
      }

      id = R.id.tv_auto_execute;
      AppCompatTextView tvAutoExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoExecute == null) {
        break missingId;
      }

      id = R.id.tv_var;
      AppCompatTextView tvVar = ViewBindings.findChildViewById(rootView, id);
      if (tvVar == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when all eleven children were found.
      return new A3LayoutBindPopupBinding((ConstraintLayout) rootView, ctvAutoSet,
          ctvVoiceBroadcast, etSeconds, etVoiceBroadcast, rlAutoSet, rlVoiceBroadcast, spinnerOk,
          spinnerTimeUnit, switchRight, tvAutoExecute, tvVar);
    }
    // getResourceName gives the full package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/et_seconds". This String shares its name with the block
    // label, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
