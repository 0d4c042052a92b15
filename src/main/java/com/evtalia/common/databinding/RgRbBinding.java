/*
 * Wraps the rg_rb layout in typed references to its LinearLayout root, one RadioGroup and four
 * RadioButtons. Both inflate methods end in bind, which looks up every child by ID and calls the
 * private constructor only once all five are found, so a returned binding has no null field.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class RgRbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb33;

  @NonNull
  public final RadioButton rb44;

  @NonNull
  public final RadioGroup rg;

  private RgRbBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb11,
      @NonNull RadioButton rb22, @NonNull RadioButton rb33, @NonNull RadioButton rb44,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.rb11 = rb11;
    this.rb22 = rb22;
    this.rb33 = rb33;
    this.rb44 = rb44;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RgRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RgRbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so that inflate returns the new view rather than the parent;
    // attaching is done separately, only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.rg_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RgRbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in the order rb11, rb22, rb33, rb44, rg, and the views after it are never
    // checked.
    missingId: {
      id = R.id.rb11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb22;
      RadioButton rb22 = ViewBindings.findChildViewById(rootView, id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb33;
      RadioButton rb33 = ViewBindings.findChildViewById(rootView, id);
      if (rb33 == null) {
        break missingId;
      }

      id = R.id.rb44;
      RadioButton rb44 = ViewBindings.findChildViewById(rootView, id);
      if (rb44 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException instead of the missing-view error.
      return new RgRbBinding((LinearLayout) rootView, rb11, rb22, rb33, rb44, rg);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
