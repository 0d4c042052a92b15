/*
 * Gives typed, non-null access to five child views of the a3_layout_bind_var layout under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves et_def,
 * item_operator, item_title, ll_params and word_count in that order and throws on the first one
 * absent; otherwise the private constructor stores them once.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindVarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisableDragEditText etDef;

  @NonNull
  public final A3TabView itemOperator;

  @NonNull
  public final A3ItemLine itemTitle;

  @NonNull
  public final RelativeLayout llParams;

  @NonNull
  public final TextView wordCount;

  /**
   * Only bind calls this, after all five views were found; no further checking happens here.
   */
  private A3LayoutBindVarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisableDragEditText etDef, @NonNull A3TabView itemOperator,
      @NonNull A3ItemLine itemTitle, @NonNull RelativeLayout llParams,
      @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.etDef = etDef;
    this.itemOperator = itemOperator;
    this.itemTitle = itemTitle;
    this.llParams = llParams;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindVarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindVarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused, so the root gets matching layout parameters
    // while addView below controls actual attachment.
    View root = inflater.inflate(R.layout.a3_layout_bind_var, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindVarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    // With five lookups in sequence, a missing ll_params makes the error name ll_params, and
    // word_count is never looked up.
    missingId: {
      id = R.id.et_def;
      DisableDragEditText etDef = ViewBindings.findChildViewById(rootView, id);
      if (etDef == null) {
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

      id = R.id.ll_params;
      RelativeLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new A3LayoutBindVarBinding((ConstraintLayout) rootView, etDef, itemOperator, itemTitle,
          llParams, wordCount);
    }
    // getResourceName expands the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
