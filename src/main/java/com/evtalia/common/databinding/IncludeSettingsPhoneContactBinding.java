/*
 * Binds the include_settings_phone_contact layout: a checked text view and a RecyclerView inside a
 * LinearLayoutCompat root. inflate builds the tree, and bind resolves the two children by id and
 * stores them with the root. The root appears both as rootView and as the public
 * llAdvancedSettings. Callers use the checked text view and the list through these fields once the
 * binding is built.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeSettingsPhoneContactBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same object exposed as llAdvancedSettings.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvPhoneContact;

  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final RecyclerView rvPhoneContact;

  private IncludeSettingsPhoneContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView ctvPhoneContact,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull RecyclerView rvPhoneContact) {
    this.rootView = rootView;
    this.ctvPhoneContact = ctvPhoneContact;
    this.llAdvancedSettings = llAdvancedSettings;
    this.rvPhoneContact = rvPhoneContact;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When a parent is present it only provides layout params, and
    // addView performs any attach afterwards.
    View root = inflater.inflate(R.layout.include_settings_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsPhoneContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ctv_phone_contact;
      AppCompatCheckedTextView ctvPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (ctvPhoneContact == null) {
        break missingId;
      }

      // The root doubles as llAdvancedSettings and is cast directly. This throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      // The RecyclerView is looked up after the root cast. A missing list with a correct root
      // therefore produces the missing-id exception for rv_phone_contact.
      id = R.id.rv_phone_contact;
      RecyclerView rvPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneContact == null) {
        break missingId;
      }

      return new IncludeSettingsPhoneContactBinding((LinearLayoutCompat) rootView, ctvPhoneContact,
          llAdvancedSettings, rvPhoneContact);
    }
    // Only a break leads here. id still holds the failing lookup, ctv_phone_contact or
    // rv_phone_contact, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
