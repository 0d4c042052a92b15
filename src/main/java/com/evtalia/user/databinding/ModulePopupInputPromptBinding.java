/*
 * Binds the module_popup_input_prompt layout, which pairs a DisableDragEditText with three
 * TextViews under a RelativeLayout root. bind resolves the edit field first, then tv_cancel,
 * tv_pop_title and tv_save. The private constructor runs only after all four are found, so callers
 * can use every field without null checks.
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

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.user.R;

public final class ModulePopupInputPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under id et_input must be a DisableDragEditText or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DisableDragEditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSave;

  private ModulePopupInputPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull DisableDragEditText etInput, @NonNull TextView tvCancel,
      @NonNull TextView tvPopTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvPopTitle = tvPopTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupInputPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupInputPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.module_popup_input_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupInputPromptBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // et_input is checked before the TextViews, so if it is missing the error names it
      // regardless of the others.
      id = R.id.et_input;
      DisableDragEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ModulePopupInputPromptBinding((RelativeLayout) rootView, etInput, tvCancel,
          tvPopTitle, tvSave);
    }
    // This is reached only through a break, with id set to the absent view; a successful bind
    // returns before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
