/*
 * Gives typed, non-null access to the child views of the a3_layout_bind_step_count layout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * twelve required child views by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Every reference is final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindStepCountBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopEditText etStepEqual;

  @NonNull
  public final PopEditText etStepGreater;

  @NonNull
  public final PopEditText etStepLess;

  @NonNull
  public final PopEditText etStepRange;

  @NonNull
  public final PopEditText etStepRange2;

  @NonNull
  public final A3TabView itemOperator;

  @NonNull
  public final A3ItemLine itemTitle;

  @NonNull
  public final LinearLayoutCompat llEqual;

  @NonNull
  public final LinearLayoutCompat llGreater;

  @NonNull
  public final LinearLayoutCompat llLess;

  @NonNull
  public final LinearLayoutCompat llProgram;

  @NonNull
  public final LinearLayoutCompat llRange;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
   * non-null; the constructor itself checks nothing.
   */
  private A3LayoutBindStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopEditText etStepEqual, @NonNull PopEditText etStepGreater,
      @NonNull PopEditText etStepLess, @NonNull PopEditText etStepRange,
      @NonNull PopEditText etStepRange2, @NonNull A3TabView itemOperator,
      @NonNull A3ItemLine itemTitle, @NonNull LinearLayoutCompat llEqual,
      @NonNull LinearLayoutCompat llGreater, @NonNull LinearLayoutCompat llLess,
      @NonNull LinearLayoutCompat llProgram, @NonNull LinearLayoutCompat llRange) {
    this.rootView = rootView;
    this.etStepEqual = etStepEqual;
    this.etStepGreater = etStepGreater;
    this.etStepLess = etStepLess;
    this.etStepRange = etStepRange;
    this.etStepRange2 = etStepRange2;
    this.itemOperator = itemOperator;
    this.itemTitle = itemTitle;
    this.llEqual = llEqual;
    this.llGreater = llGreater;
    this.llLess = llLess;
    this.llProgram = llProgram;
    this.llRange = llRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent the inflater has no
   * container from which to build layout parameters for the root.
   */
  @NonNull
  public static A3LayoutBindStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused here, so the root gets layout parameters
    // suited to that parent while the explicit addView below decides whether it is actually
    // attached.
    View root = inflater.inflate(R.layout.a3_layout_bind_step_count, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // bind runs after attaching, so the result refers to the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindStepCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    // Lookups run top to bottom and the first failure ends the block, so only one missing id is
    // ever reported: if et_step_equal is found but et_step_greater is not, the error names
    // et_step_greater even when ll_range is also absent.
    missingId: {
      id = R.id.et_step_equal;
      PopEditText etStepEqual = ViewBindings.findChildViewById(rootView, id);
      if (etStepEqual == null) {
        break missingId;
      }

      id = R.id.et_step_greater;
      PopEditText etStepGreater = ViewBindings.findChildViewById(rootView, id);
      if (etStepGreater == null) {
        break missingId;
      }

      id = R.id.et_step_less;
      PopEditText etStepLess = ViewBindings.findChildViewById(rootView, id);
      if (etStepLess == null) {
        break missingId;
      }

      id = R.id.et_step_range;
      PopEditText etStepRange = ViewBindings.findChildViewById(rootView, id);
      if (etStepRange == null) {
        break missingId;
      }

      id = R.id.et_step_range2;
      PopEditText etStepRange2 = ViewBindings.findChildViewById(rootView, id);
      if (etStepRange2 == null) {
        break missingId;
      }

      id = R.id.item_operator;
      A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemOperator == null) {
        break missingId;
      }

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll_equal;
      LinearLayoutCompat llEqual = ViewBindings.findChildViewById(rootView, id);
      if (llEqual == null) {
        break missingId;
      }

      id = R.id.ll_greater;
      LinearLayoutCompat llGreater = ViewBindings.findChildViewById(rootView, id);
      if (llGreater == null) {
        break missingId;
      }

      id = R.id.ll_less;
      LinearLayoutCompat llLess = ViewBindings.findChildViewById(rootView, id);
      if (llLess == null) {
        break missingId;
      }

      id = R.id.ll_program;
      LinearLayoutCompat llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayoutCompat llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException for any other root.
      return new A3LayoutBindStepCountBinding((ConstraintLayout) rootView, etStepEqual,
          etStepGreater, etStepLess, etStepRange, etStepRange2, itemOperator, itemTitle, llEqual,
          llGreater, llLess, llProgram, llRange);
    }
    // getResourceName expands the numeric id left in id into its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
