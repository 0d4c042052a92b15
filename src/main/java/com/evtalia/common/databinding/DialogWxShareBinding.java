/*
 * Binds the dialog_wx_share layout, whose root is a ConstraintLayout holding five text views, and
 * exposes each as a final field. inflate inflates the layout and delegates to bind. bind resolves
 * the five ids in field order and returns a binding when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Nothing is cached between calls, so each
 * inflate or bind yields a new binding.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class DialogWxShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleFriends;

  @NonNull
  public final TextView tvLj;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final TextView tvWeiXin;

  /**
   * Private. Instances come only from bind, which passes views it has already found.
   */
  private DialogWxShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCircleFriends, @NonNull TextView tvLj, @NonNull TextView tvShareTo,
      @NonNull TextView tvWeiXin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCircleFriends = tvCircleFriends;
    this.tvLj = tvLj;
    this.tvShareTo = tvShareTo;
    this.tvWeiXin = tvWeiXin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that any requested attachment is done by addView after inflation. parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_wx_share, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves the block with id set to the failed lookup's id, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle_friends;
      TextView tvCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleFriends == null) {
        break missingId;
      }

      id = R.id.tv_lj;
      TextView tvLj = ViewBindings.findChildViewById(rootView, id);
      if (tvLj == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      TextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tv_wei_xin;
      TextView tvWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiXin == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWxShareBinding((ConstraintLayout) rootView, tvCancel, tvCircleFriends, tvLj,
          tvShareTo, tvWeiXin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
