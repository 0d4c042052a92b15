/*
 * Holds the largest section's views: three check boxes, a constraint container, a checked text
 * view, an inner linear container, a recycler list and two text views, all under a linear root.
 * Both inflate overloads lead into bind, which finds the nine children once, in a fixed order,
 * stores the root as llAdvancedSettings as well, and passes all ten values to the private
 * constructor. Binding either succeeds with every field set or throws an exception naming the
 * first absent id. getRoot and llAdvancedSettings give the same view.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeAdvancedSettingsPhoneContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkAddressBook;

  @NonNull
  public final AppCompatCheckBox checkSelectAll;

  @NonNull
  public final AppCompatCheckBox checkStranger;

  @NonNull
  public final ConstraintLayout clPhoneContact;

  @NonNull
  public final AppCompatCheckedTextView ctvPhoneContact;

  /**
   * Filled by bind with the root itself, not a looked-up child, so it equals getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final LinearLayoutCompat llPhoneContact;

  @NonNull
  public final RecyclerView rvPhoneContact;

  @NonNull
  public final AppCompatTextView tvContactTip;

  @NonNull
  public final AppCompatTextView tvSelectContact;

  /**
   * Private and called only from bind after all nine lookups succeed, so no field of an instance
   * is null; the argument order must match the field order passed in bind.
   */
  private IncludeAdvancedSettingsPhoneContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkAddressBook, @NonNull AppCompatCheckBox checkSelectAll,
      @NonNull AppCompatCheckBox checkStranger, @NonNull ConstraintLayout clPhoneContact,
      @NonNull AppCompatCheckedTextView ctvPhoneContact,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull LinearLayoutCompat llPhoneContact,
      @NonNull RecyclerView rvPhoneContact, @NonNull AppCompatTextView tvContactTip,
      @NonNull AppCompatTextView tvSelectContact) {
    this.rootView = rootView;
    this.checkAddressBook = checkAddressBook;
    this.checkSelectAll = checkSelectAll;
    this.checkStranger = checkStranger;
    this.clPhoneContact = clPhoneContact;
    this.ctvPhoneContact = ctvPhoneContact;
    this.llAdvancedSettings = llAdvancedSettings;
    this.llPhoneContact = llPhoneContact;
    this.rvPhoneContact = rvPhoneContact;
    this.tvContactTip = tvContactTip;
    this.tvSelectContact = tvSelectContact;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsPhoneContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsPhoneContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while bind gets the layout's own root;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_advanced_settings_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsPhoneContactBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The nine lookups run in the order the fields are declared; the first null stops binding,
      // and later children are never searched.
      id = R.id.check_address_book;
      AppCompatCheckBox checkAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (checkAddressBook == null) {
        break missingId;
      }

      id = R.id.check_select_all;
      AppCompatCheckBox checkSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectAll == null) {
        break missingId;
      }

      id = R.id.check_stranger;
      AppCompatCheckBox checkStranger = ViewBindings.findChildViewById(rootView, id);
      if (checkStranger == null) {
        break missingId;
      }

      id = R.id.cl_phone_contact;
      ConstraintLayout clPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneContact == null) {
        break missingId;
      }

      id = R.id.ctv_phone_contact;
      AppCompatCheckedTextView ctvPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (ctvPhoneContact == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat; reached only after the
      // first five lookups succeed.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.ll_phone_contact;
      LinearLayoutCompat llPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneContact == null) {
        break missingId;
      }

      id = R.id.rv_phone_contact;
      RecyclerView rvPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneContact == null) {
        break missingId;
      }

      // For example, if tv_contact_tip is absent, seven lookups have passed, id is
      // R.id.tv_contact_tip, and tv_select_contact is not searched at all.
      id = R.id.tv_contact_tip;
      AppCompatTextView tvContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTip == null) {
        break missingId;
      }

      id = R.id.tv_select_contact;
      AppCompatTextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      return new IncludeAdvancedSettingsPhoneContactBinding((LinearLayoutCompat) rootView,
          checkAddressBook, checkSelectAll, checkStranger, clPhoneContact, ctvPhoneContact,
          llAdvancedSettings, llPhoneContact, rvPhoneContact, tvContactTip, tvSelectContact);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
