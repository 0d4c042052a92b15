/*
 * Binds the layout_save_save_as layout to non-null fields for its LinearLayoutCompat root, two
 * buttons, an arrow image view and a plain View. inflate creates the tree and delegates to bind.
 * bind looks up btn_save, btn_save_as, iv_arrow and view in that order. The first lookup that
 * returns null stops the search, and its resource name goes into a NullPointerException.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class LayoutSaveSaveAsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSaveAs;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as plain View, so any widget class carrying the ID view satisfies bind.
   */
  @NonNull
  public final View view;

  private LayoutSaveSaveAsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSaveAs,
      @NonNull AppCompatImageView ivArrow, @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSaveAs = btnSaveAs;
    this.ivArrow = ivArrow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent provide layout params. The view is attached afterwards by
    // addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_save_save_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveSaveAsBinding bind(@NonNull View rootView) {
    // Example: if btn_save_as is absent, id is left at R.id.btn_save_as and the block is exited,
    // so the message names that ID; iv_arrow and view are never searched.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_as;
      AppCompatButton btnSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAs == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat; any other root throws ClassCastException.
      return new LayoutSaveSaveAsBinding((LinearLayoutCompat) rootView, btnSave, btnSaveAs, ivArrow,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
