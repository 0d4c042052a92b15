/*
 * Binds the adapter_random_term layout, whose LinearLayoutCompat root also serves as the llOption
 * field. The layout also holds add and delete buttons and a value input. The inflate overloads
 * create the tree and call bind. bind searches for the three child ids in order and throws on the
 * first one absent. llOption needs no search, so a root of the wrong type fails only at its cast.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterRandomTermBinding implements ViewBinding {
  /**
   * The same object as llOption; both come from the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText edtValue;

  @NonNull
  public final LinearLayoutCompat llOption;

  /**
   * Private, so bind is the sole caller.
   */
  private AdapterRandomTermBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText edtValue, @NonNull LinearLayoutCompat llOption) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.edtValue = edtValue;
    this.llOption = llOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRandomTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRandomTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_random_term, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRandomTermBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports the failed view. For example, a missing
      // edt_value after both buttons were found reports edt_value.
      id = R.id.btn_add_item;
      AppCompatImageView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_del_item;
      AppCompatImageView btnDelItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDelItem == null) {
        break missingId;
      }

      id = R.id.edt_value;
      PopEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      // The option container is the root itself, not a child, so no lookup is needed and it cannot
      // be missing. A root of any other type throws ClassCastException here.
      LinearLayoutCompat llOption = ((LinearLayoutCompat) rootView);

      return new AdapterRandomTermBinding((LinearLayoutCompat) rootView, btnAddItem, btnDelItem,
          edtValue, llOption);
    }
    // Gives the exception the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
