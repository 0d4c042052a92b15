/*
 * Binds the module_fragment_record_file views to final fields, including a nested binding for an
 * included header. inflate leads into bind, which looks up each required child under the root in
 * order and wraps the header view in IncludeCommonHeaderBinding. The instance is built only when
 * no child is missing; otherwise bind throws, naming the first missing id.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.user.R;

public final class ModuleFragmentRecordFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of the included header, not a plain view; the header's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  @NonNull
  public final FrameLayout flElevation;

  /**
   * The same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvRecordFile;

  @NonNull
  public final AppCompatTextView tvFileLocation;

  @NonNull
  public final EmptyDataView viewEmptyData;

  private ModuleFragmentRecordFileBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonHeaderBinding commonHeader, @NonNull FrameLayout flElevation,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvRecordFile,
      @NonNull AppCompatTextView tvFileLocation, @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.flElevation = flElevation;
    this.llRoot = llRoot;
    this.rvRecordFile = rvRecordFile;
    this.tvFileLocation = tvFileLocation;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.module_fragment_record_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentRecordFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Built right away, before the remaining lookups, so any exception from
      // IncludeCommonHeaderBinding.bind is raised before fl_elevation and later ids are checked.
      IncludeCommonHeaderBinding binding_commonHeader = IncludeCommonHeaderBinding.bind(commonHeader);

      id = R.id.fl_elevation;
      FrameLayout flElevation = ViewBindings.findChildViewById(rootView, id);
      if (flElevation == null) {
        break missingId;
      }

      // There is no lookup and no null check here. id is left as fl_elevation, which does no harm
      // because the next assignment replaces it before any further break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_record_file;
      RecyclerView rvRecordFile = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordFile == null) {
        break missingId;
      }

      id = R.id.tv_file_location;
      AppCompatTextView tvFileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLocation == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      return new ModuleFragmentRecordFileBinding((LinearLayout) rootView, binding_commonHeader,
          flElevation, llRoot, rvRecordFile, tvFileLocation, viewEmptyData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
