/*
 * Gives typed, non-null access to the fourteen child views of the a3_layout_bind_time layout,
 * whose top element is a LinearLayoutCompat. Both inflate overloads build the tree and delegate to
 * bind. bind looks each view up by id in declaration order, stops at the first one it cannot find,
 * and otherwise builds the binding through the private constructor. The fields mix plain views,
 * checked-text views, radio controls and two RecyclerViews; this class only holds them and sets no
 * adapters, listeners or selection state on any of them.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.ChooseTimeOfA3;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindTimeBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed from View
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChooseTimeOfA3 chooseTimeUnit;

  @NonNull
  public final AppCompatCheckedTextView ctvDateSelection;

  @NonNull
  public final AppCompatCheckedTextView ctvTimeSelection;

  @NonNull
  public final PopEditText etDelay;

  @NonNull
  public final A3ItemLine itemTitle;

  /**
   * Declared as a plain View, so callers get only the base View API for it; it is still required,
   * and its absence fails bind like any other lookup.
   */
  @NonNull
  public final View linePinlv;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * rbLunar1, rbSolar1 and rgCalendarType are each found independently by id; the binding records
   * no link between the buttons and the group beyond the nesting in the layout itself.
   */
  @NonNull
  public final RadioButton rbLunar1;

  @NonNull
  public final RadioButton rbSolar1;

  /**
   * This class assigns neither an adapter nor a layout manager to either RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvDataSelection;

  @NonNull
  public final RecyclerView rcvTimeSelection;

  @NonNull
  public final RadioGroup rgCalendarType;

  @NonNull
  public final AppCompatTextView tvPinlvContentZai;

  @NonNull
  public final AppCompatTextView tvTimeUnit;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded; the constructor stores the
   * references without checking them.
   */
  private A3LayoutBindTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChooseTimeOfA3 chooseTimeUnit, @NonNull AppCompatCheckedTextView ctvDateSelection,
      @NonNull AppCompatCheckedTextView ctvTimeSelection, @NonNull PopEditText etDelay,
      @NonNull A3ItemLine itemTitle, @NonNull View linePinlv, @NonNull LinearLayoutCompat llContent,
      @NonNull RadioButton rbLunar1, @NonNull RadioButton rbSolar1,
      @NonNull RecyclerView rcvDataSelection, @NonNull RecyclerView rcvTimeSelection,
      @NonNull RadioGroup rgCalendarType, @NonNull AppCompatTextView tvPinlvContentZai,
      @NonNull AppCompatTextView tvTimeUnit) {
    this.rootView = rootView;
    this.chooseTimeUnit = chooseTimeUnit;
    this.ctvDateSelection = ctvDateSelection;
    this.ctvTimeSelection = ctvTimeSelection;
    this.etDelay = etDelay;
    this.itemTitle = itemTitle;
    this.linePinlv = linePinlv;
    this.llContent = llContent;
    this.rbLunar1 = rbLunar1;
    this.rbSolar1 = rbSolar1;
    this.rcvDataSelection = rcvDataSelection;
    this.rcvTimeSelection = rcvTimeSelection;
    this.rgCalendarType = rgCalendarType;
    this.tvPinlvContentZai = tvPinlvContentZai;
    this.tvTimeUnit = tvTimeUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused here, so the root gets layout parameters for
    // that parent while the explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.a3_layout_bind_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; bind
    // then runs on the already attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    // Only the first missing id is ever reported: if choose_time_unit and ctv_date_selection are
    // found but ctv_time_selection is not, the error names ctv_time_selection and the remaining
    // eleven ids are never checked.
    missingId: {
      id = R.id.choose_time_unit;
      ChooseTimeOfA3 chooseTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeUnit == null) {
        break missingId;
      }

      id = R.id.ctv_date_selection;
      AppCompatCheckedTextView ctvDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (ctvDateSelection == null) {
        break missingId;
      }

      id = R.id.ctv_time_selection;
      AppCompatCheckedTextView ctvTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeSelection == null) {
        break missingId;
      }

      id = R.id.et_delay;
      PopEditText etDelay = ViewBindings.findChildViewById(rootView, id);
      if (etDelay == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line_pinlv;
      View linePinlv = ViewBindings.findChildViewById(rootView, id);
      if (linePinlv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_lunar1;
      RadioButton rbLunar1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLunar1 == null) {
        break missingId;
      }

      id = R.id.rb_solar1;
      RadioButton rbSolar1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSolar1 == null) {
        break missingId;
      }

      id = R.id.rcv_data_selection;
      RecyclerView rcvDataSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcvDataSelection == null) {
        break missingId;
      }

      id = R.id.rcv_time_selection;
      RecyclerView rcvTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeSelection == null) {
        break missingId;
      }

      id = R.id.rg_calendar_type;
      RadioGroup rgCalendarType = ViewBindings.findChildViewById(rootView, id);
      if (rgCalendarType == null) {
        break missingId;
      }

      id = R.id.tv_pinlv_content_zai;
      AppCompatTextView tvPinlvContentZai = ViewBindings.findChildViewById(rootView, id);
      if (tvPinlvContentZai == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      AppCompatTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // LinearLayoutCompat and throws ClassCastException for any other root.
      return new A3LayoutBindTimeBinding((LinearLayoutCompat) rootView, chooseTimeUnit,
          ctvDateSelection, ctvTimeSelection, etDelay, itemTitle, linePinlv, llContent, rbLunar1,
          rbSolar1, rcvDataSelection, rcvTimeSelection, rgCalendarType, tvPinlvContentZai,
          tvTimeUnit);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
