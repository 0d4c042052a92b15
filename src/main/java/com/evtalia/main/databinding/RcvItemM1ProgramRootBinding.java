/*
 * Binds the views of the rcv_item_m1_program_root item layout to typed fields. Both inflate
 * overloads end in bind, which looks up each required child by id and builds the binding only when
 * all three are found. If a child is missing, bind throws a NullPointerException that names the
 * view's resource.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class RcvItemM1ProgramRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopInterval;

  private RcvItemM1ProgramRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory, @NonNull View viewLine,
      @NonNull View viewTopInterval) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.viewLine = viewLine;
    this.viewTopInterval = viewTopInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemM1ProgramRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemM1ProgramRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the item root itself and not
    // the parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.rcv_item_m1_program_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemM1ProgramRootBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // view that was not found. For example, if view_line is absent, id is R.id.view_line when
    // control reaches the throw.
    missingId: {
      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_interval;
      View viewTopInterval = ViewBindings.findChildViewById(rootView, id);
      if (viewTopInterval == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RcvItemM1ProgramRootBinding((ConstraintLayout) rootView, tvCategory, viewLine,
          viewTopInterval);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
