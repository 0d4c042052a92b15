/*
 * Builds the permiss_dialog layout, or wraps an existing instance of it, and holds its four
 * TextView children: TitleTv, nameTv, tv_cancel and tv_confirm. Each inflate overload hands the
 * new tree to bind. bind returns a filled holder only when every one of the four IDs is found
 * under the given root.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class PermissDialogBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the dialog layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PermissDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TitleTv,
      @NonNull TextView nameTv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.TitleTv = TitleTv;
    this.nameTv = nameTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent, when present, only provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.permiss_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent then causes a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early with break is the failure path. Falling through to the return is
    // the only success path.
    missingId: {
      // Assigning id first matters: if TitleTv is absent, id already holds R.id.TitleTv when the
      // break jumps to the error message.
      id = R.id.TitleTv;
      TextView TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (TitleTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView must actually be a LinearLayout, or the cast throws ClassCastException.
      return new PermissDialogBinding((LinearLayout) rootView, TitleTv, nameTv, tvCancel,
          tvConfirm);
    }
    // Reports only the first missing ID in the order TitleTv, nameTv, tv_cancel, tv_confirm. For
    // example, with nameTv and tv_confirm both absent, the message names nameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
