/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayoutCompat:
 * two check boxes, a category row with its label, a custom Spinner and a toggle button. Callers
 * either pass a LayoutInflater to inflate, which inflates the layout and then hands the root to
 * bind, or pass an existing root view straight to bind. bind looks up each required child by id
 * and builds the holder only when all six are found. Otherwise it throws with the resource name of
 * the first id it could not find, and no holder is created.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.outled.Spinner;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindDivinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbGuanYin109;

  @NonNull
  public final AppCompatCheckBox cbYiJing64;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final Spinner spinnerSelectDivination;

  @NonNull
  public final AppCompatToggleButton toggleButtonAnimation;

  @NonNull
  public final TextView tvSelectCategory;

  private A3LayoutBindDivinationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbGuanYin109, @NonNull AppCompatCheckBox cbYiJing64,
      @NonNull RelativeLayout rlCategory, @NonNull Spinner spinnerSelectDivination,
      @NonNull AppCompatToggleButton toggleButtonAnimation, @NonNull TextView tvSelectCategory) {
    this.rootView = rootView;
    this.cbGuanYin109 = cbGuanYin109;
    this.cbYiJing64 = cbYiJing64;
    this.rlCategory = rlCategory;
    this.spinnerSelectDivination = spinnerSelectDivination;
    this.toggleButtonAnimation = toggleButtonAnimation;
    this.tvSelectCategory = tvSelectCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindDivinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root receives no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindDivinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the inflated root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.a3_layout_bind_divination, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindDivinationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id set
    // to the first missing view. For example, if both cb_yi_jing_64 and tv_select_category are
    // absent, the block stops at cb_yi_jing_64 and only that id reaches the message.
    missingId: {
      id = R.id.cb_guan_yin_109;
      AppCompatCheckBox cbGuanYin109 = ViewBindings.findChildViewById(rootView, id);
      if (cbGuanYin109 == null) {
        break missingId;
      }

      id = R.id.cb_yi_jing_64;
      AppCompatCheckBox cbYiJing64 = ViewBindings.findChildViewById(rootView, id);
      if (cbYiJing64 == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.spinner_select_divination;
      Spinner spinnerSelectDivination = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectDivination == null) {
        break missingId;
      }

      id = R.id.toggle_button_animation;
      AppCompatToggleButton toggleButtonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonAnimation == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type fails
      // here with a ClassCastException rather than through the missing-id path.
      return new A3LayoutBindDivinationBinding((LinearLayoutCompat) rootView, cbGuanYin109,
          cbYiJing64, rlCategory, spinnerSelectDivination, toggleButtonAnimation,
          tvSelectCategory);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
