/*
 * Binds the views of the background-permission-management layout into typed fields. Callers either
 * inflate, which builds the layout and then runs bind, or call bind directly on a view they
 * already hold. bind looks up the header include, the title text and the list in that order. It
 * returns a binding with all three set, or throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentBackgroundPermissionManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included header, not the raw header view, so the
   * header's own children are reached through it.
   */
  @NonNull
  public final IncludeCommonHeaderBinding rlHeader;

  @NonNull
  public final TextView tvBackgroundPermissionManagementTitle;

  @NonNull
  public final RecyclerView tvBackgroundView;

  private ModuleFragmentBackgroundPermissionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonHeaderBinding rlHeader,
      @NonNull TextView tvBackgroundPermissionManagementTitle,
      @NonNull RecyclerView tvBackgroundView) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.tvBackgroundPermissionManagementTitle = tvBackgroundPermissionManagementTitle;
    this.tvBackgroundView = tvBackgroundView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentBackgroundPermissionManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentBackgroundPermissionManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below: the parent still supplies the root's layout
    // parameters, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_background_permission_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentBackgroundPermissionManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      IncludeCommonHeaderBinding binding_rlHeader = IncludeCommonHeaderBinding.bind(rlHeader);

      id = R.id.tv_background_permission_management_title;
      TextView tvBackgroundPermissionManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPermissionManagementTitle == null) {
        break missingId;
      }

      id = R.id.tv_background_view;
      RecyclerView tvBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ModuleFragmentBackgroundPermissionManagementBinding((LinearLayout) rootView,
          binding_rlHeader, tvBackgroundPermissionManagementTitle, tvBackgroundView);
    }
    // Only reached through a break, when id still holds the ID of the failed lookup;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
