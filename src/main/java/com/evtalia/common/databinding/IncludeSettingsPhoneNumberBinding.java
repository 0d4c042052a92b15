/*
 * Binds the include_settings_phone_number layout: a checked text view and a RecyclerView under a
 * LinearLayoutCompat root. inflate creates the view tree, and bind looks the two children up by id
 * and builds the binding. The root is kept as rootView for getRoot and again as the public
 * llAdvancedSettings. The structure matches the phone-contact binding, but the ids and layout
 * differ.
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

public final class IncludeSettingsPhoneNumberBinding implements ViewBinding {
  /**
   * The view returned by getRoot, identical to llAdvancedSettings.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvPhoneNumber;

  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final RecyclerView rvPhoneNumber;

  private IncludeSettingsPhoneNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView ctvPhoneNumber,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull RecyclerView rvPhoneNumber) {
    this.rootView = rootView;
    this.ctvPhoneNumber = ctvPhoneNumber;
    this.llAdvancedSettings = llAdvancedSettings;
    this.rvPhoneNumber = rvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. The optional parent shapes layout params, and addView
    // handles attachment below.
    View root = inflater.inflate(R.layout.include_settings_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // ctv_phone_number is resolved first, so if both children are missing the exception names
    // ctv_phone_number.
    missingId: {
      id = R.id.ctv_phone_number;
      AppCompatCheckedTextView ctvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctvPhoneNumber == null) {
        break missingId;
      }

      // Cast rather than looked up, because this field is the root itself. A root of another type
      // fails with ClassCastException.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.rv_phone_number;
      RecyclerView rvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumber == null) {
        break missingId;
      }

      return new IncludeSettingsPhoneNumberBinding((LinearLayoutCompat) rootView, ctvPhoneNumber,
          llAdvancedSettings, rvPhoneNumber);
    }
    // id is whatever lookup broke out of the block. getResourceName gives its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
