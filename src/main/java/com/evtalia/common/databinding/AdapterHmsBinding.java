/*
 * Gives typed access to the adapter_hms layout: add and delete image buttons plus three
 * PopEditText fields, et_hour, et_minute and et_seconds, inside a LinearLayoutCompat root. inflate
 * builds the layout and forwards its root to bind. bind resolves the five views in declaration
 * order and constructs the binding only when every lookup succeeds. A missing view ends binding
 * with an exception naming its id, so the fields are always non-null once an instance exists.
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

public final class AdapterHmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ids btn_add_item and btn_del_item are also looked up by AdapterDateBinding; each binding
   * searches only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText etHour;

  @NonNull
  public final PopEditText etMinute;

  @NonNull
  public final PopEditText etSeconds;

  private AdapterHmsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etHour, @NonNull PopEditText etMinute, @NonNull PopEditText etSeconds) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etSeconds = etSeconds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params; the root is added to it by hand, and
   * only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static AdapterHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.et_hour;
      PopEditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.et_minute;
      PopEditText etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.et_seconds;
      PopEditText etSeconds = ViewBindings.findChildViewById(rootView, id);
      if (etSeconds == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires a
      // LinearLayoutCompat root.
      return new AdapterHmsBinding((LinearLayoutCompat) rootView, btnAddItem, btnDelItem, etHour,
          etMinute, etSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
