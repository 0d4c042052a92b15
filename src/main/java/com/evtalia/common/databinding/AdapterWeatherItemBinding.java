/*
 * Binds the adapter_weather_item layout, a RelativeLayout root with an AppCompatTextView
 * tv_item_name and a plain view view_divider. inflate creates the views and hands the root to
 * bind. bind checks the children in order and throws NullPointerException naming the first missing
 * id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class AdapterWeatherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Held as a plain View, so whatever view class carries the view_divider id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private AdapterWeatherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvItemName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. The manual
    // attach below fails with NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeatherItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Because this lookup runs first, a layout missing both children reports tv_item_name. A
      // view of the wrong class here throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new AdapterWeatherItemBinding((RelativeLayout) rootView, tvItemName, viewDivider);
    }
    // The message uses the resource name of the id left in id at the break, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
