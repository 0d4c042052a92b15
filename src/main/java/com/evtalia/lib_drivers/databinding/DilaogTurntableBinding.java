/*
 * Gives typed access to the views of the dilaog_turntable layout. A root comes either from an
 * inflate overload or from the caller, and bind turns it into a binding. bind finds five child
 * views in a fixed order and throws a NullPointerException naming the first missing id, so no
 * partly filled binding is ever returned. Fields are final and assigned only in the private
 * constructor.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class DilaogTurntableBinding implements ViewBinding {
  /**
   * Same object as clRoot; bind casts the single root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLotteryHistory;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTypeStr;

  private DilaogTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvLotteryHistory, @NonNull TextView tvTimeStr,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTypeStr) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvLotteryHistory = rvLotteryHistory;
    this.tvTimeStr = tvTimeStr;
    this.tvTitle = tvTitle;
    this.tvTypeStr = tvTypeStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns this layout's root. The
    // optional attach is done by hand below, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dilaog_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogTurntableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast precedes all lookups, so a root of another type throws ClassCastException before
      // any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_lottery_history;
      RecyclerView rvLotteryHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryHistory == null) {
        break missingId;
      }

      id = R.id.tv_time_str;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_str;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null.
      return new DilaogTurntableBinding((ConstraintLayout) rootView, clRoot, ivClose,
          rvLotteryHistory, tvTimeStr, tvTitle, tvTypeStr);
    }
    // id keeps the value from the failed check. For example, if rv_lottery_history is missing, the
    // lookups for tv_time_str and later ids never run, and the message names rv_lottery_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
