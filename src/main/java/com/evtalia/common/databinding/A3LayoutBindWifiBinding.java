/*
 * Binds the a3_layout_bind_wifi layout, whose root must be a LinearLayout, and exposes a CheckBox,
 * a RecyclerView, an included advanced-settings binding and the root itself as llSetting. Both
 * inflate overloads end in bind. bind looks up three children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class A3LayoutBindWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  /**
   * The same object that getRoot returns: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recyclerView;

  private A3LayoutBindWifiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull LinearLayout llSetting, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a3_layout_bind_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindWifiBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // The included view is handed to the include's own binding class to resolve its inner views.
      // If recycler_view turns out to be missing afterwards, this nested binding is discarded.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      // There is no id lookup and no null check here, so llSetting can never be the id reported as
      // missing. A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout llSetting = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new A3LayoutBindWifiBinding((LinearLayout) rootView, checkbox,
          binding_includeAdvancedSettings, llSetting, recyclerView);
    }
    // id still holds the value from the failed lookup: checkbox, include_advanced_settings or
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
