/*
 * Holds a constraint-layout header with a check box and a text view. inflate leads into bind,
 * which finds both children in order and wraps them with the root; unlike the linear sections, the
 * root is not also exposed under a second field. An absent child makes bind throw an exception
 * naming its id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeAdvancedSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbExpand;

  @NonNull
  public final AppCompatTextView tvAdvancedSettings;

  private IncludeAdvancedSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbExpand, @NonNull AppCompatTextView tvAdvancedSettings) {
    this.rootView = rootView;
    this.cbExpand = cbExpand;
    this.tvAdvancedSettings = tvAdvancedSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached and without parent layout params; the caller must add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when requested, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_advanced_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // cb_expand is searched first, so if both children are absent the message names cb_expand.
      id = R.id.cb_expand;
      AppCompatCheckBox cbExpand = ViewBindings.findChildViewById(rootView, id);
      if (cbExpand == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings;
      AppCompatTextView tvAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettings == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new IncludeAdvancedSettingsLayoutBinding((ConstraintLayout) rootView, cbExpand,
          tvAdvancedSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
