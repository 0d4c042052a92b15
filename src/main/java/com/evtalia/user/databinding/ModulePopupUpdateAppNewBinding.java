/*
 * Wraps the update popup layout, whose root is a CardView, and keeps that root plus five required
 * child views in final fields so callers reach them without repeated lookups. inflate builds the
 * view tree from the layout resource and hands it to bind. bind resolves each child by id and only
 * then calls the private constructor, so a returned instance never has a null field. bind can also
 * be called on its own for a tree inflated elsewhere.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModulePopupUpdateAppNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, passed to the constructor twice, so cvVersionNew and
   * getRoot() return the same object.
   */
  @NonNull
  public final CardView cvVersionNew;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ProgressBar progressbarNew;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateNew;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvUpdateTitle;

  private ModulePopupUpdateAppNewBinding(@NonNull CardView rootView,
      @NonNull CardView cvVersionNew, @NonNull AppCompatImageView ivBg,
      @NonNull ProgressBar progressbarNew, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvUpdateNew, @NonNull TextView tvUpdateTip,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.cvVersionNew = cvVersionNew;
    this.ivBg = ivBg;
    this.progressbarNew = progressbarNew;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateNew = tvUpdateNew;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupUpdateAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupUpdateAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attachToRoot is
    // false; attaching is done just below with addView instead. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_popup__update_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupUpdateAppNewBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast without a check, so a view that is not a CardView fails here with
      // ClassCastException before any child is searched.
      CardView cvVersionNew = (CardView) rootView;

      // Each id is set before its lookup, so when several views are missing the error names the
      // first one in this order, starting with iv_bg.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progressbar_new;
      ProgressBar progressbarNew = ViewBindings.findChildViewById(rootView, id);
      if (progressbarNew == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_new;
      TextView tvUpdateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNew == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      return new ModulePopupUpdateAppNewBinding((CardView) rootView, cvVersionNew, ivBg,
          progressbarNew, tvUpdateDesc, tvUpdateNew, tvUpdateTip, tvUpdateTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
