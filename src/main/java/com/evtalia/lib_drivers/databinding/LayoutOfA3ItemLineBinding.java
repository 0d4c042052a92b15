/*
 * Binds layout_of_a3_item_line, a ConstraintLayout row holding an arrow image, an A2IconView and
 * three text views: tvContent, tvMust and tvTermResult. bind resolves the five children by id in
 * the order listed below and returns a binding only when all are present. The first absent view
 * ends the search, and its resource name goes into the thrown NullPointerException. Both inflate
 * overloads go through bind, so inflating cannot return a partly filled binding.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.A2IconView;
import com.evtalia.lib_drivers.R;

public final class LayoutOfA3ItemLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Assigned from an unchecked typed lookup, so the view under rl_icon must be an A2IconView or
   * bind throws ClassCastException at that step.
   */
  @NonNull
  public final A2IconView rlIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMust;

  @NonNull
  public final AppCompatTextView tvTermResult;

  private LayoutOfA3ItemLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull A2IconView rlIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMust,
      @NonNull AppCompatTextView tvTermResult) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlIcon = rlIcon;
    this.tvContent = tvContent;
    this.tvMust = tvMust;
    this.tvTermResult = tvTermResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfA3ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfA3ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so root stays the row itself for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_of_a3_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfA3ItemLineBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      A2IconView rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_must;
      AppCompatTextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_term_result;
      AppCompatTextView tvTermResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTermResult == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new LayoutOfA3ItemLineBinding((ConstraintLayout) rootView, ivArrow, rlIcon, tvContent,
          tvMust, tvTermResult);
    }
    // If tv_must is the first absent view, id holds R.id.tv_must and the message names it, even if
    // tv_term_result is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
