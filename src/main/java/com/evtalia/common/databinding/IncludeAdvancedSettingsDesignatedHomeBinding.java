/*
 * Holds the views of a small linear section: a checked text view and one recycler list. inflate
 * leads into bind, which finds the two children in order, reuses the root as llAdvancedSettings
 * and builds the holder through the private constructor. An absent child makes bind throw an
 * exception naming its id.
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

public final class IncludeAdvancedSettingsDesignatedHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvHome;

  /**
   * The root view itself, assigned by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final RecyclerView rvHome;

  private IncludeAdvancedSettingsDesignatedHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView ctvHome, @NonNull LinearLayoutCompat llAdvancedSettings,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.ctvHome = ctvHome;
    this.llAdvancedSettings = llAdvancedSettings;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachToParent true requires a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_advanced_settings_designated_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ctv_home;
      AppCompatCheckedTextView ctvHome = ViewBindings.findChildViewById(rootView, id);
      if (ctvHome == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException, reached only after ctv_home was found.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      return new IncludeAdvancedSettingsDesignatedHomeBinding((LinearLayoutCompat) rootView, ctvHome,
          llAdvancedSettings, rvHome);
    }
    // If rv_home is absent, id still holds R.id.rv_home, so the message ends with a name of the
    // form package:id/rv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
