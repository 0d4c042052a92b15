/*
 * Holds typed references to the views of the a3_item_of_switch layout, whose root must be a
 * ConstraintLayout. The inflate methods build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException that names that id. Once bind has returned, every field refers to
 * a view found in that tree.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.CustomSwitch;
import com.evtalia.lib_drivers.R;

public final class A3ItemOfSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  /**
   * Same object as the root; bind takes it from the root view rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout layoutTerm;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final CustomSwitch switchRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentTop;

  @NonNull
  public final AppCompatTextView tvTermResult;

  private A3ItemOfSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull ConstraintLayout layoutTerm,
      @NonNull RelativeLayout rlIcon, @NonNull CustomSwitch switchRight,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentTop,
      @NonNull AppCompatTextView tvTermResult) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.layoutTerm = layoutTerm;
    this.rlIcon = rlIcon;
    this.switchRight = switchRight;
    this.tvContent = tvContent;
    this.tvContentTop = tvContentTop;
    this.tvTermResult = tvTermResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3ItemOfSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3ItemOfSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root and not the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.a3_item_of_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3ItemOfSwitchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error code below, with id still set to the lookup that
    // failed. For example, if iv_content is present but rl_icon is not, id equals R.id.rl_icon at
    // the break, and the message names rl_icon.
    missingId: {
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // No lookup is needed, so this entry can never be reported missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutTerm = (ConstraintLayout) rootView;

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.switch_right;
      CustomSwitch switchRight = ViewBindings.findChildViewById(rootView, id);
      if (switchRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_top;
      AppCompatTextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tv_term_result;
      AppCompatTextView tvTermResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTermResult == null) {
        break missingId;
      }

      return new A3ItemOfSwitchBinding((ConstraintLayout) rootView, ivContent, layoutTerm, rlIcon,
          switchRight, tvContent, tvContentTop, tvTermResult);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception names the view
    // in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
