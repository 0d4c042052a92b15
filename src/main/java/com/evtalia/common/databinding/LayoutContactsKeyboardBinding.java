/*
 * Binds the layout_contacts_keyboard layout, exposing its ConstraintLayout root, a search edit
 * text and a RecyclerView as non-null fields. inflate builds the view tree and passes it to bind.
 * bind looks up the edit text first and the list second. It returns a new instance only when both
 * exist; otherwise it throws with the missing ID's resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class LayoutContactsKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchBox;

  @NonNull
  public final RecyclerView rvData;

  private LayoutContactsKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearchBox, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent create layout params; the view is
    // added afterwards only if attachToParent is set.
    View root = inflater.inflate(R.layout.layout_contacts_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_box;
      AppCompatEditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutContactsKeyboardBinding((ConstraintLayout) rootView, etSearchBox, rvData);
    }
    // Reached only after a break, with id holding the first lookup that returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
