/*
 * Holds the three TextViews of the dialog_chat_menu layout under a LinearLayoutCompat root.
 * inflate creates the tree and delegates to bind, which checks each required view before the
 * holder can exist. The fields are final, so a holder stays tied to the tree it was bound to.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class DialogChatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSet;

  private DialogChatMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvClear,
      @NonNull TextView tvRefuse, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvRefuse = tvRefuse;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks tv_clear, then tv_refuse, then tv_set. If tv_clear and tv_set are both absent, only
    // tv_clear is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after every child was found. A root of
      // any other type fails with ClassCastException.
      return new DialogChatMenuBinding((LinearLayoutCompat) rootView, tvClear, tvRefuse, tvSet);
    }
    // getResourceName returns the "package:type/entry" form, so a missing tv_refuse ends the
    // message with ":id/tv_refuse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
