/*
 * Gives typed access to the views of the dialog_m1_condition layout, either by inflating that
 * layout or by wrapping a tree that is already inflated. Both inflate overloads lead into bind.
 * bind looks up five required children by id (an image view, a LinearLayoutCompat, a RecyclerView
 * and two text views). It fails fast with a NullPointerException naming the first one absent, so
 * every field of a returned binding is non-null. The root must be a ConstraintLayout, since bind
 * casts it once all children are found.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class DialogM1ConditionBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWayAllCategories;

  @NonNull
  public final LinearLayoutCompat llWayAllCategories;

  @NonNull
  public final RecyclerView rcvCondition;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvWayAllCategories;

  private DialogM1ConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWayAllCategories,
      @NonNull LinearLayoutCompat llWayAllCategories, @NonNull RecyclerView rcvCondition,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvWayAllCategories) {
    this.rootView = rootView;
    this.ivWayAllCategories = ivWayAllCategories;
    this.llWayAllCategories = llWayAllCategories;
    this.rcvCondition = rcvCondition;
    this.tvBack = tvBack;
    this.tvWayAllCategories = tvWayAllCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogM1ConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogM1ConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while attaching happens
    // separately below; attachToParent true with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_m1_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogM1ConditionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_way_all_categories;
      AppCompatImageView ivWayAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivWayAllCategories == null) {
        break missingId;
      }

      id = R.id.ll_way_all_categories;
      LinearLayoutCompat llWayAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (llWayAllCategories == null) {
        break missingId;
      }

      id = R.id.rcv_condition;
      RecyclerView rcvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rcvCondition == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_way_all_categories;
      AppCompatTextView tvWayAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvWayAllCategories == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogM1ConditionBinding((ConstraintLayout) rootView, ivWayAllCategories,
          llWayAllCategories, rcvCondition, tvBack, tvWayAllCategories);
    }
    // Turns the numeric id left by the failed step into its full package:type/entry resource name,
    // so a missing tv_back is reported by that entry name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
