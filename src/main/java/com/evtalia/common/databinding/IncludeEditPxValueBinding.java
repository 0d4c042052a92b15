/*
 * Holds typed references to the root of R.layout.include_edit_px_value and its two PopEditText
 * descendants. inflate creates the layout and passes its root to bind, which can also wrap an
 * existing tree. bind throws for the first missing id, so a returned instance always has both
 * views.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeEditPxValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText pxXlocation;

  @NonNull
  public final PopEditText pxYlocation;

  private IncludeEditPxValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText pxXlocation, @NonNull PopEditText pxYlocation) {
    this.rootView = rootView;
    this.pxXlocation = pxXlocation;
    this.pxYlocation = pxYlocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditPxValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditPxValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view. When attaching is requested,
    // addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_edit_px_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditPxValueBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.px_xlocation;
      PopEditText pxXlocation = ViewBindings.findChildViewById(rootView, id);
      if (pxXlocation == null) {
        break missingId;
      }

      id = R.id.px_ylocation;
      PopEditText pxYlocation = ViewBindings.findChildViewById(rootView, id);
      if (pxYlocation == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException after both children were found.
      return new IncludeEditPxValueBinding((LinearLayoutCompat) rootView, pxXlocation, pxYlocation);
    }
    // id is R.id.px_ylocation if only px_xlocation was found, otherwise R.id.px_xlocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
