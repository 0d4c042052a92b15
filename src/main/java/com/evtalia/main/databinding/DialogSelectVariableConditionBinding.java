/*
 * Binds the dialog_select_variable_condition layout to typed fields: a RadioGroup with three radio
 * buttons, cycle, number, timer and contacts keyboard views, a ViewPager2, two text views and two
 * nested ConstraintLayouts. Callers either use inflate, which builds the tree and calls bind, or
 * call bind on an existing tree. bind resolves each required child once, in a fixed order, and
 * throws on the first missing one, so every field of a returned binding refers to a real view.
 * clVar refers to the root, not a child.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.common.keyboard.CycleKeyboard;
import com.evtalia.common.keyboard.NumberKeyboard;
import com.evtalia.common.keyboard.TimerKeyboard;
import com.evtalia.common.keyboard.contacts.ContactsKeyboard;
import com.evtalia.main.R;

public final class DialogSelectVariableConditionBinding implements ViewBinding {
  /**
   * View handed to bind and returned by getRoot; clVar holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CycleKeyboard circleLayout;

  @NonNull
  public final ConstraintLayout clCustomVariables;

  @NonNull
  public final ConstraintLayout clSystemVariables;

  /**
   * Not a separate child: bind assigns the cast root here, so layout params or visibility set
   * through clVar apply to the whole dialog.
   */
  @NonNull
  public final ConstraintLayout clVar;

  @NonNull
  public final ContactsKeyboard layoutContactsKeyboard;

  @NonNull
  public final NumberKeyboard numberLayout;

  @NonNull
  public final RadioButton rbGetVar;

  @NonNull
  public final RadioButton rbInputNum;

  @NonNull
  public final RadioButton rbPhoneContacts;

  /**
   * rgVar and the three radio buttons are each searched from the root, so nothing here ensures the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgVar;

  @NonNull
  public final TimerKeyboard timeLayout;

  @NonNull
  public final TextView tvCustomVariables;

  @NonNull
  public final TextView tvSystemVariables;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogSelectVariableConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CycleKeyboard circleLayout, @NonNull ConstraintLayout clCustomVariables,
      @NonNull ConstraintLayout clSystemVariables, @NonNull ConstraintLayout clVar,
      @NonNull ContactsKeyboard layoutContactsKeyboard, @NonNull NumberKeyboard numberLayout,
      @NonNull RadioButton rbGetVar, @NonNull RadioButton rbInputNum,
      @NonNull RadioButton rbPhoneContacts, @NonNull RadioGroup rgVar,
      @NonNull TimerKeyboard timeLayout, @NonNull TextView tvCustomVariables,
      @NonNull TextView tvSystemVariables, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.clCustomVariables = clCustomVariables;
    this.clSystemVariables = clSystemVariables;
    this.clVar = clVar;
    this.layoutContactsKeyboard = layoutContactsKeyboard;
    this.numberLayout = numberLayout;
    this.rbGetVar = rbGetVar;
    this.rbInputNum = rbInputNum;
    this.rbPhoneContacts = rbPhoneContacts;
    this.rgVar = rgVar;
    this.timeLayout = timeLayout;
    this.tvCustomVariables = tvCustomVariables;
    this.tvSystemVariables = tvSystemVariables;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVariableConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attach, so the returned root is unattached
    // and no container applies its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVariableConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument; the if below attaches instead, and throws
    // at addView when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_select_variable_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVariableConditionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // First lookup; since each missing child breaks out at once, a layout lacking both
      // circle_layout and time_layout reports only circle_layout.
      id = R.id.circle_layout;
      CycleKeyboard circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.cl_custom_variables;
      ConstraintLayout clCustomVariables = ViewBindings.findChildViewById(rootView, id);
      if (clCustomVariables == null) {
        break missingId;
      }

      id = R.id.cl_system_variables;
      ConstraintLayout clSystemVariables = ViewBindings.findChildViewById(rootView, id);
      if (clSystemVariables == null) {
        break missingId;
      }

      // The root doubles as clVar, so no lookup or null check is needed. The cast runs between the
      // cl_system_variables and layout_contacts_keyboard lookups, so a root of another type throws
      // a ClassCastException here once the first three children are found.
      ConstraintLayout clVar = (ConstraintLayout) rootView;

      id = R.id.layout_contacts_keyboard;
      ContactsKeyboard layoutContactsKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactsKeyboard == null) {
        break missingId;
      }

      id = R.id.number_layout;
      NumberKeyboard numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.rb_get_var;
      RadioButton rbGetVar = ViewBindings.findChildViewById(rootView, id);
      if (rbGetVar == null) {
        break missingId;
      }

      id = R.id.rb_input_num;
      RadioButton rbInputNum = ViewBindings.findChildViewById(rootView, id);
      if (rbInputNum == null) {
        break missingId;
      }

      id = R.id.rb_phone_contacts;
      RadioButton rbPhoneContacts = ViewBindings.findChildViewById(rootView, id);
      if (rbPhoneContacts == null) {
        break missingId;
      }

      id = R.id.rg_var;
      RadioGroup rgVar = ViewBindings.findChildViewById(rootView, id);
      if (rgVar == null) {
        break missingId;
      }

      id = R.id.time_layout;
      TimerKeyboard timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_custom_variables;
      TextView tvCustomVariables = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomVariables == null) {
        break missingId;
      }

      id = R.id.tv_system_variables;
      TextView tvSystemVariables = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVariables == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Receives rootView twice, once as the root and once as clVar, after all thirteen looked-up
      // children are non-null.
      return new DialogSelectVariableConditionBinding((ConstraintLayout) rootView, circleLayout,
          clCustomVariables, clSystemVariables, clVar, layoutContactsKeyboard, numberLayout,
          rbGetVar, rbInputNum, rbPhoneContacts, rgVar, timeLayout, tvCustomVariables,
          tvSystemVariables, viewPager);
    }
    // Converts the id of the failing lookup, such as rg_var, into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
