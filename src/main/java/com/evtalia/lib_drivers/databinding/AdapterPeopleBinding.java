/*
 * Binds the seven child views of the adapter_people layout, which are image and text views, to
 * public final fields. The inflate overloads build the hierarchy and hand its root to bind, and
 * bind can also be called on an existing view. Lookups run in field order, and the first absent id
 * ends the search with a NullPointerException naming it. A successful result therefore never holds
 * a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evtalia.lib_drivers.R;

@SuppressWarnings("unused")
public final class AdapterPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHomeowner;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvHasPrepare;

  @NonNull
  public final AppCompatTextView tvHomeOwner;

  @NonNull
  public final AppCompatTextView tvKickingPeople;

  @NonNull
  public final AppCompatTextView tvName;

  private AdapterPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull AppCompatImageView ivHomeowner,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvHasPrepare,
      @NonNull AppCompatTextView tvHomeOwner, @NonNull AppCompatTextView tvKickingPeople,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHomeowner = ivHomeowner;
    this.ivType = ivType;
    this.tvHasPrepare = tvHasPrepare;
    this.tvHomeOwner = tvHomeOwner;
    this.tvKickingPeople = tvKickingPeople;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static AdapterPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout params from parent
    // but returns the inflated root itself, which bind requires; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.adapter_people, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeopleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches beneath rootView, so each id must belong to a descendant rather
      // than to the root.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_homeowner;
      AppCompatImageView ivHomeowner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeowner == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_has_prepare;
      AppCompatTextView tvHasPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPrepare == null) {
        break missingId;
      }

      id = R.id.tv_home_owner;
      AppCompatTextView tvHomeOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOwner == null) {
        break missingId;
      }

      id = R.id.tv_kicking_people;
      AppCompatTextView tvKickingPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvKickingPeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were found.
      return new AdapterPeopleBinding((ConstraintLayout) rootView, ivHead, ivHomeowner, ivType,
          tvHasPrepare, tvHomeOwner, tvKickingPeople, tvName);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
