/*
 * Binds the adapter_ymd_or_hms layout, whose LinearLayout root holds a CalendarViews, three
 * ImageViews, an inner LinearLayout, a VarTextView and a DayWheelView. inflate builds the layout
 * and hands its root to bind. bind looks up the seven children in a fixed order and returns a
 * binding only when every one is present. A missing view raises NullPointerException with that
 * view's resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.CalendarViews;
import com.evtalia.common.view.DayWheelView;
import com.evtalia.common.view.VarTextView;

public final class AdapterYmdOrHmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarViews calendar;

  /**
   * Declared as ImageView, so the view found under the dayTv id must be an ImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView dayTv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final VarTextView tvVarInput;

  @NonNull
  public final DayWheelView wheelView;

  private AdapterYmdOrHmsBinding(@NonNull LinearLayout rootView, @NonNull CalendarViews calendar,
      @NonNull ImageView dayTv, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llInfo, @NonNull VarTextView tvVarInput,
      @NonNull DayWheelView wheelView) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dayTv = dayTv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.llInfo = llInfo;
    this.tvVarInput = tvVarInput;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYmdOrHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYmdOrHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is left to the code below. There,
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_ymd_or_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYmdOrHmsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The calendar is looked up first and wheelView last. So a layout lacking both calendar and
      // wheelView reports calendar. The assignments cast to the custom view classes, so a
      // differently typed view under an id throws ClassCastException.
      id = R.id.calendar;
      CalendarViews calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dayTv;
      ImageView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_var_input;
      VarTextView tvVarInput = ViewBindings.findChildViewById(rootView, id);
      if (tvVarInput == null) {
        break missingId;
      }

      id = R.id.wheelView;
      DayWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new AdapterYmdOrHmsBinding((LinearLayout) rootView, calendar, dayTv, ivAdd, ivRemove,
          llInfo, tvVarInput, wheelView);
    }
    // id holds the value set just before the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
