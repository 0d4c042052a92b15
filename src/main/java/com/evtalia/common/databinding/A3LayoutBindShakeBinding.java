/*
 * Binds the a3_layout_bind_shake layout. inflate creates the tree and passes its root to bind,
 * which resolves five required child views by id and stores them, with the root, in final fields.
 * A missing id aborts binding with a NullPointerException that names it.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

/**
 * All five public fields hold direct view references; no included sub-layout is wrapped in a
 * nested binding.
 */
public final class A3LayoutBindShakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseSettingLayout;

  @NonNull
  public final PopEditText etShakeTimes;

  @NonNull
  public final AppCompatTextView tvShakeLeft;

  @NonNull
  public final AppCompatTextView tvShakeRight;

  @NonNull
  public final View viewLine;

  private A3LayoutBindShakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseSettingLayout, @NonNull PopEditText etShakeTimes,
      @NonNull AppCompatTextView tvShakeLeft, @NonNull AppCompatTextView tvShakeRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.baseSettingLayout = baseSettingLayout;
    this.etShakeTimes = etShakeTimes;
    this.tvShakeLeft = tvShakeLeft;
    this.tvShakeRight = tvShakeRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done separately, so bind is always
    // given the inflated root.
    View root = inflater.inflate(R.layout.a3_layout_bind_shake, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindShakeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, so when et_shake_times and view_line are both absent the
    // exception names et_shake_times.
    missingId: {
      id = R.id.base_setting_layout;
      LinearLayoutCompat baseSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseSettingLayout == null) {
        break missingId;
      }

      id = R.id.et_shake_times;
      // PopEditText is resolved by the same generic lookup, so a view of another class under this
      // id fails with ClassCastException at this assignment.
      PopEditText etShakeTimes = ViewBindings.findChildViewById(rootView, id);
      if (etShakeTimes == null) {
        break missingId;
      }

      id = R.id.tv_shake_left;
      AppCompatTextView tvShakeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeLeft == null) {
        break missingId;
      }

      id = R.id.tv_shake_right;
      AppCompatTextView tvShakeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new A3LayoutBindShakeBinding((ConstraintLayout) rootView, baseSettingLayout,
          etShakeTimes, tvShakeLeft, tvShakeRight, viewLine);
    }
    // Resource names take the form package:type/entry, e.g. "com.evtalia.common:id/et_shake_times".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; when all five lookups succeed the method returns above and never
    // gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
