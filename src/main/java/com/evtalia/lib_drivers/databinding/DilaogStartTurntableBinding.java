/*
 * Gives typed access to the views of the dilaog_start_turntable layout, including a LuckyPanView
 * looked up by the id lucky. The inflate overloads pass a freshly inflated root to bind, and bind
 * either returns a complete binding or throws. bind looks up five child ids in a fixed order and
 * stops at the first one that is not found. Every field is final and assigned once, so a binding
 * always refers to the same view objects.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.random.turntable.LuckyPanView;
import com.evtalia.lib_drivers.R;

public final class DilaogStartTurntableBinding implements ViewBinding {
  /**
   * Holds the same object as clRoot; both come from casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flRotary;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LuckyPanView lucky;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvRunState;

  private DilaogStartTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flRotary,
      @NonNull AppCompatImageView ivClose, @NonNull LuckyPanView lucky,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvRunState) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flRotary = flRotary;
    this.ivClose = ivClose;
    this.lucky = lucky;
    this.tvResult = tvResult;
    this.tvRunState = tvRunState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogStartTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogStartTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not parent.
    // When attachToParent is true, the root is added afterwards, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.dilaog_start_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogStartTurntableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException before
      // any child is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_rotary;
      FrameLayout flRotary = ViewBindings.findChildViewById(rootView, id);
      if (flRotary == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lucky;
      // The lookup result is assigned to a LuckyPanView, so a view with this id of another type
      // fails with ClassCastException rather than with the missing-view error.
      LuckyPanView lucky = ViewBindings.findChildViewById(rootView, id);
      if (lucky == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_run_state;
      AppCompatTextView tvRunState = ViewBindings.findChildViewById(rootView, id);
      if (tvRunState == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new DilaogStartTurntableBinding((ConstraintLayout) rootView, clRoot, flRotary, ivClose,
          lucky, tvResult, tvRunState);
    }
    // Resolves the id left from the failed check into its resource name for the message. If both
    // tv_result and tv_run_state are absent, only tv_result is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
