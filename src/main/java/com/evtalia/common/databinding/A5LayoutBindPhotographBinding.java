/*
 * Wraps the scroll-view layout a5_layout_bind_photograph so callers reach its twenty child views
 * through typed final fields. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child under the root, fails on the first one absent, and only then
 * calls the private constructor. The binding keeps no state beyond these references, and getRoot
 * returns the NestedScrollView that a caller adds to a window or parent.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.ConditionsCheckBox;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindPhotographBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final ConditionsCheckBox checkbox22;

  @NonNull
  public final PopEditText etCustomName0;

  @NonNull
  public final PopEditText etCustomName1;

  @NonNull
  public final LinearLayout infoL1;

  @NonNull
  public final LinearLayout infoL2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout li0;

  @NonNull
  public final LinearLayout li11;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final CheckBox rbs;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView spTv;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private A5LayoutBindPhotographBinding(@NonNull NestedScrollView rootView, @NonNull A3Box a3Box,
      @NonNull ConditionsCheckBox checkbox22, @NonNull PopEditText etCustomName0,
      @NonNull PopEditText etCustomName1, @NonNull LinearLayout infoL1,
      @NonNull LinearLayout infoL2, @NonNull TextView infoTv, @NonNull LinearLayout li0,
      @NonNull LinearLayout li11, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull CheckBox rbs,
      @NonNull RadioGroup rg, @NonNull TextView spTv, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv4, @NonNull TextView tv41) {
    this.rootView = rootView;
    this.a3Box = a3Box;
    this.checkbox22 = checkbox22;
    this.etCustomName0 = etCustomName0;
    this.etCustomName1 = etCustomName1;
    this.infoL1 = infoL1;
    this.infoL2 = infoL2;
    this.infoTv = infoTv;
    this.li0 = li0;
    this.li11 = li11;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbs = rbs;
    this.rg = rg;
    this.spTv = spTv;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv4 = tv4;
    this.tv41 = tv41;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the call returns the layout's own root
    // rather than parent; a non-null parent still lets the inflater make layout params that fit
    // it. With attachToParent true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.a5_layout_bind_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindPhotographBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this block, id holds
    // exactly the view that was missing and later ids are never tried. Example: if both rb2 and
    // tv4 are absent, the break happens at rb2 and the message names only rb2.
    missingId: {
      id = R.id.a3Box;
      // findChildViewById searches below the root, not the root itself, and yields null when
      // nothing matches; a view of another class under this id throws ClassCastException at the
      // assignment.
      A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
      if (a3Box == null) {
        break missingId;
      }

      id = R.id.checkbox22;
      ConditionsCheckBox checkbox22 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox22 == null) {
        break missingId;
      }

      id = R.id.et_custom_name0;
      PopEditText etCustomName0 = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName0 == null) {
        break missingId;
      }

      id = R.id.et_custom_name1;
      PopEditText etCustomName1 = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName1 == null) {
        break missingId;
      }

      id = R.id.infoL1;
      LinearLayout infoL1 = ViewBindings.findChildViewById(rootView, id);
      if (infoL1 == null) {
        break missingId;
      }

      id = R.id.infoL2;
      LinearLayout infoL2 = ViewBindings.findChildViewById(rootView, id);
      if (infoL2 == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.li0;
      LinearLayout li0 = ViewBindings.findChildViewById(rootView, id);
      if (li0 == null) {
        break missingId;
      }

      id = R.id.li11;
      LinearLayout li11 = ViewBindings.findChildViewById(rootView, id);
      if (li11 == null) {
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

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rbs;
      CheckBox rbs = ViewBindings.findChildViewById(rootView, id);
      if (rbs == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.spTv;
      TextView spTv = ViewBindings.findChildViewById(rootView, id);
      if (spTv == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every @NonNull field is filled.
      return new A5LayoutBindPhotographBinding((NestedScrollView) rootView, a3Box, checkbox22,
          etCustomName0, etCustomName1, infoL1, infoL2, infoTv, li0, li11, rb1, rb2, rb3, rb4, rbs,
          rg, spTv, tv21, tv22, tv4, tv41);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate overloads from ever returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
