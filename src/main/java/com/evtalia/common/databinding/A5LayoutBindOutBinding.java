/*
 * Binds the a5_layout_bind_out layout to 28 typed views under a NestedScrollView root, mixing
 * platform widgets with the project's A3Box, PopEditText and DayWheelView classes. inflate builds
 * the view tree and passes its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind resolves the ids one after another in a fixed order and builds the
 * binding only when all succeed. Otherwise it throws a NullPointerException naming the first id
 * that did not resolve.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.DayWheelView;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindOutBinding implements ViewBinding {
  /**
   * Not a public field; callers reach it through getRoot, which satisfies ViewBinding with a
   * NestedScrollView return type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * R5ruRb1 and R5ruRb2 are plain RadioButton fields; R5ruRb1 is the first id bind checks.
   */
  @NonNull
  public final RadioButton R5ruRb1;

  @NonNull
  public final RadioButton R5ruRb2;

  @NonNull
  public final A3Box a3Box1;

  @NonNull
  public final LinearLayout cancelAction;

  /**
   * The fields cb1 through cb7 are seven separate CheckBox lookups. Each is checked in its own
   * step, so a missing one is reported by its own id.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  /**
   * cfRb and tsxxRb are bound as CheckBox, so the layout must declare them as CheckBox or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final CheckBox cfRb;

  /**
   * dayTv is bound as an ImageView. The view under this id must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView dayTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final PopEditText etCustomName1;

  @NonNull
  public final PopEditText etCustomName2;

  @NonNull
  public final PopEditText etCustomName3;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout lis1;

  @NonNull
  public final LinearLayout lis2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final CheckBox tsxxRb;

  @NonNull
  public final LinearLayout tsxxli;

  /**
   * DayWheelView is cast on assignment like every other field, so the layout must inflate that
   * exact class or a subclass under wheelView.
   */
  @NonNull
  public final DayWheelView wheelView;

  @NonNull
  public final LinearLayout xqli;

  /**
   * Private constructor with bind as its only caller, so every argument has passed the null check
   * before it is stored.
   */
  private A5LayoutBindOutBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton R5ruRb1, @NonNull RadioButton R5ruRb2, @NonNull A3Box a3Box1,
      @NonNull LinearLayout cancelAction, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
      @NonNull CheckBox cb3, @NonNull CheckBox cb4, @NonNull CheckBox cb5, @NonNull CheckBox cb6,
      @NonNull CheckBox cb7, @NonNull CheckBox cfRb, @NonNull ImageView dayTv, @NonNull EditText et,
      @NonNull PopEditText etCustomName1, @NonNull PopEditText etCustomName2,
      @NonNull PopEditText etCustomName3, @NonNull LinearLayout li1, @NonNull LinearLayout lis1,
      @NonNull LinearLayout lis2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rg1, @NonNull CheckBox tsxxRb,
      @NonNull LinearLayout tsxxli, @NonNull DayWheelView wheelView, @NonNull LinearLayout xqli) {
    this.rootView = rootView;
    this.R5ruRb1 = R5ruRb1;
    this.R5ruRb2 = R5ruRb2;
    this.a3Box1 = a3Box1;
    this.cancelAction = cancelAction;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cfRb = cfRb;
    this.dayTv = dayTv;
    this.et = et;
    this.etCustomName1 = etCustomName1;
    this.etCustomName2 = etCustomName2;
    this.etCustomName3 = etCustomName3;
    this.li1 = li1;
    this.lis1 = lis1;
    this.lis2 = lis2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg1 = rg1;
    this.tsxxRb = tsxxRb;
    this.tsxxli = tsxxli;
    this.wheelView = wheelView;
    this.xqli = xqli;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent generate layout params while the inflater still
    // returns the layout's root. With true the parent would come back, and bind would look for
    // these ids in the wrong view.
    View root = inflater.inflate(R.layout.a5_layout_bind_out, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below, carrying the
    // failing id in id.
    missingId: {
      id = R.id.R5ruRb1;
      // The generic findChildViewById takes its return type from the variable, so a wrong class
      // under this id throws ClassCastException before the null check.
      RadioButton R5ruRb1 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb1 == null) {
        break missingId;
      }

      id = R.id.R5ruRb2;
      RadioButton R5ruRb2 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb2 == null) {
        break missingId;
      }

      id = R.id.a3Box1;
      A3Box a3Box1 = ViewBindings.findChildViewById(rootView, id);
      if (a3Box1 == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      LinearLayout cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      CheckBox cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb7;
      CheckBox cb7 = ViewBindings.findChildViewById(rootView, id);
      if (cb7 == null) {
        break missingId;
      }

      id = R.id.cfRb;
      CheckBox cfRb = ViewBindings.findChildViewById(rootView, id);
      if (cfRb == null) {
        break missingId;
      }

      id = R.id.dayTv;
      ImageView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_custom_name1;
      PopEditText etCustomName1 = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName1 == null) {
        break missingId;
      }

      id = R.id.et_custom_name2;
      PopEditText etCustomName2 = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName2 == null) {
        break missingId;
      }

      id = R.id.et_custom_name3;
      PopEditText etCustomName3 = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName3 == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.lis1;
      LinearLayout lis1 = ViewBindings.findChildViewById(rootView, id);
      if (lis1 == null) {
        break missingId;
      }

      id = R.id.lis2;
      LinearLayout lis2 = ViewBindings.findChildViewById(rootView, id);
      if (lis2 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.tsxxRb;
      CheckBox tsxxRb = ViewBindings.findChildViewById(rootView, id);
      if (tsxxRb == null) {
        break missingId;
      }

      id = R.id.tsxxli;
      LinearLayout tsxxli = ViewBindings.findChildViewById(rootView, id);
      if (tsxxli == null) {
        break missingId;
      }

      id = R.id.wheelView;
      DayWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.xqli;
      LinearLayout xqli = ViewBindings.findChildViewById(rootView, id);
      if (xqli == null) {
        break missingId;
      }

      // The root is cast only here, after all 28 lookups. A layout whose top element is not a
      // NestedScrollView fails at this point with ClassCastException.
      return new A5LayoutBindOutBinding((NestedScrollView) rootView, R5ruRb1, R5ruRb2, a3Box1,
          cancelAction, cb1, cb2, cb3, cb4, cb5, cb6, cb7, cfRb, dayTv, et, etCustomName1,
          etCustomName2, etCustomName3, li1, lis1, lis2, rb1, rb2, rb3, rg1, tsxxRb, tsxxli,
          wheelView, xqli);
    }
    // If cb3 and wheelView are both absent, the sequence stops at cb3, so id equals R.id.cb3 and
    // the message ends with package:id/cb3. wheelView would be reported only once cb3 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
