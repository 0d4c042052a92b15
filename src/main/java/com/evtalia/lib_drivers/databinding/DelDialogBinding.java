/*
 * Binds the del_dialog layout, a LinearLayout with a title, a name line and cancel and confirm
 * text views, to public fields. The inflate overloads create the hierarchy and pass its root to
 * bind. bind fetches the four children in order and throws a NullPointerException naming the first
 * absent one, so a returned instance has every field set.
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
public final class DelDialogBinding implements ViewBinding {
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

  private DelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TitleTv,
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
  public static DelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.del_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break carries the missing view's id to the throw
    // below.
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

      // A ClassCastException results if the root view is not a LinearLayout.
      return new DelDialogBinding((LinearLayout) rootView, TitleTv, nameTv, tvCancel, tvConfirm);
    }
    // getResourceName supplies the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
