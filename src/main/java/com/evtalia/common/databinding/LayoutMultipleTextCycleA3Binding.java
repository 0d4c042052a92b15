/*
 * Binds the layout_multiple_text_cycle_a3 layout with the same fields and lookup order as
 * LayoutMultipleTextBinding: a RelativeLayout root, a SymbolTextView content view and a unit text
 * view. inflate builds the tree and delegates to bind. bind searches tv_content, then tv_unit. It
 * returns an instance when both exist and otherwise throws with the missing ID's name.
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

public final class LayoutMultipleTextCycleA3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SymbolTextView tvContent;

  @NonNull
  public final AppCompatTextView tvUnit;

  private LayoutMultipleTextCycleA3Binding(@NonNull RelativeLayout rootView,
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
  public static LayoutMultipleTextCycleA3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleTextCycleA3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_multiple_text_cycle_a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleTextCycleA3Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      SymbolTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutMultipleTextCycleA3Binding((RelativeLayout) rootView, tvContent, tvUnit);
    }
    // getResourceName renders the int ID as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
