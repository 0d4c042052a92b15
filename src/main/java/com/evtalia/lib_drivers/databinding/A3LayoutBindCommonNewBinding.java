/*
 * Gives typed access to the a3_layout_bind_common_new layout: a tip view, a name edit field and
 * two text views under a ConstraintLayout root. Callers get an instance from inflate or from bind
 * on an existing root. bind finds the four children in order and throws on the first one that is
 * absent.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3Tip;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindCommonNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A3Tip a3Tip;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  private A3LayoutBindCommonNewBinding(@NonNull ConstraintLayout rootView, @NonNull A3Tip a3Tip,
      @NonNull AppCompatEditText editName, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.a3Tip = a3Tip;
    this.editName = editName;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the manual addView below means attachment depends only on
    // attachToParent, and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.a3_layout_bind_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindCommonNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order a3_tip, edit_name, tv_back, tv_save. The id assigned before each
      // search is the one the exception names if that search returns null.
      id = R.id.a3_tip;
      A3Tip a3Tip = ViewBindings.findChildViewById(rootView, id);
      if (a3Tip == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only here, after all four children have been found.
      return new A3LayoutBindCommonNewBinding((ConstraintLayout) rootView, a3Tip, editName, tvBack,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
