/*
 * Binds the options-picker layout, whose RelativeLayout root contains a row container, three
 * wheels and three tip text views. bind resolves the seven children one by one in declaration
 * order and throws a NullPointerException naming the first id it cannot find, so a layout lacking
 * any of them never produces a partly filled binding. The root is returned by getRoot and is also
 * stored as optionspicker, which is the same object. Both inflate overloads build the tree from
 * the layout resource and pass it through bind.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.wheel.WheelView;
import com.evtalia.lib_drivers.R;

public final class LayoutPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llWheelDouble;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView optionsSingle;

  @NonNull
  public final RelativeLayout optionspicker;

  @NonNull
  public final TextView tvLeftTip;

  @NonNull
  public final TextView tvMiddleTip;

  @NonNull
  public final TextView tvRightTip;

  private LayoutPickerviewOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llWheelDouble, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView optionsSingle,
      @NonNull RelativeLayout optionspicker, @NonNull TextView tvLeftTip,
      @NonNull TextView tvMiddleTip, @NonNull TextView tvRightTip) {
    this.rootView = rootView;
    this.llWheelDouble = llWheelDouble;
    this.options1 = options1;
    this.options2 = options2;
    this.optionsSingle = optionsSingle;
    this.optionspicker = optionspicker;
    this.tvLeftTip = tvLeftTip;
    this.tvMiddleTip = tvMiddleTip;
    this.tvRightTip = tvRightTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and bind always
    // receives the layout's own root, never parent.
    View root = inflater.inflate(R.layout.layout_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit: break jumps past the return to
    // the error path with id still set to the missing view. For example, if options2 is absent, id
    // is R.id.options2 and its resource name appears in the message.
    missingId: {
      id = R.id.ll_wheel_double;
      LinearLayoutCompat llWheelDouble = ViewBindings.findChildViewById(rootView, id);
      if (llWheelDouble == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options_single;
      WheelView optionsSingle = ViewBindings.findChildViewById(rootView, id);
      if (optionsSingle == null) {
        break missingId;
      }

      // optionspicker is the root view itself under a second name, obtained by a cast rather than
      // a lookup; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout optionspicker = (RelativeLayout) rootView;

      id = R.id.tv_left_tip;
      TextView tvLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_middle_tip;
      TextView tvMiddleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTip == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      return new LayoutPickerviewOptionsBinding((RelativeLayout) rootView, llWheelDouble, options1,
          options2, optionsSingle, optionspicker, tvLeftTip, tvMiddleTip, tvRightTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
