/*
 * Binds the adapter_touch_type_item layout, whose LinearLayoutCompat root holds a text view with
 * id tv_item_name and a view with id view_line. inflate creates the layout and passes its root to
 * bind. bind finds the two children in that order and builds the binding only when both exist.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class AdapterTouchTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * This field is typed as plain View, so any view class placed under view_line is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private AdapterTouchTypeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvItemName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTouchTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTouchTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching
    // happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_touch_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTouchTypeItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // tv_item_name is checked first, so if both ids are missing the message names tv_item_name.
      // A non-AppCompatTextView under that id throws ClassCastException.
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new AdapterTouchTypeItemBinding((LinearLayoutCompat) rootView, tvItemName, viewLine);
    }
    // id is the one whose lookup returned null, because each lookup sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
