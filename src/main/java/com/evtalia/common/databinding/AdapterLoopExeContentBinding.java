/*
 * Binds the adapter_loop_exe_content layout: three image views, two linear layouts and a spinner,
 * held under a RelativeLayout root. The inflate overloads create the view tree and pass it to
 * bind. Callers that already hold a root can call bind directly. bind checks the children one by
 * one and stops at the first absent id, so a binding exists only when all six views were found.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class AdapterLoopExeContentBinding implements ViewBinding {
  /**
   * The layout root; callers get it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final AppCompatSpinner spExe;

  /**
   * Only bind calls this, after confirming each argument is present.
   */
  private AdapterLoopExeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivChoice,
      @NonNull AppCompatImageView ivRemove, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llInput, @NonNull AppCompatSpinner spExe) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivChoice = ivChoice;
    this.ivRemove = ivRemove;
    this.llAdd = llAdd;
    this.llInput = llInput;
    this.spExe = spExe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoopExeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoopExeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Any attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.adapter_loop_exe_content, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoopExeContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups decides which id is reported when several are missing. With iv_add
      // present but iv_choice absent, iv_choice is reported and the rest are never searched.
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.sp_exe;
      AppCompatSpinner spExe = ViewBindings.findChildViewById(rootView, id);
      if (spExe == null) {
        break missingId;
      }

      // All six children were found. The cast requires the root itself to be a RelativeLayout.
      return new AdapterLoopExeContentBinding((RelativeLayout) rootView, ivAdd, ivChoice, ivRemove,
          llAdd, llInput, spExe);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
