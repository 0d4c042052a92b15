/*
 * Wraps one inflated feedback-option row so callers reach its check icon and its two text views
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view from
 * R.layout.layout_fragment_feedback_option and hand it to bind. bind finds each child by id and
 * either throws with the first missing id's resource name or calls the private constructor. The
 * object only holds references and does no work after construction.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class LayoutFragmentFeedbackOptionBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed through getRoot; bind casts it to RelativeLayout only after
   * every child lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkFeedbackOption;

  @NonNull
  public final AppCompatTextView tvFeedbackDesc;

  @NonNull
  public final AppCompatTextView tvFeedbackType;

  private LayoutFragmentFeedbackOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkFeedbackOption, @NonNull AppCompatTextView tvFeedbackDesc,
      @NonNull AppCompatTextView tvFeedbackType) {
    this.rootView = rootView;
    this.checkFeedbackOption = checkFeedbackOption;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size layout params for that parent
    // without adding the view; the add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_feedback_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentFeedbackOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_feedback_option;
      // findChildViewById searches the root's children, not the root itself, and returns the first
      // match in child order.
      AppCompatImageView checkFeedbackOption = ViewBindings.findChildViewById(rootView, id);
      if (checkFeedbackOption == null) {
        break missingId;
      }

      id = R.id.tv_feedback_desc;
      AppCompatTextView tvFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      AppCompatTextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      return new LayoutFragmentFeedbackOptionBinding((RelativeLayout) rootView, checkFeedbackOption,
          tvFeedbackDesc, tvFeedbackType);
    }
    // A break brought control here, so id holds the absent view's id, and the message carries its
    // full resource name, such as one ending in id/tv_feedback_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
