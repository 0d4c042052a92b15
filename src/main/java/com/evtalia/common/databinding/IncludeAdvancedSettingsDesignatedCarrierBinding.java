/*
 * Holds the views of a section with three check boxes (checkMobile, checkTelecom, checkUnicom), a
 * checked text view and an inner linear container under a linear root. Both inflate overloads end
 * in bind, which finds each child once in a set order and passes them to the private constructor.
 * The root is stored once as the value of getRoot and again as llAdvancedSettings, so both refer
 * to one view. If any expected id is absent, bind throws an exception naming it instead of
 * returning.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeAdvancedSettingsDesignatedCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkMobile;

  @NonNull
  public final AppCompatCheckBox checkTelecom;

  @NonNull
  public final AppCompatCheckBox checkUnicom;

  @NonNull
  public final AppCompatCheckedTextView ctvCarrier;

  /**
   * bind assigns the root view itself to this field, so it and getRoot are the same object.
   */
  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final LinearLayoutCompat llPhoneCarrier;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is ever
   * null.
   */
  private IncludeAdvancedSettingsDesignatedCarrierBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkMobile, @NonNull AppCompatCheckBox checkTelecom,
      @NonNull AppCompatCheckBox checkUnicom, @NonNull AppCompatCheckedTextView ctvCarrier,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull LinearLayoutCompat llPhoneCarrier) {
    this.rootView = rootView;
    this.checkMobile = checkMobile;
    this.checkTelecom = checkTelecom;
    this.checkUnicom = checkUnicom;
    this.ctvCarrier = ctvCarrier;
    this.llAdvancedSettings = llAdvancedSettings;
    this.llPhoneCarrier = llPhoneCarrier;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedCarrierBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The resulting view has no parent and no parent layout params; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedCarrierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it, so bind receives the layout's own root; attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_advanced_settings_designated_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedCarrierBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up, so on a break id names exactly the child
      // that was absent; later lookups are skipped.
      id = R.id.check_mobile;
      AppCompatCheckBox checkMobile = ViewBindings.findChildViewById(rootView, id);
      if (checkMobile == null) {
        break missingId;
      }

      id = R.id.check_telecom;
      AppCompatCheckBox checkTelecom = ViewBindings.findChildViewById(rootView, id);
      if (checkTelecom == null) {
        break missingId;
      }

      id = R.id.check_unicom;
      AppCompatCheckBox checkUnicom = ViewBindings.findChildViewById(rootView, id);
      if (checkUnicom == null) {
        break missingId;
      }

      id = R.id.ctv_carrier;
      AppCompatCheckedTextView ctvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ctvCarrier == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat raises ClassCastException here, after the first
      // four lookups succeed.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.ll_phone_carrier;
      LinearLayoutCompat llPhoneCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCarrier == null) {
        break missingId;
      }

      return new IncludeAdvancedSettingsDesignatedCarrierBinding((LinearLayoutCompat) rootView,
          checkMobile, checkTelecom, checkUnicom, ctvCarrier, llAdvancedSettings, llPhoneCarrier);
    }
    // For example, if check_unicom is absent, checkMobile and checkTelecom were found, id is
    // R.id.check_unicom, and the message ends with a name of the form package:id/check_unicom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
