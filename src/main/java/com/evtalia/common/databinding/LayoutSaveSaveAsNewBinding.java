/*
 * Binds the layout_save_save_as_new layout with the same fields and lookup order as
 * LayoutSaveSaveAsBinding: a LinearLayoutCompat root, save and save-as buttons, an arrow image and
 * a plain View. inflate builds the tree and passes it to bind. bind either returns an instance
 * with every field set or throws, naming the first ID not found.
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

public final class LayoutSaveSaveAsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSaveAs;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View view;

  private LayoutSaveSaveAsNewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutSaveSaveAsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout attributes get no parent params, so the caller
    // attaches the view and sets its params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveSaveAsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_save_save_as_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveSaveAsNewBinding bind(@NonNull View rootView) {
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
      // findChildViewById searches only rootView's descendants, not rootView itself, so an ID
      // placed on the root does not satisfy a lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat; any other root throws ClassCastException.
      return new LayoutSaveSaveAsNewBinding((LinearLayoutCompat) rootView, btnSave, btnSaveAs,
          ivArrow, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
