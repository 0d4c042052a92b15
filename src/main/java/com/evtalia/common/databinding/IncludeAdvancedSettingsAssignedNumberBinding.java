/*
 * Holds the views of one settings section: a linear root containing a checked text view, a
 * constraint container and three recycler lists, each exposed as a final field so callers need no
 * repeated lookups. Both inflate overloads lead into bind, which resolves every child once, in a
 * fixed order, and builds the holder through the private constructor. The root is reachable twice,
 * through getRoot and through llAdvancedSettings, and both give the same object. A layout lacking
 * any expected id makes bind throw instead of returning a partly filled holder.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeAdvancedSettingsAssignedNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvAssignedNumber;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes made through this
   * field also affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final ConstraintLayout llPhoneNumber;

  @NonNull
  public final RecyclerView rvPhoneContain;

  @NonNull
  public final RecyclerView rvPhoneEnd;

  @NonNull
  public final RecyclerView rvPhoneStart;

  /**
   * Private, and in this class only bind calls it, so each instance has every field set to a view
   * that was found.
   */
  private IncludeAdvancedSettingsAssignedNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView ctvAssignedNumber,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull ConstraintLayout llPhoneNumber,
      @NonNull RecyclerView rvPhoneContain, @NonNull RecyclerView rvPhoneEnd,
      @NonNull RecyclerView rvPhoneStart) {
    this.rootView = rootView;
    this.ctvAssignedNumber = ctvAssignedNumber;
    this.llAdvancedSettings = llAdvancedSettings;
    this.llPhoneNumber = llPhoneNumber;
    this.rvPhoneContain = rvPhoneContain;
    this.rvPhoneEnd = rvPhoneEnd;
    this.rvPhoneStart = rvPhoneStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsAssignedNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no layout params from a parent and stays
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsAssignedNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while bind still gets the layout's
    // own root; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_advanced_settings_assigned_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsAssignedNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ctv_assigned_number;
      AppCompatCheckedTextView ctvAssignedNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctvAssignedNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat; it is
      // reached only after ctv_assigned_number was found.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.ll_phone_number;
      ConstraintLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rv_phone_contain;
      RecyclerView rvPhoneContain = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneContain == null) {
        break missingId;
      }

      id = R.id.rv_phone_end;
      RecyclerView rvPhoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneEnd == null) {
        break missingId;
      }

      id = R.id.rv_phone_start;
      RecyclerView rvPhoneStart = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneStart == null) {
        break missingId;
      }

      return new IncludeAdvancedSettingsAssignedNumberBinding((LinearLayoutCompat) rootView,
          ctvAssignedNumber, llAdvancedSettings, llPhoneNumber, rvPhoneContain, rvPhoneEnd,
          rvPhoneStart);
    }
    // If rv_phone_end is the first absent child, the three earlier lookups succeeded, id still
    // holds R.id.rv_phone_end, and the message ends with a name of the form
    // package:id/rv_phone_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
