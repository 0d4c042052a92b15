/*
 * Wraps the ConstraintLayout-rooted layout a5_layout_bind_random_lottery, giving typed final
 * fields for twenty-five child views plus the root itself under the name constraintLayout. Either
 * inflate overload builds the tree and passes it to bind. bind looks up each required child in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. Otherwise
 * it hands every reference to the private constructor. No state is kept beyond these references;
 * getRoot and constraintLayout return the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.ConditionsCheckBox;
import com.evtalia.common.view.PopEditText;
import com.evtalia.common.view.SettingsView;

public final class A5LayoutBindRandomLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionsCheckBox checkbox22;

  /**
   * Not looked up by id: bind assigns the root view here, so it can never be reported missing.
   */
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
  public final LinearLayoutCompat layoutBase;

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
  public final AppCompatRadioButton radioLotteryBall;

  @NonNull
  public final AppCompatRadioButton radioSuperBigLotto;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final RadioGroup rgLotterySpecies;

  @NonNull
  public final SettingsView setAdvanced;

  @NonNull
  public final SettingsView setBasic;

  @NonNull
  public final AppCompatSpinner spVarType;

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
   * Private, so only bind creates instances, after every lookup; it stores the references as given
   * and validates nothing.
   */
  private A5LayoutBindRandomLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionsCheckBox checkbox22, @NonNull ConstraintLayout constraintLayout,
      @NonNull PopEditText etCustomName, @NonNull PopEditText etCustomName1,
      @NonNull LinearLayout infoL1, @NonNull LinearLayout infoL2, @NonNull TextView infoTv,
      @NonNull LinearLayoutCompat layoutBase, @NonNull LinearLayout li0, @NonNull LinearLayout li1,
      @NonNull AppCompatRadioButton radioActivity, @NonNull AppCompatRadioButton radioDialog,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioLotteryBall,
      @NonNull AppCompatRadioButton radioSuperBigLotto, @NonNull CheckBox rb,
      @NonNull RadioGroup rgLotterySpecies, @NonNull SettingsView setAdvanced,
      @NonNull SettingsView setBasic, @NonNull AppCompatSpinner spVarType, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv4, @NonNull TextView tv41,
      @NonNull AppCompatTextView tvRunMode, @NonNull AppCompatTextView tvTurntableText) {
    this.rootView = rootView;
    this.checkbox22 = checkbox22;
    this.constraintLayout = constraintLayout;
    this.etCustomName = etCustomName;
    this.etCustomName1 = etCustomName1;
    this.infoL1 = infoL1;
    this.infoL2 = infoL2;
    this.infoTv = infoTv;
    this.layoutBase = layoutBase;
    this.li0 = li0;
    this.li1 = li1;
    this.radioActivity = radioActivity;
    this.radioDialog = radioDialog;
    this.radioGroup = radioGroup;
    this.radioLotteryBall = radioLotteryBall;
    this.radioSuperBigLotto = radioSuperBigLotto;
    this.rb = rb;
    this.rgLotterySpecies = rgLotterySpecies;
    this.setAdvanced = setAdvanced;
    this.setBasic = setBasic;
    this.spVarType = spVarType;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tvRunMode = tvRunMode;
    this.tvTurntableText = tvTurntableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindRandomLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindRandomLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, while a non-null parent
    // still supplies matching layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.a5_layout_bind_random_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindRandomLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so a break leaves it naming the first missing view in the
    // listed order, and later ids are not searched. Example: with layout_base and tv_run_mode both
    // absent, the break happens at layout_base and only that name appears in the message.
    missingId: {
      id = R.id.checkbox22;
      ConditionsCheckBox checkbox22 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox22 == null) {
        break missingId;
      }

      // The root is cast and reused rather than searched for, because findChildViewById looks only
      // below the root; id is not updated here, as this step cannot break out.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.layout_base;
      LinearLayoutCompat layoutBase = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.radio_lottery_ball;
      AppCompatRadioButton radioLotteryBall = ViewBindings.findChildViewById(rootView, id);
      if (radioLotteryBall == null) {
        break missingId;
      }

      id = R.id.radio_super_big_lotto;
      AppCompatRadioButton radioSuperBigLotto = ViewBindings.findChildViewById(rootView, id);
      if (radioSuperBigLotto == null) {
        break missingId;
      }

      id = R.id.rb;
      CheckBox rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rg_lottery_species;
      RadioGroup rgLotterySpecies = ViewBindings.findChildViewById(rootView, id);
      if (rgLotterySpecies == null) {
        break missingId;
      }

      id = R.id.set_advanced;
      // Custom views such as SettingsView, PopEditText and ConditionsCheckBox are matched only by
      // id; if a view of another class holds the id, the assignment from the generic
      // findChildViewById throws ClassCastException.
      SettingsView setAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (setAdvanced == null) {
        break missingId;
      }

      id = R.id.set_basic;
      SettingsView setBasic = ViewBindings.findChildViewById(rootView, id);
      if (setBasic == null) {
        break missingId;
      }

      id = R.id.sp_var_type;
      AppCompatSpinner spVarType = ViewBindings.findChildViewById(rootView, id);
      if (spVarType == null) {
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

      // Reached only after all twenty-five lookups returned non-null; the root is cast again and
      // passed both as rootView and as constraintLayout.
      return new A5LayoutBindRandomLotteryBinding((ConstraintLayout) rootView, checkbox22,
          constraintLayout, etCustomName, etCustomName1, infoL1, infoL2, infoTv, layoutBase, li0,
          li1, radioActivity, radioDialog, radioGroup, radioLotteryBall, radioSuperBigLotto, rb,
          rgLotterySpecies, setAdvanced, setBasic, spVarType, tv21, tv22, tv4, tv41, tvRunMode,
          tvTurntableText);
    }
    // getResourceName formats the id as package:type/entry for the message; an id absent from
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from returning a binding with null fields, which the @NonNull
    // annotations on every field rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
