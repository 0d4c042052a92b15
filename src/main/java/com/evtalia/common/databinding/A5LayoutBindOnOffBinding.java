/*
 * Binds the a5_layout_bind_on_off layout, whose root must be a NestedScrollView, to twenty-two
 * typed child views. A caller gets an instance either from one of the two inflate overloads or by
 * handing an existing root to bind. Both routes end in bind, which resolves every id before
 * calling the private constructor. Any missing child stops construction with a
 * NullPointerException, so a returned binding never carries a null field.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.ChooseTimeOfA3;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindOnOffBinding implements ViewBinding {
  /**
   * The root passed to bind, cast from View; getRoot returns it with the narrower NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's type must match the class of the view inflated under its id, because bind casts
   * on assignment.
   */
  @NonNull
  public final ChooseTimeOfA3 chooseTime1;

  @NonNull
  public final ChooseTimeOfA3 chooseTime2;

  @NonNull
  public final PopEditText etLasted;

  @NonNull
  public final PopEditText etLasted1;

  @NonNull
  public final LinearLayout li1Shutdown;

  @NonNull
  public final LinearLayout li2Shutdown;

  /**
   * lic1, lic2 and llContent are LinearLayoutCompat, which does not extend LinearLayout, unlike
   * li1Shutdown and li2Shutdown. Changing a tag in the layout without changing the matching field
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat lic1;

  @NonNull
  public final LinearLayoutCompat lic2;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * AppCompatRadioButton extends RadioButton, so radioDelay and radioDelay1 need the AppCompat
   * class at runtime, while radioShutdown and radioSustain accept either class.
   */
  @NonNull
  public final AppCompatRadioButton radioDelay;

  @NonNull
  public final AppCompatRadioButton radioDelay1;

  @NonNull
  public final RadioButton radioShutdown;

  @NonNull
  public final RadioButton radioSustain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvDelay1;

  @NonNull
  public final TextView tvDelay11;

  @NonNull
  public final TextView tvDelay2;

  @NonNull
  public final TextView tvDelay21;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvTimeUnit1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * arguments follow the same order as the lookups in bind.
   */
  private A5LayoutBindOnOffBinding(@NonNull NestedScrollView rootView,
      @NonNull ChooseTimeOfA3 chooseTime1, @NonNull ChooseTimeOfA3 chooseTime2,
      @NonNull PopEditText etLasted, @NonNull PopEditText etLasted1,
      @NonNull LinearLayout li1Shutdown, @NonNull LinearLayout li2Shutdown,
      @NonNull LinearLayoutCompat lic1, @NonNull LinearLayoutCompat lic2,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatRadioButton radioDelay,
      @NonNull AppCompatRadioButton radioDelay1, @NonNull RadioButton radioShutdown,
      @NonNull RadioButton radioSustain, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tvDelay1, @NonNull TextView tvDelay11, @NonNull TextView tvDelay2,
      @NonNull TextView tvDelay21, @NonNull TextView tvTimeUnit, @NonNull TextView tvTimeUnit1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chooseTime1 = chooseTime1;
    this.chooseTime2 = chooseTime2;
    this.etLasted = etLasted;
    this.etLasted1 = etLasted1;
    this.li1Shutdown = li1Shutdown;
    this.li2Shutdown = li2Shutdown;
    this.lic1 = lic1;
    this.lic2 = lic2;
    this.llContent = llContent;
    this.radioDelay = radioDelay;
    this.radioDelay1 = radioDelay1;
    this.radioShutdown = radioShutdown;
    this.radioSustain = radioSustain;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvDelay1 = tvDelay1;
    this.tvDelay11 = tvDelay11;
    this.tvDelay2 = tvDelay2;
    this.tvDelay21 = tvDelay21;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTimeUnit1 = tvTimeUnit1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent still supplies layout params, and
    // inflate returns the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.a5_layout_bind_on_off, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindOnOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break skips the return and
    // lands on the error code below, with id set to the resource that failed.
    missingId: {
      id = R.id.choose_time1;
      // The generic lookup takes ChooseTimeOfA3 from the assignment. A view of another class under
      // choose_time1 therefore shows up as ClassCastException, not as a missing view.
      ChooseTimeOfA3 chooseTime1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime1 == null) {
        break missingId;
      }

      id = R.id.choose_time2;
      ChooseTimeOfA3 chooseTime2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime2 == null) {
        break missingId;
      }

      id = R.id.et_lasted;
      PopEditText etLasted = ViewBindings.findChildViewById(rootView, id);
      if (etLasted == null) {
        break missingId;
      }

      id = R.id.et_lasted1;
      PopEditText etLasted1 = ViewBindings.findChildViewById(rootView, id);
      if (etLasted1 == null) {
        break missingId;
      }

      id = R.id.li1_shutdown;
      LinearLayout li1Shutdown = ViewBindings.findChildViewById(rootView, id);
      if (li1Shutdown == null) {
        break missingId;
      }

      id = R.id.li2_shutdown;
      LinearLayout li2Shutdown = ViewBindings.findChildViewById(rootView, id);
      if (li2Shutdown == null) {
        break missingId;
      }

      id = R.id.lic1;
      LinearLayoutCompat lic1 = ViewBindings.findChildViewById(rootView, id);
      if (lic1 == null) {
        break missingId;
      }

      id = R.id.lic2;
      LinearLayoutCompat lic2 = ViewBindings.findChildViewById(rootView, id);
      if (lic2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.radio_delay;
      AppCompatRadioButton radioDelay = ViewBindings.findChildViewById(rootView, id);
      if (radioDelay == null) {
        break missingId;
      }

      id = R.id.radio_delay1;
      AppCompatRadioButton radioDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDelay1 == null) {
        break missingId;
      }

      id = R.id.radio_shutdown;
      RadioButton radioShutdown = ViewBindings.findChildViewById(rootView, id);
      if (radioShutdown == null) {
        break missingId;
      }

      id = R.id.radio_sustain;
      RadioButton radioSustain = ViewBindings.findChildViewById(rootView, id);
      if (radioSustain == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_delay1;
      TextView tvDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay1 == null) {
        break missingId;
      }

      id = R.id.tv_delay11;
      TextView tvDelay11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay11 == null) {
        break missingId;
      }

      id = R.id.tv_delay2;
      TextView tvDelay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay2 == null) {
        break missingId;
      }

      id = R.id.tv_delay21;
      TextView tvDelay21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay21 == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_unit1;
      TextView tvTimeUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root itself, so the layout's top element must be a NestedScrollView. This is
      // checked only after all twenty-two children resolve.
      return new A5LayoutBindOnOffBinding((NestedScrollView) rootView, chooseTime1, chooseTime2,
          etLasted, etLasted1, li1Shutdown, li2Shutdown, lic1, lic2, llContent, radioDelay,
          radioDelay1, radioShutdown, radioSustain, tv1, tv11, tvDelay1, tvDelay11, tvDelay2,
          tvDelay21, tvTimeUnit, tvTimeUnit1, tvTitle);
    }
    // Turns the numeric id into its resource name. With both choose_time views present and
    // et_lasted absent, the message reads Missing required view with ID: package:id/et_lasted. Any
    // views absent further down the list are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
