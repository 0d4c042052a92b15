/*
 * Gives typed access to the views of the layout_m1_monitor layout: thirteen children, made up of
 * five CheckBoxView items, two plain center views and six text views. inflate creates the view
 * tree and passes its root to bind, which resolves each child by id in declaration order and
 * either builds the immutable holder or throws naming the first id it could not find. Every id
 * looked up here is also looked up, for a field of the same name, by LayoutM1DriveBinding.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.main.ui.view.CheckBoxView;

/**
 * All fields are final and set only through bind, so a held instance always refers to one fixed
 * set of views.
 */
public final class LayoutM1MonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView item0;

  @NonNull
  public final CheckBoxView item1;

  /**
   * Typed as a plain View, so a caller needing more than View methods must cast it; item3Center is
   * handled the same way.
   */
  @NonNull
  public final View item1Center;

  @NonNull
  public final CheckBoxView item2;

  @NonNull
  public final CheckBoxView item3;

  @NonNull
  public final View item3Center;

  @NonNull
  public final CheckBoxView item4;

  @NonNull
  public final AppCompatTextView tvCurrentValue0;

  @NonNull
  public final AppCompatTextView tvCurrentValue2;

  @NonNull
  public final AppCompatTextView tvCurrentValue4;

  @NonNull
  public final AppCompatTextView tvMonitorValue0;

  @NonNull
  public final AppCompatTextView tvMonitorValue2;

  @NonNull
  public final AppCompatTextView tvMonitorValue4;

  /**
   * Reachable only from bind; the many same-typed parameters mean the order in the final call of
   * bind must match this one exactly.
   */
  private LayoutM1MonitorBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxView item0,
      @NonNull CheckBoxView item1, @NonNull View item1Center, @NonNull CheckBoxView item2,
      @NonNull CheckBoxView item3, @NonNull View item3Center, @NonNull CheckBoxView item4,
      @NonNull AppCompatTextView tvCurrentValue0, @NonNull AppCompatTextView tvCurrentValue2,
      @NonNull AppCompatTextView tvCurrentValue4, @NonNull AppCompatTextView tvMonitorValue0,
      @NonNull AppCompatTextView tvMonitorValue2, @NonNull AppCompatTextView tvMonitorValue4) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item1Center = item1Center;
    this.item2 = item2;
    this.item3 = item3;
    this.item3Center = item3Center;
    this.item4 = item4;
    this.tvCurrentValue0 = tvCurrentValue0;
    this.tvCurrentValue2 = tvCurrentValue2;
    this.tvCurrentValue4 = tvCurrentValue4;
    this.tvMonitorValue0 = tvMonitorValue0;
    this.tvMonitorValue2 = tvMonitorValue2;
    this.tvMonitorValue4 = tvMonitorValue4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutM1MonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutM1MonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view equal to the
    // layout root, which bind needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_m1_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs a view already inflated from layout_m1_monitor; any other tree usually fails on its
   * first lookup, item_0.
   */
  @NonNull
  public static LayoutM1MonitorBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that was not found,
    // for example tv_current_value2 if that is the first absent view.
    missingId: {
      id = R.id.item_0;
      // Lookup starts at the children of rootView, so a view that is itself the root is never
      // returned; a found view of a different class fails the cast with ClassCastException.
      CheckBoxView item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item_1;
      CheckBoxView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_1_center;
      View item1Center = ViewBindings.findChildViewById(rootView, id);
      if (item1Center == null) {
        break missingId;
      }

      id = R.id.item_2;
      CheckBoxView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      CheckBoxView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_3_center;
      View item3Center = ViewBindings.findChildViewById(rootView, id);
      if (item3Center == null) {
        break missingId;
      }

      id = R.id.item_4;
      CheckBoxView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.tv_current_value0;
      AppCompatTextView tvCurrentValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue0 == null) {
        break missingId;
      }

      id = R.id.tv_current_value2;
      AppCompatTextView tvCurrentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue2 == null) {
        break missingId;
      }

      id = R.id.tv_current_value4;
      AppCompatTextView tvCurrentValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue4 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_value0;
      AppCompatTextView tvMonitorValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue0 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_value2;
      AppCompatTextView tvMonitorValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_value4;
      AppCompatTextView tvMonitorValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorValue4 == null) {
        break missingId;
      }

      // The root is cast only once all thirteen children are found, so a non-ConstraintLayout root
      // surfaces as ClassCastException here.
      return new LayoutM1MonitorBinding((ConstraintLayout) rootView, item0, item1, item1Center,
          item2, item3, item3Center, item4, tvCurrentValue0, tvCurrentValue2, tvCurrentValue4,
          tvMonitorValue0, tvMonitorValue2, tvMonitorValue4);
    }
    // For example, a missing item_2 is reported as "com.evtalia.main:id/item_2".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name replaces a null return, keeping the
    // @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
