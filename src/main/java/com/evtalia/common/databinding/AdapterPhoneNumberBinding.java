/*
 * Binds the adapter_phone_number layout: add and delete buttons and a phone number input inside a
 * FrameLayout root. The inflate methods build the tree and pass it to bind. bind checks the three
 * children in order and builds the holder only when all are present. On the first absent id it
 * throws a NullPointerException naming that id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterPhoneNumberBinding implements ViewBinding {
  /**
   * The FrameLayout root, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText etPhoneNumber;

  /**
   * Reachable only from bind, with every view already verified.
   */
  private AdapterPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etPhoneNumber) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etPhoneNumber = etPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still uses parent for layout params but returns this layout's root.
    View root = inflater.inflate(R.layout.adapter_phone_number, parent, false);
    // True with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each search means a break reports that exact view. For example, with
      // both buttons found but et_phone_number absent, et_phone_number is named.
      id = R.id.btn_add_item;
      AppCompatImageView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_del_item;
      AppCompatImageView btnDelItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDelItem == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      PopEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast fails with ClassCastException if the root is not a
      // FrameLayout.
      return new AdapterPhoneNumberBinding((FrameLayout) rootView, btnAddItem, btnDelItem,
          etPhoneNumber);
    }
    // Converts the numeric id that failed into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
