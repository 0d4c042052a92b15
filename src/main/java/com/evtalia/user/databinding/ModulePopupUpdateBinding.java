/*
 * Binds the update popup layout rooted at a RelativeLayout. inflate builds the tree from the
 * layout resource and passes it to bind. bind finds three required TextViews by id before the
 * private constructor stores them with the root. A returned instance therefore has no null field;
 * otherwise bind throws.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModulePopupUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBackCenterPrompt;

  @NonNull
  public final TextView tvBackNow;

  @NonNull
  public final TextView tvUpdateTitle;

  private ModulePopupUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBackCenterPrompt, @NonNull TextView tvBackNow,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.tvBackCenterPrompt = tvBackCenterPrompt;
    this.tvBackNow = tvBackNow;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.module_popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupUpdateBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order tv_back_center_prompt, tv_back_now, tv_update_title, so the
      // exception names the first one missing in that order.
      id = R.id.tv_back_center_prompt;
      TextView tvBackCenterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCenterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_back_now;
      TextView tvBackNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNow == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than earlier.
      return new ModulePopupUpdateBinding((RelativeLayout) rootView, tvBackCenterPrompt,
          tvBackNow, tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
