/*
 * Holds the two AppCompatTextView children, tv_checked and tv_title, of the
 * adapter_contacts_content_item layout under its ConstraintLayout root. inflate builds the layout
 * and hands the root to bind. bind looks up both views in that order and constructs the binding
 * only if both exist.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class AdapterContactsContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChecked;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterContactsContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChecked, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvChecked = tvChecked;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind gets the layout's own top view rather than
   * parent; attaching is a separate addView step that requires a non-null parent.
   */
  @NonNull
  public static AdapterContactsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_contacts_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because tv_checked is looked up first, a root missing both views reports tv_checked, and
   * tv_title is never searched.
   */
  @NonNull
  public static AdapterContactsContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_checked;
      AppCompatTextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a view found under one of the ids but not an
      // AppCompatTextView has already failed above with ClassCastException.
      return new AdapterContactsContentItemBinding((ConstraintLayout) rootView, tvChecked,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
