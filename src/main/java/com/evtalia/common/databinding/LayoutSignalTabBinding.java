/*
 * Inflates or wraps the layout_signal_tab view tree and keeps typed references to its three
 * AppCompatCheckedTextView children and its view_line view. Both inflate overloads end in bind,
 * which looks up each required child by ID. bind either returns a fully populated holder or throws
 * naming a missing ID, so callers never get a half-filled object.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class LayoutSignalTabBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept as its RelativeLayout type and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tvChecked;

  @NonNull
  public final AppCompatCheckedTextView tvTitle;

  @NonNull
  public final AppCompatCheckedTextView tvTitleDesc;

  @NonNull
  public final View viewLine;

  private LayoutSignalTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckedTextView tvChecked, @NonNull AppCompatCheckedTextView tvTitle,
      @NonNull AppCompatCheckedTextView tvTitleDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvChecked = tvChecked;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent still supplies
    // layout params, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.layout_signal_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignalTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found. For example,
    // if both tv_title and view_line are absent, the break after tv_title stops the search, and
    // only tv_title is reported.
    missingId: {
      id = R.id.tv_checked;
      AppCompatCheckedTextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatCheckedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      AppCompatCheckedTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and this is
      // checked only after all four children were found.
      return new LayoutSignalTabBinding((RelativeLayout) rootView, tvChecked, tvTitle, tvTitleDesc,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
