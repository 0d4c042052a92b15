/*
 * Binds the a5_layout_bind_electricity layout, under a NestedScrollView root, to seventeen child
 * fields. They include an A3Box, a PopEditText, an AppCompatSpinner, four RadioButtons beside a
 * RadioGroup, and several TextViews. inflate turns the layout resource into a tree, and bind
 * resolves each child by ID in a fixed order, throwing on the first absent one. Only a fully
 * resolved set reaches the private constructor, and instances hold nothing but these references.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindElectricityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name keeps the capital from the ID R.id.Li1; li below is a different field with a
   * different ID.
   */
  @NonNull
  public final LinearLayout Li1;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final PopEditText etCustomName;

  @NonNull
  public final LinearLayout li;

  /**
   * Typed FrameLayout here; an ID named li2 bound with another type in a different layout does not
   * conflict, since each binding casts only what it finds under its own root.
   */
  @NonNull
  public final FrameLayout li2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView spTv;

  @NonNull
  public final AppCompatSpinner spVarType1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv53;

  /**
   * Takes the root plus seventeen views in the same order bind looks them up; the public fields
   * are final, so they cannot be reassigned afterwards.
   */
  private A5LayoutBindElectricityBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout Li1, @NonNull A3Box a3Box, @NonNull PopEditText etCustomName,
      @NonNull LinearLayout li, @NonNull FrameLayout li2, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioGroup rg, @NonNull TextView spTv, @NonNull AppCompatSpinner spVarType1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv53) {
    this.rootView = rootView;
    this.Li1 = Li1;
    this.a3Box = a3Box;
    this.etCustomName = etCustomName;
    this.li = li;
    this.li2 = li2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.spTv = spTv;
    this.spVarType1 = spVarType1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv53 = tv53;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not used in this call and is applied below. A true value with a null
    // parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.a5_layout_bind_electricity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindElectricityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first lookup: if Li1 is missing, nothing else is searched, and the message names Li1
      // even if later children are also absent.
      LinearLayout Li1 = ViewBindings.findChildViewById(rootView, R.id.Li1);
      if (Li1 == null) {
        id = R.id.Li1;
        break missingId;
      }
      // A3Box is a project view type. The assignment checks the found view against it, so a view
      // with this ID but of another class throws ClassCastException.
      A3Box a3Box = ViewBindings.findChildViewById(rootView, R.id.a3Box);
      if (a3Box == null) {
        id = R.id.a3Box;
        break missingId;
      }
      PopEditText etCustomName = ViewBindings.findChildViewById(rootView, R.id.et_custom_name);
      if (etCustomName == null) {
        id = R.id.et_custom_name;
        break missingId;
      }
      LinearLayout li = ViewBindings.findChildViewById(rootView, R.id.li);
      if (li == null) {
        id = R.id.li;
        break missingId;
      }
      FrameLayout li2 = ViewBindings.findChildViewById(rootView, R.id.li2);
      if (li2 == null) {
        id = R.id.li2;
        break missingId;
      }
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, R.id.rb1);
      if (rb1 == null) {
        id = R.id.rb1;
        break missingId;
      }
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, R.id.rb2);
      if (rb2 == null) {
        id = R.id.rb2;
        break missingId;
      }
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, R.id.rb3);
      if (rb3 == null) {
        id = R.id.rb3;
        break missingId;
      }
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, R.id.rb4);
      if (rb4 == null) {
        id = R.id.rb4;
        break missingId;
      }
      RadioGroup rg = ViewBindings.findChildViewById(rootView, R.id.rg);
      if (rg == null) {
        id = R.id.rg;
        break missingId;
      }
      TextView spTv = ViewBindings.findChildViewById(rootView, R.id.spTv);
      if (spTv == null) {
        id = R.id.spTv;
        break missingId;
      }
      // The spinner is only located here; no adapter or selection is set on it in this class.
      AppCompatSpinner spVarType1 = ViewBindings.findChildViewById(rootView, R.id.sp_var_type1);
      if (spVarType1 == null) {
        id = R.id.sp_var_type1;
        break missingId;
      }
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        id = R.id.tv1;
        break missingId;
      }
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        id = R.id.tv2;
        break missingId;
      }
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        id = R.id.tv3;
        break missingId;
      }
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        id = R.id.tv4;
        break missingId;
      }
      TextView tv53 = ViewBindings.findChildViewById(rootView, R.id.tv53);
      if (tv53 == null) {
        id = R.id.tv53;
        break missingId;
      }
      // Reached only when all seventeen lookups returned views. The root cast is unchecked and
      // throws ClassCastException if the layout's root is another type.
      return new A5LayoutBindElectricityBinding((NestedScrollView) rootView, Li1, a3Box,
          etCustomName, li, li2, rb1, rb2, rb3, rb4, rg, spTv, spVarType1, tv1, tv2, tv3, tv4, tv53);
    }
    // getResourceName gives the package:type/entry form, so a missing tv53 yields "Missing
    // required view with ID: " followed by a name ending in :id/tv53.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
