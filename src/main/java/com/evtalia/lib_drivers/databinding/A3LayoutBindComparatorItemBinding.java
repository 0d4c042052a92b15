/*
 * Exposes the views of the a3_layout_bind_comparator_item layout: a ConstraintLayout root holding
 * add and delete buttons for rows and columns, two comparison-sign spinners, an and/or operator
 * button, an inner ConstraintLayout and three PopEditText inputs. The inflate overloads create the
 * root, optionally attach it, then hand it to bind, which finds eleven required children in a
 * fixed order. The first absent child stops the search and its id is reported in a
 * NullPointerException. On success the binding holds one final reference per child.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindComparatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddColumn;

  @NonNull
  public final AppCompatButton btnAddRow;

  /**
   * findChildViewById returns its result through a generic cast. A view of another type under
   * btn_comparators_sign_1 therefore fails in bind with a ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final AppCompatSpinner btnComparatorsSign1;

  @NonNull
  public final AppCompatSpinner btnComparatorsSign2;

  @NonNull
  public final AppCompatButton btnDelColumn;

  @NonNull
  public final AppCompatButton btnDelRow;

  @NonNull
  public final AppCompatButton btnLineOperatorAndOr;

  /**
   * An inner ConstraintLayout. Lookups search every depth below the root, so views nested inside
   * it are found directly by their own ids.
   */
  @NonNull
  public final ConstraintLayout clLine1;

  @NonNull
  public final PopEditText etComparatorsData1;

  @NonNull
  public final PopEditText etComparatorsData2;

  @NonNull
  public final PopEditText etComparatorsData3;

  private A3LayoutBindComparatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddColumn, @NonNull AppCompatButton btnAddRow,
      @NonNull AppCompatSpinner btnComparatorsSign1,
      @NonNull AppCompatSpinner btnComparatorsSign2, @NonNull AppCompatButton btnDelColumn,
      @NonNull AppCompatButton btnDelRow, @NonNull AppCompatButton btnLineOperatorAndOr,
      @NonNull ConstraintLayout clLine1, @NonNull PopEditText etComparatorsData1,
      @NonNull PopEditText etComparatorsData2, @NonNull PopEditText etComparatorsData3) {
    this.rootView = rootView;
    this.btnAddColumn = btnAddColumn;
    this.btnAddRow = btnAddRow;
    this.btnComparatorsSign1 = btnComparatorsSign1;
    this.btnComparatorsSign2 = btnComparatorsSign2;
    this.btnDelColumn = btnDelColumn;
    this.btnDelRow = btnDelRow;
    this.btnLineOperatorAndOr = btnLineOperatorAndOr;
    this.clLine1 = clLine1;
    this.etComparatorsData1 = etComparatorsData1;
    this.etComparatorsData2 = etComparatorsData2;
    this.etComparatorsData3 = etComparatorsData3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindComparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindComparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. The addView below attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a3_layout_bind_comparator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindComparatorItemBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup break to the same throw. id is overwritten before
    // each search, so it always names the lookup that failed.
    int id;
    missingId: {
      // The search order follows the field order, so if both btn_add_column and btn_del_row are
      // missing, only btn_add_column is reported.
      id = R.id.btn_add_column;
      AppCompatButton btnAddColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnAddColumn == null) {
        break missingId;
      }

      id = R.id.btn_add_row;
      AppCompatButton btnAddRow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRow == null) {
        break missingId;
      }

      id = R.id.btn_comparators_sign_1;
      AppCompatSpinner btnComparatorsSign1 = ViewBindings.findChildViewById(rootView, id);
      if (btnComparatorsSign1 == null) {
        break missingId;
      }

      id = R.id.btn_comparators_sign_2;
      AppCompatSpinner btnComparatorsSign2 = ViewBindings.findChildViewById(rootView, id);
      if (btnComparatorsSign2 == null) {
        break missingId;
      }

      id = R.id.btn_del_column;
      AppCompatButton btnDelColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnDelColumn == null) {
        break missingId;
      }

      id = R.id.btn_del_row;
      AppCompatButton btnDelRow = ViewBindings.findChildViewById(rootView, id);
      if (btnDelRow == null) {
        break missingId;
      }

      id = R.id.btn_line_operator_and_or;
      AppCompatButton btnLineOperatorAndOr = ViewBindings.findChildViewById(rootView, id);
      if (btnLineOperatorAndOr == null) {
        break missingId;
      }

      id = R.id.cl_line1;
      ConstraintLayout clLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clLine1 == null) {
        break missingId;
      }

      id = R.id.et_comparators_data_1;
      PopEditText etComparatorsData1 = ViewBindings.findChildViewById(rootView, id);
      if (etComparatorsData1 == null) {
        break missingId;
      }

      id = R.id.et_comparators_data_2;
      PopEditText etComparatorsData2 = ViewBindings.findChildViewById(rootView, id);
      if (etComparatorsData2 == null) {
        break missingId;
      }

      id = R.id.et_comparators_data_3;
      PopEditText etComparatorsData3 = ViewBindings.findChildViewById(rootView, id);
      if (etComparatorsData3 == null) {
        break missingId;
      }

      // Reached only after all eleven children were found. The root is cast to ConstraintLayout
      // here, so a root of another type fails only at this point.
      return new A3LayoutBindComparatorItemBinding((ConstraintLayout) rootView, btnAddColumn,
          btnAddRow, btnComparatorsSign1, btnComparatorsSign2, btnDelColumn, btnDelRow,
          btnLineOperatorAndOr, clLine1, etComparatorsData1, etComparatorsData2,
          etComparatorsData3);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as written in the layout, for example ending in id/et_comparators_data_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
