/*
 * Binds a5_layout_bind_led, whose ConstraintLayout root holds a PopEditText and three
 * AppCompatTextView children. Either inflate overload inflates the layout and passes it to bind.
 * bind looks up the four ids in order, stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it returns a binding whose fields all point into that
 * one tree.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class A5LayoutBindLedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopEditText etLedContent;

  @NonNull
  public final AppCompatTextView tvClickToView;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvVar;

  private A5LayoutBindLedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopEditText etLedContent, @NonNull AppCompatTextView tvClickToView,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvVar) {
    this.rootView = rootView;
    this.etLedContent = etLedContent;
    this.tvClickToView = tvClickToView;
    this.tvTip = tvTip;
    this.tvVar = tvVar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params; the root comes
    // back detached and the caller adds it.
    View root = inflater.inflate(R.layout.a5_layout_bind_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindLedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.et_led_content;
      // The assignment casts the found view to PopEditText, so a view of a different class under
      // et_led_content throws ClassCastException instead of reaching the missing-id path.
      PopEditText etLedContent = ViewBindings.findChildViewById(rootView, id);
      if (etLedContent == null) {
        break missingId;
      }

      id = R.id.tv_click_to_view;
      AppCompatTextView tvClickToView = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_var;
      AppCompatTextView tvVar = ViewBindings.findChildViewById(rootView, id);
      if (tvVar == null) {
        break missingId;
      }

      // Unlike the two LinearLayoutCompat bindings above, this one casts the root to
      // ConstraintLayout, so bind rejects a tree whose outermost view is of another class.
      return new A5LayoutBindLedBinding((ConstraintLayout) rootView, etLedContent, tvClickToView,
          tvTip, tvVar);
    }
    // Reports the first id not found, checked in the order et_led_content, tv_click_to_view,
    // tv_tip, tv_var.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
