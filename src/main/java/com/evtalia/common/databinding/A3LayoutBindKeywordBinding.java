/*
 * Holds typed references to the views of layout a3_layout_bind_keyword, whose root is a
 * NestedScrollView. Both inflate overloads end in bind. bind looks up each required child by id,
 * wraps the included settings section in its own nested binding, and throws if any id is absent,
 * so a returned instance has every field set.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class A3LayoutBindKeywordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBaseSettings;

  @NonNull
  public final RecyclerView rcvKeyword;

  private A3LayoutBindKeywordBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBaseSettings,
      @NonNull RecyclerView rcvKeyword) {
    this.rootView = rootView;
    this.includeBaseSettings = includeBaseSettings;
    this.rcvKeyword = rcvKeyword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false leaves
    // attaching to the explicit addView below. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a3_layout_bind_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindKeywordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.include_base_settings;
      View includeBaseSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBaseSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsLayoutBinding binding_includeBaseSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBaseSettings);

      id = R.id.rcv_keyword;
      RecyclerView rcvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rcvKeyword == null) {
        break missingId;
      }

      return new A3LayoutBindKeywordBinding((NestedScrollView) rootView, binding_includeBaseSettings,
          rcvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
