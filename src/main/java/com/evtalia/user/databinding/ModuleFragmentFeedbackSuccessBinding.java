/*
 * Holds typed references to the views of the module_fragment_feedback_success layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id and only then calls the private constructor, so a finished
 * binding never holds a null view. The root ConstraintLayout serves twice: getRoot returns it, and
 * the clFeedbackSuccess field holds it.
 */
package com.evtalia.user.databinding;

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

import com.evtalia.user.R;

public final class ModuleFragmentFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it here without any child lookup.
   */
  @NonNull
  public final ConstraintLayout clFeedbackSuccess;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvQqGroup;

  @NonNull
  public final AppCompatTextView tvSubmitSuccessful;

  private ModuleFragmentFeedbackSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedbackSuccess, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvCompleted, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvQqGroup, @NonNull AppCompatTextView tvSubmitSuccessful) {
    this.rootView = rootView;
    this.clFeedbackSuccess = clFeedbackSuccess;
    this.ivClose = ivClose;
    this.tvCompleted = tvCompleted;
    this.tvLeft = tvLeft;
    this.tvQqGroup = tvQqGroup;
    this.tvSubmitSuccessful = tvSubmitSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload reaches this method with a null parent and attachToParent false.
   */
  @NonNull
  public static ModuleFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout params from it, but attaching is left to
    // the next step. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.module_fragment_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentFeedbackSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view; if iv_close is absent, tv_completed is
    // never tried.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      ConstraintLayout clFeedbackSuccess = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_qq_group;
      AppCompatTextView tvQqGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvQqGroup == null) {
        break missingId;
      }

      id = R.id.tv_submit_successful;
      AppCompatTextView tvSubmitSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSuccessful == null) {
        break missingId;
      }

      return new ModuleFragmentFeedbackSuccessBinding((ConstraintLayout) rootView,
          clFeedbackSuccess, ivClose, tvCompleted, tvLeft, tvQqGroup, tvSubmitSuccessful);
    }
    // Turns the integer id into its full resource name in package:type/entry form, so the message
    // names the view, for example tv_qq_group, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
