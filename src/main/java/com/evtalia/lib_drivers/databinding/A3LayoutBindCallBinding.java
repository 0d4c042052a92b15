/*
 * Holds typed references into the a3_layout_bind_call layout: a LinearLayoutCompat root with four
 * included sub-layouts, two custom item views and a content container. Both inflate overloads lead
 * into bind, which looks up each required child in a fixed order. It stops at the first child that
 * is absent and turns that child's id into an exception message. Each included section is exposed
 * as its own binding object, made by calling the nested binding's bind on the included root, so
 * its inner views are reached one level down.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeAdvancedSettingsAssignedNumberBinding;
import com.evtalia.common.databinding.IncludeAdvancedSettingsDesignatedHomeBinding;
import com.evtalia.common.databinding.IncludeSettingsPhoneContactBinding;
import com.evtalia.common.databinding.IncludeSettingsPhoneNumberBinding;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clRoot;

  /**
   * This is a nested binding, not a view; its getRoot() returns the included layout's root.
   */
  @NonNull
  public final IncludeAdvancedSettingsAssignedNumberBinding includeAssignedNumber;

  @NonNull
  public final IncludeAdvancedSettingsDesignatedHomeBinding includeDesignatedHome;

  @NonNull
  public final IncludeSettingsPhoneContactBinding includePhoneContact;

  @NonNull
  public final IncludeSettingsPhoneNumberBinding includePhoneNumber;

  @NonNull
  public final A3TabView itemOperator;

  @NonNull
  public final A3ItemLine itemPhone;

  @NonNull
  public final LinearLayoutCompat llContent;

  private A3LayoutBindCallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRoot,
      @NonNull IncludeAdvancedSettingsAssignedNumberBinding includeAssignedNumber,
      @NonNull IncludeAdvancedSettingsDesignatedHomeBinding includeDesignatedHome,
      @NonNull IncludeSettingsPhoneContactBinding includePhoneContact,
      @NonNull IncludeSettingsPhoneNumberBinding includePhoneNumber,
      @NonNull A3TabView itemOperator, @NonNull A3ItemLine itemPhone,
      @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.includeAssignedNumber = includeAssignedNumber;
    this.includeDesignatedHome = includeDesignatedHome;
    this.includePhoneContact = includePhoneContact;
    this.includePhoneNumber = includePhoneNumber;
    this.itemOperator = itemOperator;
    this.itemPhone = itemPhone;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params, and the
    // addView below attaches the root only when asked. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a3_layout_bind_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindCallBinding bind(@NonNull View rootView) {
    // The root itself is cast to LinearLayoutCompat, so a root of any other type fails here with a
    // ClassCastException before any child lookup.
    LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

    int id;
    // Each lookup stores its id in id before searching, so after a break the id left behind is
    // exactly the first missing view, and later views are never looked up.
    missingId: {
      id = R.id.include_assigned_number;
      View includeAssignedNumber = ViewBindings.findChildViewById(rootView, id);
      if (includeAssignedNumber == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks one of its children,
      // before the remaining ids here are checked.
      IncludeAdvancedSettingsAssignedNumberBinding binding_includeAssignedNumber = IncludeAdvancedSettingsAssignedNumberBinding.bind(includeAssignedNumber);

      id = R.id.include_designated_home;
      View includeDesignatedHome = ViewBindings.findChildViewById(rootView, id);
      if (includeDesignatedHome == null) {
        break missingId;
      }
      IncludeAdvancedSettingsDesignatedHomeBinding binding_includeDesignatedHome = IncludeAdvancedSettingsDesignatedHomeBinding.bind(includeDesignatedHome);

      id = R.id.include_phone_contact;
      View includePhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (includePhoneContact == null) {
        break missingId;
      }
      IncludeSettingsPhoneContactBinding binding_includePhoneContact = IncludeSettingsPhoneContactBinding.bind(includePhoneContact);

      id = R.id.include_phone_number;
      View includePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (includePhoneNumber == null) {
        break missingId;
      }
      IncludeSettingsPhoneNumberBinding binding_includePhoneNumber = IncludeSettingsPhoneNumberBinding.bind(includePhoneNumber);

      id = R.id.item_operator;
      A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemOperator == null) {
        break missingId;
      }

      id = R.id.item_phone;
      A3ItemLine itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only when all seven children were found, so every field of the result is non-null.
      return new A3LayoutBindCallBinding((LinearLayoutCompat) rootView, clRoot,
          binding_includeAssignedNumber, binding_includeDesignatedHome, binding_includePhoneContact,
          binding_includePhoneNumber, itemOperator, itemPhone, llContent);
    }
    // getResourceName gives the full package:type/entry name, so a missing ll_content is reported
    // with a name ending in id/ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
