/*
 * Binds the program2_dialog layout: a LinearLayout root with five required views, TitleTv, cb,
 * nameTv, tv_cancel and tv_confirm. inflate builds the tree, and bind resolves each id in that
 * order. bind either builds a holder whose fields are fixed or throws naming the first missing id.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class Program2DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TitleTv;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private Program2DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TitleTv,
      @NonNull CheckBox cb, @NonNull TextView nameTv, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.TitleTv = TitleTv;
    this.cb = cb;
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
  public static Program2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but leaves attaching to the check below. That check needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.program2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program2DialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.TitleTv;
      TextView TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (TitleTv == null) {
        break missingId;
      }

      // The lookup is generic, so a view under R.id.cb that is not a CheckBox fails at this
      // assignment with ClassCastException rather than with the missing-view message.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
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

      // Fields are final and assigned only in the constructor, so every holder returned here
      // carries all five views.
      return new Program2DialogBinding((LinearLayout) rootView, TitleTv, cb, nameTv, tvCancel,
          tvConfirm);
    }
    // For example, if tv_cancel is the first id not found, the message names tv_cancel and
    // tv_confirm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
