/*
 * Binds the a3_layout_bind_amient_sound layout, whose root is a LinearLayout. The layout holds an
 * editable text field, two A3ItemOperation rows, a LinearLayout group and three CustomSwitch
 * views. inflate always gives bind the layout's own root and attaches it to a parent only on
 * request. bind then checks seven child ids in order and throws a NullPointerException that names
 * the first one absent. llParams is the only field bind does not look up.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.common.A3ItemOperation;
import com.evtalia.drivers.common.CustomSwitch;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindAmientSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopEditText etSoundNum;

  @NonNull
  public final A3ItemOperation layoutOperation;

  @NonNull
  public final A3ItemOperation layoutOperation2;

  /**
   * Unlike layoutOperation and layoutOperation2, this field is a plain LinearLayout, so a view of
   * another type with this id would fail the cast inside findChildViewById.
   */
  @NonNull
  public final LinearLayout layoutOperation3;

  /**
   * The root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final CustomSwitch switchRight1;

  @NonNull
  public final CustomSwitch switchRight2;

  @NonNull
  public final CustomSwitch switchRight3;

  private A3LayoutBindAmientSoundBinding(@NonNull LinearLayout rootView,
      @NonNull PopEditText etSoundNum, @NonNull A3ItemOperation layoutOperation,
      @NonNull A3ItemOperation layoutOperation2, @NonNull LinearLayout layoutOperation3,
      @NonNull LinearLayout llParams, @NonNull CustomSwitch switchRight1,
      @NonNull CustomSwitch switchRight2, @NonNull CustomSwitch switchRight3) {
    this.rootView = rootView;
    this.etSoundNum = etSoundNum;
    this.layoutOperation = layoutOperation;
    this.layoutOperation2 = layoutOperation2;
    this.layoutOperation3 = layoutOperation3;
    this.llParams = llParams;
    this.switchRight1 = switchRight1;
    this.switchRight2 = switchRight2;
    this.switchRight3 = switchRight3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindAmientSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindAmientSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and attaching happens by hand below; when the flag is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.a3_layout_bind_amient_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindAmientSoundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id an error names: if switch_right1 and switch_right3 are
    // both missing, the first break fires at switch_right1, so that is the id reported.
    missingId: {
      id = R.id.et_sound_num;
      PopEditText etSoundNum = ViewBindings.findChildViewById(rootView, id);
      if (etSoundNum == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      A3ItemOperation layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.layout_operation2;
      A3ItemOperation layoutOperation2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation2 == null) {
        break missingId;
      }

      id = R.id.layout_operation3;
      LinearLayout layoutOperation3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation3 == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it can never be the missing id; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llParams = (LinearLayout) rootView;

      id = R.id.switch_right1;
      CustomSwitch switchRight1 = ViewBindings.findChildViewById(rootView, id);
      if (switchRight1 == null) {
        break missingId;
      }

      id = R.id.switch_right2;
      CustomSwitch switchRight2 = ViewBindings.findChildViewById(rootView, id);
      if (switchRight2 == null) {
        break missingId;
      }

      id = R.id.switch_right3;
      CustomSwitch switchRight3 = ViewBindings.findChildViewById(rootView, id);
      if (switchRight3 == null) {
        break missingId;
      }

      return new A3LayoutBindAmientSoundBinding((LinearLayout) rootView, etSoundNum,
          layoutOperation, layoutOperation2, layoutOperation3, llParams, switchRight1, switchRight2,
          switchRight3);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
