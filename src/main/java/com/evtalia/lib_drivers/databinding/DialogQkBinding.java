/*
 * Binds the dialog_qk layout to typed fields. Its ids and view types match del_dialog's exactly:
 * TitleTv, nameTv, tv_cancel and tv_confirm on a LinearLayout root, so the two bindings have the
 * same shape. Either inflate overload builds the hierarchy and calls bind. bind looks up the four
 * children in order and throws a NullPointerException naming the first missing one.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

@SuppressWarnings("unused")
public final class DialogQkBinding implements ViewBinding {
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

  private DialogQkBinding(@NonNull LinearLayout rootView, @NonNull TextView TitleTv,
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
  public static DialogQkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the dialog_qk root that bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_qk, parent, false);
    // Calls addView on parent, so parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQkBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id already set to the view being sought.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogQkBinding((LinearLayout) rootView, TitleTv, nameTv, tvCancel, tvConfirm);
    }
    // For example, if tv_confirm is absent, id holds R.id.tv_confirm and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
