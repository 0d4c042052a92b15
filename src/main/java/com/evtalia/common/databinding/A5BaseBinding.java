/*
 * Binds the a5_base layout to typed fields: two TextViews, two ConditionsCheckBox children, two
 * EtConditionsCheckBox children and an inner LinearLayout. The private constructor sets each
 * public final field once. Callers either inflate, which builds the tree and passes its root to
 * bind, or call bind on a tree they already have. bind finds every child before any object is
 * built, so a returned binding never holds a null field.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.ConditionsCheckBox;
import com.evtalia.common.view.EtConditionsCheckBox;

public final class A5BaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt2;

  @NonNull
  public final ConditionsCheckBox checkbox1;

  @NonNull
  public final ConditionsCheckBox checkbox2;

  @NonNull
  public final EtConditionsCheckBox etCb1;

  @NonNull
  public final EtConditionsCheckBox etCb2;

  @NonNull
  public final LinearLayout gthLi;

  private A5BaseBinding(@NonNull LinearLayout rootView, @NonNull TextView bt1,
      @NonNull TextView bt2, @NonNull ConditionsCheckBox checkbox1,
      @NonNull ConditionsCheckBox checkbox2, @NonNull EtConditionsCheckBox etCb1,
      @NonNull EtConditionsCheckBox etCb2, @NonNull LinearLayout gthLi) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.etCb1 = etCb1;
    this.etCb2 = etCb2;
    this.gthLi = gthLi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a5_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5BaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so a view with this ID but of another type fails the
      // implicit cast with ClassCastException rather than coming back as null.
      TextView bt1 = ViewBindings.findChildViewById(rootView, R.id.bt1);
      if (bt1 == null) {
        id = R.id.bt1;
        break missingId;
      }
      TextView bt2 = ViewBindings.findChildViewById(rootView, R.id.bt2);
      if (bt2 == null) {
        id = R.id.bt2;
        break missingId;
      }
      ConditionsCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, R.id.checkbox1);
      if (checkbox1 == null) {
        id = R.id.checkbox1;
        break missingId;
      }
      ConditionsCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, R.id.checkbox2);
      if (checkbox2 == null) {
        id = R.id.checkbox2;
        break missingId;
      }
      EtConditionsCheckBox etCb1 = ViewBindings.findChildViewById(rootView, R.id.etCb1);
      if (etCb1 == null) {
        id = R.id.etCb1;
        break missingId;
      }
      EtConditionsCheckBox etCb2 = ViewBindings.findChildViewById(rootView, R.id.etCb2);
      if (etCb2 == null) {
        id = R.id.etCb2;
        break missingId;
      }
      LinearLayout gthLi = ViewBindings.findChildViewById(rootView, R.id.gthLi);
      if (gthLi == null) {
        id = R.id.gthLi;
        break missingId;
      }
      return new A5BaseBinding((LinearLayout) rootView, bt1, bt2, checkbox1, checkbox2, etCb1, etCb2,
          gthLi);
    }
    // Only reached through a break. getResourceName turns the integer ID into its
    // package:type/entry form. For example, if bt1 and bt2 are found but checkbox1 is absent, the
    // message ends in :id/checkbox1 and the later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
