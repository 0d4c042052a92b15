/*
 * Wraps one inflated layout whose root is a NestedScrollView and hands out its 27 child views as
 * public final fields, so callers reach them without their own id lookups. Either inflate builds
 * the tree from R.layout.a5_layout_bind_turntable and passes its root to bind, or a caller hands
 * an already inflated root straight to bind. bind looks each id up in a fixed order and stops at
 * the first it cannot find, so an instance exists only when every field holds a view.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3TabLayout;
import com.evtalia.common.view.ConditionsCheckBox;
import com.evtalia.common.view.PopEditText;
import com.evtalia.common.view.SettingsView;

public final class A5LayoutBindTurntableBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root to NestedScrollView before it
   * gets here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SettingsView advancedSet;

  @NonNull
  public final SettingsView baseSet;

  @NonNull
  public final ConditionsCheckBox checkbox22;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PopEditText etCustomName;

  @NonNull
  public final PopEditText etCustomName1;

  @NonNull
  public final LinearLayout infoL1;

  @NonNull
  public final LinearLayout infoL2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ConstraintLayout layoutAdvanced;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayout li0;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final AppCompatRadioButton radioActivity;

  @NonNull
  public final AppCompatRadioButton radioDialog;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final RecyclerView rcvProbability;

  @NonNull
  public final RecyclerView rcvRandomTerm;

  @NonNull
  public final AppCompatSpinner spVarType;

  @NonNull
  public final A3TabLayout tab;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final AppCompatTextView tvRunMode;

  @NonNull
  public final AppCompatTextView tvTurntableText;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given and
   * checks nothing, relying on bind having already rejected any missing view.
   */
  private A5LayoutBindTurntableBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsView advancedSet, @NonNull SettingsView baseSet,
      @NonNull ConditionsCheckBox checkbox22, @NonNull ConstraintLayout constraintLayout,
      @NonNull PopEditText etCustomName, @NonNull PopEditText etCustomName1,
      @NonNull LinearLayout infoL1, @NonNull LinearLayout infoL2, @NonNull TextView infoTv,
      @NonNull ConstraintLayout layoutAdvanced, @NonNull ConstraintLayout layoutBase,
      @NonNull LinearLayout li0, @NonNull LinearLayout li1, @NonNull AppCompatRadioButton radioActivity,
      @NonNull AppCompatRadioButton radioDialog, @NonNull RadioGroup radioGroup, @NonNull CheckBox rb,
      @NonNull RecyclerView rcvProbability, @NonNull RecyclerView rcvRandomTerm,
      @NonNull AppCompatSpinner spVarType, @NonNull A3TabLayout tab, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv4, @NonNull TextView tv41,
      @NonNull AppCompatTextView tvRunMode, @NonNull AppCompatTextView tvTurntableText) {
    this.rootView = rootView;
    this.advancedSet = advancedSet;
    this.baseSet = baseSet;
    this.checkbox22 = checkbox22;
    this.constraintLayout = constraintLayout;
    this.etCustomName = etCustomName;
    this.etCustomName1 = etCustomName1;
    this.infoL1 = infoL1;
    this.infoL2 = infoL2;
    this.infoTv = infoTv;
    this.layoutAdvanced = layoutAdvanced;
    this.layoutBase = layoutBase;
    this.li0 = li0;
    this.li1 = li1;
    this.radioActivity = radioActivity;
    this.radioDialog = radioDialog;
    this.radioGroup = radioGroup;
    this.rb = rb;
    this.rcvProbability = rcvProbability;
    this.rcvRandomTerm = rcvRandomTerm;
    this.spVarType = spVarType;
    this.tab = tab;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tvRunMode = tvRunMode;
    this.tvTurntableText = tvTurntableText;
  }

  /**
   * Returns the view bind was given; after inflate, this is the inflated root, already added to
   * parent when attachToParent was true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent, so the root gets no layout params from a
   * parent and is attached nowhere.
   */
  @NonNull
  public static A5LayoutBindTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root,
    // while attachToRoot stays false so the call returns the inflated view itself rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.a5_layout_bind_turntable, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // bind still runs afterwards, so a missing child throws only after the root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; otherwise the cast in the return fails with a
   * ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  public static A5LayoutBindTurntableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the later lookups and the
    // return, so the throwing code below runs only when a view is missing. For example, if every
    // view up to radio_activity is found but radio_dialog is not, id still holds R.id.radio_dialog
    // at the break and the message names only that id, even if later ids such as tab are missing
    // too.
    missingId: {
      id = R.id.advanced_set;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result is assigned to the field's type unchecked, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
      SettingsView advancedSet = ViewBindings.findChildViewById(rootView, id);
      if (advancedSet == null) {
        break missingId;
      }

      id = R.id.base_set;
      SettingsView baseSet = ViewBindings.findChildViewById(rootView, id);
      if (baseSet == null) {
        break missingId;
      }

      id = R.id.checkbox22;
      ConditionsCheckBox checkbox22 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox22 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_custom_name;
      PopEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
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

      id = R.id.layout_advanced;
      ConstraintLayout layoutAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanced == null) {
        break missingId;
      }

      id = R.id.layout_base;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.li0;
      LinearLayout li0 = ViewBindings.findChildViewById(rootView, id);
      if (li0 == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.radio_activity;
      AppCompatRadioButton radioActivity = ViewBindings.findChildViewById(rootView, id);
      if (radioActivity == null) {
        break missingId;
      }

      id = R.id.radio_dialog;
      AppCompatRadioButton radioDialog = ViewBindings.findChildViewById(rootView, id);
      if (radioDialog == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb;
      CheckBox rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rcv_probability;
      RecyclerView rcvProbability = ViewBindings.findChildViewById(rootView, id);
      if (rcvProbability == null) {
        break missingId;
      }

      id = R.id.rcv_random_term;
      RecyclerView rcvRandomTerm = ViewBindings.findChildViewById(rootView, id);
      if (rcvRandomTerm == null) {
        break missingId;
      }

      id = R.id.sp_var_type;
      AppCompatSpinner spVarType = ViewBindings.findChildViewById(rootView, id);
      if (spVarType == null) {
        break missingId;
      }

      id = R.id.tab;
      A3TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.tv_run_mode;
      AppCompatTextView tvRunMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRunMode == null) {
        break missingId;
      }

      id = R.id.tv_turntable_text;
      AppCompatTextView tvTurntableText = ViewBindings.findChildViewById(rootView, id);
      if (tvTurntableText == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned views.
      return new A5LayoutBindTurntableBinding((NestedScrollView) rootView, advancedSet, baseSet,
          checkbox22, constraintLayout, etCustomName, etCustomName1, infoL1, infoL2, infoTv,
          layoutAdvanced, layoutBase, li0, li1, radioActivity, radioDialog, radioGroup, rb,
          rcvProbability, rcvRandomTerm, spVarType, tab, tv21, tv22, tv4, tv41, tvRunMode,
          tvTurntableText);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry so the
    // message is readable; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child is reported as a NullPointerException; in the case traced
    // at the labeled block the message ends with id/radio_dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
