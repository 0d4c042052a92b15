/*
 * Binds the layout_multiple_text layout, exposing its RelativeLayout root, a SymbolTextView for
 * content and a text view for the unit. inflate creates the view tree and hands it to bind. bind
 * looks up tv_content, then tv_unit, and either returns an instance or throws with the first
 * missing ID's resource name.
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
import com.evtalia.common.view.SymbolTextView;

public final class LayoutMultipleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SymbolTextView tvContent;

  @NonNull
  public final AppCompatTextView tvUnit;

  private LayoutMultipleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull SymbolTextView tvContent, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can still provide layout params; attachment, when asked for,
    // is done by addView below.
    View root = inflater.inflate(R.layout.layout_multiple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById is generic, so a view with this ID that is not a SymbolTextView fails
      // with ClassCastException at this assignment rather than returning null.
      SymbolTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutMultipleTextBinding((RelativeLayout) rootView, tvContent, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
