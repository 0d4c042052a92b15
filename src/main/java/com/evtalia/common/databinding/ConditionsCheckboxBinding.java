/*
 * Binds the conditions_checkbox layout, a LinearLayout root with a CheckBox and two TextViews. The
 * inflate overloads create the root from R.layout.conditions_checkbox and always pass it to bind.
 * bind looks up rb, tv1 and tv2 in that order and returns a binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ConditionsCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ConditionsCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rb,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.rb = rb;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: a null parent means no container-derived layout params and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the addView step under this method's control. Any caller passing
    // true must also pass a parent.
    View root = inflater.inflate(R.layout.conditions_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // If rb is found but tv1 is not, the chain stops at tv1 and the exception names tv1. tv2 is
    // never looked up in that case.
    missingId: {
      id = R.id.rb;
      CheckBox rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Otherwise this line
      // throws ClassCastException even though every child was found.
      return new ConditionsCheckboxBinding((LinearLayout) rootView, rb, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
