/*
 * Gives typed access to the module_fragment_permission_setting layout: a LinearLayoutCompat root
 * holding a RecyclerView and a text view. Callers either inflate the layout or pass an existing
 * root to bind, then read rvPermission and tvPermissionDesc from the result. bind throws instead
 * of returning a binding with either child missing.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final AppCompatTextView tvPermissionDesc;

  private ModuleFragmentPermissionSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPermission, @NonNull AppCompatTextView tvPermissionDesc) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.tvPermissionDesc = tvPermissionDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root when asked,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_fragment_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentPermissionSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_permission is tried before tv_permission_desc, and id keeps whichever one failed first,
    // for the error built after this block.
    missingId: {
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      AppCompatTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must really be a LinearLayoutCompat,
      // or this cast throws ClassCastException.
      return new ModuleFragmentPermissionSettingBinding((LinearLayoutCompat) rootView, rvPermission,
          tvPermissionDesc);
    }
    // Resolves the failing id to its package:type/entry resource name, so the exception text names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
