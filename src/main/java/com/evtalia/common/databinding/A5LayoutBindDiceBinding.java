/*
 * Binds the a5_layout_bind_dice layout, under a NestedScrollView root, to thirteen child fields: a
 * ConstraintLayout, a PopEditText, three LinearLayouts, four AppCompatRadioButtons, two
 * RadioGroups and two SettingsViews. Callers enter through either inflate overload, which inflates
 * the resource and delegates to bind, or call bind directly on an existing tree. bind performs
 * thirteen ID lookups in declaration order. It either returns a binding holding every view or
 * throws before any object is created, so a half-filled binding cannot exist.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;
import com.evtalia.common.view.SettingsView;

public final class A5LayoutBindDiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cancelAction;

  @NonNull
  public final PopEditText etCustomName1;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final LinearLayout lis1;

  /**
   * The four radio buttons and the two groups are separate fields. bind checks each by its own ID
   * and does not check which group, if any, holds a button.
   */
  @NonNull
  public final AppCompatRadioButton rb1;

  @NonNull
  public final AppCompatRadioButton rb2;

  @NonNull
  public final AppCompatRadioButton rb3;

  @NonNull
  public final AppCompatRadioButton rb4;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final SettingsView setview;

  @NonNull
  public final SettingsView setview1;

  /**
   * Private, with bind as its only caller; bind passes views it has already checked for null, so
   * the constructor checks nothing itself.
   */
  private A5LayoutBindDiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cancelAction, @NonNull PopEditText etCustomName1,
      @NonNull LinearLayout li1, @NonNull LinearLayout li2, @NonNull LinearLayout lis1,
      @NonNull AppCompatRadioButton rb1, @NonNull AppCompatRadioButton rb2,
      @NonNull AppCompatRadioButton rb3, @NonNull AppCompatRadioButton rb4, @NonNull RadioGroup rg1,
      @NonNull RadioGroup rg2, @NonNull SettingsView setview, @NonNull SettingsView setview1) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.etCustomName1 = etCustomName1;
    this.li1 = li1;
    this.li2 = li2;
    this.lis1 = lis1;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.setview = setview;
    this.setview1 = setview1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so layout attributes on the root element
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, because the inflater would otherwise return
    // the parent rather than the new root.
    View root = inflater.inflate(R.layout.a5_layout_bind_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindDiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      ConstraintLayout cancelAction = ViewBindings.findChildViewById(rootView, R.id.cancel_action);
      if (cancelAction == null) {
        id = R.id.cancel_action;
        break missingId;
      }
      PopEditText etCustomName1 = ViewBindings.findChildViewById(rootView, R.id.et_custom_name1);
      if (etCustomName1 == null) {
        id = R.id.et_custom_name1;
        break missingId;
      }
      // Resource IDs are shared across an app's layouts, so an ID such as li1 may also exist
      // elsewhere; the lookup is confined to views below rootView.
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, R.id.li1);
      if (li1 == null) {
        id = R.id.li1;
        break missingId;
      }
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, R.id.li2);
      if (li2 == null) {
        id = R.id.li2;
        break missingId;
      }
      LinearLayout lis1 = ViewBindings.findChildViewById(rootView, R.id.lis1);
      if (lis1 == null) {
        id = R.id.lis1;
        break missingId;
      }
      AppCompatRadioButton rb1 = ViewBindings.findChildViewById(rootView, R.id.rb1);
      if (rb1 == null) {
        id = R.id.rb1;
        break missingId;
      }
      AppCompatRadioButton rb2 = ViewBindings.findChildViewById(rootView, R.id.rb2);
      if (rb2 == null) {
        id = R.id.rb2;
        break missingId;
      }
      AppCompatRadioButton rb3 = ViewBindings.findChildViewById(rootView, R.id.rb3);
      if (rb3 == null) {
        id = R.id.rb3;
        break missingId;
      }
      AppCompatRadioButton rb4 = ViewBindings.findChildViewById(rootView, R.id.rb4);
      if (rb4 == null) {
        id = R.id.rb4;
        break missingId;
      }
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, R.id.rg1);
      if (rg1 == null) {
        id = R.id.rg1;
        break missingId;
      }
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, R.id.rg2);
      if (rg2 == null) {
        id = R.id.rg2;
        break missingId;
      }
      SettingsView setview = ViewBindings.findChildViewById(rootView, R.id.setview);
      if (setview == null) {
        id = R.id.setview;
        break missingId;
      }
      SettingsView setview1 = ViewBindings.findChildViewById(rootView, R.id.setview1);
      if (setview1 == null) {
        id = R.id.setview1;
        break missingId;
      }
      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, so swapping rb2 and rb3 would still compile but bind the wrong views.
      return new A5LayoutBindDiceBinding((NestedScrollView) rootView, cancelAction, etCustomName1,
          li1, li2, lis1, rb1, rb2, rb3, rb4, rg1, rg2, setview, setview1);
    }
    // Example: a tree missing only setview1 passes twelve lookups and lands here with id set to
    // setview1's ID, giving a message ending in :id/setview1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
