/*
 * Binds the permission_fragment_dialog layout, whose FrameLayout root is exposed twice, as
 * rootView and as llDialogRoot. Below the root, bind finds an ll_dialog LinearLayout, a nameTv
 * text view and a recycler_view list. inflate builds the tree and hands it to bind, which checks
 * the children in that order. bind either returns a holder or throws naming the first missing id.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class PermissionFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  /**
   * Refers to the same FrameLayout as rootView, because bind takes the root itself rather than a
   * child.
   */
  @NonNull
  public final FrameLayout llDialogRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  private PermissionFragmentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDialog, @NonNull FrameLayout llDialogRoot, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.llDialogRoot = llDialogRoot;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to parent below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.permission_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      // No lookup happens here, so id is not changed. A root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      FrameLayout llDialogRoot = (FrameLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PermissionFragmentDialogBinding((FrameLayout) rootView, llDialog, llDialogRoot,
          nameTv, recyclerView);
    }
    // For example, if ll_dialog and nameTv are found but recycler_view is absent, the message ends
    // with the recycler_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
