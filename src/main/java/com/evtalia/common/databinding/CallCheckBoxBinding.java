/*
 * Holds typed references to the six id'd children of the call_check_box layout under a
 * LinearLayout root. These are a PopEditText, two LinearLayouts, a CheckBox, a TextView and a
 * plain View. Either inflate overload creates the root and calls bind. bind resolves the children
 * in field order and gives up at the first one that is absent. So a binding object exists only
 * when every child was found, and its fields are final and non-null from then on.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class CallCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopEditText etCustomName;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final TextView tv2;

  /**
   * Typed only as View, so callers reach no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View v;

  private CallCheckBoxBinding(@NonNull LinearLayout rootView,
      @NonNull PopEditText etCustomName, @NonNull LinearLayout li1, @NonNull LinearLayout li2,
      @NonNull CheckBox rb, @NonNull TextView tv2, @NonNull View v) {
    this.rootView = rootView;
    this.etCustomName = etCustomName;
    this.li1 = li1;
    this.li2 = li2;
    this.rb = rb;
    this.tv2 = tv2;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and carries no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by a plain addView, so a true flag with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.call_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallCheckBoxBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run et_custom_name, li1, li2, rb, tv2, v and stop at the first null. For example, if
    // li1 and tv2 are both absent, the search ends at li1 and the exception names li1; tv2 is
    // never searched for.
    missingId: {
      id = R.id.et_custom_name;
      PopEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.li2;
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
      if (li2 == null) {
        break missingId;
      }

      id = R.id.rb;
      CheckBox rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // All six children were found by this point. The root must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new CallCheckBoxBinding((LinearLayout) rootView, etCustomName, li1, li2, rb, tv2, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
