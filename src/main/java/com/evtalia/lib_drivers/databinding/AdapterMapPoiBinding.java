/*
 * Binds the adapter_map_poi layout, a RelativeLayout root holding a check box, two text views and
 * a plain view, to typed fields. inflate builds the tree and passes it to bind, which can also
 * take a tree the caller already holds. bind looks up four child ids in a fixed order and either
 * returns a fully filled binding or throws naming the first id it could not find.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class AdapterMapPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the v_line child may be of any view class; only its presence is
   * required.
   */
  @NonNull
  public final View vLine;

  private AdapterMapPoiBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull TextView tvSnippet, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_map_poi, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup; with tv_snippet and tv_title both absent, the message names
    // tv_snippet, which is checked first.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      TextView tvSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvSnippet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException rather than
      // the missing-view error.
      return new AdapterMapPoiBinding((RelativeLayout) rootView, cbSelected, tvSnippet, tvTitle,
          vLine);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
