/*
 * Binds the tip layout: a ConstraintLayout root holding an icon, a close icon and a text view.
 * bind checks the three children in the order icon, close icon, content text and throws on the
 * first one that is absent. The root is exposed twice, through getRoot and through tipRoot. The
 * inflate overloads only build the view tree and delegate to bind.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class LayoutOfA3TipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icTip;

  @NonNull
  public final AppCompatImageView ivTipClose;

  @NonNull
  public final ConstraintLayout tipRoot;

  @NonNull
  public final AppCompatTextView tvTipContent;

  private LayoutOfA3TipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icTip,
      @NonNull AppCompatImageView ivTipClose, @NonNull ConstraintLayout tipRoot,
      @NonNull AppCompatTextView tvTipContent) {
    this.rootView = rootView;
    this.icTip = icTip;
    this.ivTipClose = ivTipClose;
    this.tipRoot = tipRoot;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfA3TipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfA3TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true, the next line adds
    // it to parent after layout parameters have been taken from it.
    View root = inflater.inflate(R.layout.layout_of_a3_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfA3TipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_tip;
      AppCompatImageView icTip = ViewBindings.findChildViewById(rootView, id);
      if (icTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      AppCompatImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      // tipRoot is not looked up by id: it is the same object as the root, cast to
      // ConstraintLayout, so a root of any other type fails here with ClassCastException.
      ConstraintLayout tipRoot = (ConstraintLayout) rootView;

      id = R.id.tv_tip_content;
      AppCompatTextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      return new LayoutOfA3TipBinding((ConstraintLayout) rootView, icTip, ivTipClose, tipRoot,
          tvTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
