/*
 * Binds the a3_layout_bind_signal layout, whose root is a LinearLayout. inflate builds the view
 * tree, and bind resolves two PopEditText fields, a LinearLayoutCompat and six tab views, wrapping
 * each tab in its own LayoutSignalTabBinding. All six tabs share one binding class but are looked
 * up under distinct ids, so each field refers to a separate subtree. Binding either succeeds with
 * every field non-null or throws a NullPointerException naming the first missing id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

/**
 * The field set is fixed by bind's lookups. Adding a view means adding a field, a constructor
 * parameter and a lookup step, with the arguments passed to the constructor in matching order.
 */
public final class A3LayoutBindSignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopEditText etValueEnd;

  @NonNull
  public final PopEditText etValueStart;

  @NonNull
  public final LinearLayoutCompat llDbmValue;

  /**
   * Tabs are held as bindings, so a tab's inner widgets are reached through this object rather
   * than by searching the root again.
   */
  @NonNull
  public final LayoutSignalTabBinding tab1;

  @NonNull
  public final LayoutSignalTabBinding tab2;

  @NonNull
  public final LayoutSignalTabBinding tab3;

  @NonNull
  public final LayoutSignalTabBinding tab4;

  @NonNull
  public final LayoutSignalTabBinding tab5;

  @NonNull
  public final LayoutSignalTabBinding tab6;

  private A3LayoutBindSignalBinding(@NonNull LinearLayout rootView,
      @NonNull PopEditText etValueEnd, @NonNull PopEditText etValueStart,
      @NonNull LinearLayoutCompat llDbmValue, @NonNull LayoutSignalTabBinding tab1,
      @NonNull LayoutSignalTabBinding tab2, @NonNull LayoutSignalTabBinding tab3,
      @NonNull LayoutSignalTabBinding tab4, @NonNull LayoutSignalTabBinding tab5,
      @NonNull LayoutSignalTabBinding tab6) {
    this.rootView = rootView;
    this.etValueEnd = etValueEnd;
    this.etValueStart = etValueStart;
    this.llDbmValue = llDbmValue;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater, so bind gets
    // the new root view itself.
    View root = inflater.inflate(R.layout.a3_layout_bind_signal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindSignalBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported. If both tab2 and tab5 are missing, the
    // message names tab2.
    missingId: {
      id = R.id.et_value_end;
      PopEditText etValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (etValueEnd == null) {
        break missingId;
      }

      id = R.id.et_value_start;
      PopEditText etValueStart = ViewBindings.findChildViewById(rootView, id);
      if (etValueStart == null) {
        break missingId;
      }

      id = R.id.ll_dbm_value;
      LinearLayoutCompat llDbmValue = ViewBindings.findChildViewById(rootView, id);
      if (llDbmValue == null) {
        break missingId;
      }

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }
      // This tab binding is built before later tabs are checked; if a later lookup fails, it is
      // dropped along with the rest.
      LayoutSignalTabBinding binding_tab1 = LayoutSignalTabBinding.bind(tab1);

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }
      LayoutSignalTabBinding binding_tab2 = LayoutSignalTabBinding.bind(tab2);

      id = R.id.tab3;
      View tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }
      LayoutSignalTabBinding binding_tab3 = LayoutSignalTabBinding.bind(tab3);

      id = R.id.tab4;
      View tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }
      LayoutSignalTabBinding binding_tab4 = LayoutSignalTabBinding.bind(tab4);

      id = R.id.tab5;
      View tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }
      LayoutSignalTabBinding binding_tab5 = LayoutSignalTabBinding.bind(tab5);

      id = R.id.tab6;
      View tab6 = ViewBindings.findChildViewById(rootView, id);
      if (tab6 == null) {
        break missingId;
      }
      LayoutSignalTabBinding binding_tab6 = LayoutSignalTabBinding.bind(tab6);

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new A3LayoutBindSignalBinding((LinearLayout) rootView, etValueEnd, etValueStart,
          llDbmValue, binding_tab1, binding_tab2, binding_tab3, binding_tab4, binding_tab5,
          binding_tab6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
