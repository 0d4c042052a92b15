/*
 * Binds the program1_dialog layout: a LinearLayout root with four required text views, TitleTv,
 * nameTv, tv_cancel and tv_confirm. inflate creates the tree, and bind resolves the children in
 * that order. The resulting holder gives callers typed access to each view through its final
 * fields.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class Program1DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TitleTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Found under R.id.tv_cancel. The field name drops the underscore and capitalises the next
   * letter, following the view binding naming rule; tvConfirm is named the same way.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private Program1DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TitleTv,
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
  public static Program1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment happens below and only on
    // request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.program1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program1DialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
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

      // This is the last lookup: the holder is built only when all four views are found, so a
      // missing tv_confirm still throws after the three earlier finds.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new Program1DialogBinding((LinearLayout) rootView, TitleTv, nameTv, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
