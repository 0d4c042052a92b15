/*
 * Binds the adapter_date layout: two AppCompatImageView buttons, a PopEditText value field and an
 * AppCompatTextView unit label under a LinearLayoutCompat root. inflate creates the layout and
 * gives its root to bind. bind looks up btn_add_item, btn_del_item, et_date_value and tv_unit in
 * that order and builds the binding only when all four are present. Otherwise it throws with the
 * name of the first missing id, so a returned binding never holds a null view.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  /**
   * Declared as PopEditText, so the view with id et_date_value must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PopEditText etDateValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  private AdapterDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etDateValue, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etDateValue = etDateValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards,
   * which requires parent to be non-null.
   */
  @NonNull
  public static AdapterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, a layout lacking both et_date_value and tv_unit stops at et_date_value, and the
    // exception names only that one.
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

      id = R.id.et_date_value;
      PopEditText etDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etDateValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterDateBinding((LinearLayoutCompat) rootView, btnAddItem, btnDelItem,
          etDateValue, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
