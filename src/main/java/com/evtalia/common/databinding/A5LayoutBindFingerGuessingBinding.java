/*
 * Holds typed references to the root NestedScrollView of the a5_layout_bind_finger_guessing layout
 * and to fifteen views found under it by id. Both inflate overloads end in bind. bind looks each
 * id up in a fixed order, then either returns an instance whose fields are all non-null or throws
 * naming the first id it could not find. The constructor is private, so bind is the only path to
 * an instance, and the final fields keep the same views for the binding's whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.SettingsView;

public final class A5LayoutBindFingerGuessingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it is the view passed to
   * bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that succeeded, so
   * callers can use it without a null check.
   */
  @NonNull
  public final SettingsView advancedSet;

  @NonNull
  public final SettingsView baseSet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayout li2;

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
  public final AppCompatTextView tvFistStyle;

  @NonNull
  public final AppCompatTextView tvFistStyleText;

  @NonNull
  public final AppCompatTextView tvFistsNumber;

  @NonNull
  public final AppCompatTextView tvFistsNumberText;

  /**
   * Only reached from bind after every lookup has succeeded; it stores the arguments without
   * checking them.
   */
  private A5LayoutBindFingerGuessingBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsView advancedSet, @NonNull SettingsView baseSet,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout layoutBase,
      @NonNull LinearLayout li2, @NonNull AppCompatRadioButton rb1,
      @NonNull AppCompatRadioButton rb2, @NonNull AppCompatRadioButton rb3,
      @NonNull AppCompatRadioButton rb4, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
      @NonNull AppCompatTextView tvFistStyle, @NonNull AppCompatTextView tvFistStyleText,
      @NonNull AppCompatTextView tvFistsNumber, @NonNull AppCompatTextView tvFistsNumberText) {
    this.rootView = rootView;
    this.advancedSet = advancedSet;
    this.baseSet = baseSet;
    this.constraintLayout = constraintLayout;
    this.layoutBase = layoutBase;
    this.li2 = li2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.tvFistStyle = tvFistStyle;
    this.tvFistStyleText = tvFistStyleText;
    this.tvFistsNumber = tvFistsNumber;
    this.tvFistsNumberText = tvFistsNumberText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static A5LayoutBindFingerGuessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindFingerGuessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind relies on that for its cast. The parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.a5_layout_bind_finger_guessing, parent, false);
    // Attaching after inflation gives the same result as letting the inflater attach. When
    // attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided it is a NestedScrollView holding every id
   * below; after all lookups pass, the cast in the return throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static A5LayoutBindFingerGuessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advanced_set;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none of them has the id.
      SettingsView advancedSet = ViewBindings.findChildViewById(rootView, id);
      if (advancedSet == null) {
        break missingId;
      }

      id = R.id.base_set;
      SettingsView baseSet = ViewBindings.findChildViewById(rootView, id);
      if (baseSet == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layout_base;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.li2;
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
      if (li2 == null) {
        break missingId;
      }

      id = R.id.rb1;
      AppCompatRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      AppCompatRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      AppCompatRadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.tv_fist_style;
      AppCompatTextView tvFistStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFistStyle == null) {
        break missingId;
      }

      id = R.id.tv_fist_style_text;
      AppCompatTextView tvFistStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFistStyleText == null) {
        break missingId;
      }

      id = R.id.tv_fists_number;
      AppCompatTextView tvFistsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFistsNumber == null) {
        break missingId;
      }

      id = R.id.tv_fists_number_text;
      AppCompatTextView tvFistsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvFistsNumberText == null) {
        break missingId;
      }

      return new A5LayoutBindFingerGuessingBinding((NestedScrollView) rootView, advancedSet,
          baseSet, constraintLayout, layoutBase, li2, rb1, rb2, rb3, rb4, rg1, rg2, tvFistStyle,
          tvFistStyleText, tvFistsNumber, tvFistsNumberText);
    }
    // getResourceName turns the stored id into its full resource name for the message. For
    // example, if base_set were absent, id would hold R.id.base_set once advanced_set was found,
    // so the message would name base_set, and the later ids would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
