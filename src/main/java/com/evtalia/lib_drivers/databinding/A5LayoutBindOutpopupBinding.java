/*
 * Maps the a5_layout_bind_outpopup layout onto eleven typed fields under a ConstraintLayout root.
 * These include check boxes, PopEditText inputs, RelativeLayout rows, spinners, a CustomSwitch and
 * text views. inflate builds the view tree and hands it to bind, which checks each expected child
 * in turn. bind either returns a fully populated instance or throws naming the absent view, so a
 * caller never holds a partly filled binding. No mutable state is kept.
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

public final class A5LayoutBindOutpopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private A5LayoutBindOutpopupBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static A5LayoutBindOutpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller must add the returned root to a
    // container itself, and the root gets layout params only at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindOutpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the value returned is the ConstraintLayout root
    // and not the parent. The parent still lets the root's layout attributes turn into real layout
    // params.
    View root = inflater.inflate(R.layout.a5_layout_bind_outpopup, parent, false);
    if (attachToParent) {
      // Attaching is done by hand when requested, and needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindOutpopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // Lookups run in field order, so the error reports the earliest one missing. For example, if
    // both spinner_ok and tv_var are absent, the message names spinner_ok, because it is checked
    // before tv_var.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all eleven
      // lookups have succeeded.
      return new A5LayoutBindOutpopupBinding((ConstraintLayout) rootView, ctvAutoSet,
          ctvVoiceBroadcast, etSeconds, etVoiceBroadcast, rlAutoSet, rlVoiceBroadcast, spinnerOk,
          spinnerTimeUnit, switchRight, tvAutoExecute, tvVar);
    }
    // Turns the numeric id into a readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
