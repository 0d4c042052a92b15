/*
 * Exposes the five views of the adapter_number_match layout under a FrameLayout root: add and
 * delete buttons, a digit input and two text views. The inflate methods create the tree and feed
 * it to bind. bind resolves each child by id in sequence and builds the holder only if none is
 * absent. Otherwise it throws with the resource name of the first missing id, so later lookups are
 * skipped.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterNumberMatchBinding implements ViewBinding {
  /**
   * The FrameLayout root, handed out by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText etMatchDigit;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  /**
   * Private; bind supplies each view after checking it.
   */
  private AdapterNumberMatchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etMatchDigit, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etMatchDigit = etMatchDigit;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNumberMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNumberMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view this layout's root while still letting parent supply layout
    // params.
    View root = inflater.inflate(R.layout.adapter_number_match, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNumberMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id on the view that failed.
      // For example, a missing tv_content1 with the first three found reports tv_content1 and
      // never checks tv_content2.
      id = R.id.btn_add_item;
      AppCompatImageView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_del_item;
      AppCompatImageView btnDelItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDelItem == null) {
        break missingId;
      }

      id = R.id.et_match_digit;
      PopEditText etMatchDigit = ViewBindings.findChildViewById(rootView, id);
      if (etMatchDigit == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException for a
      // non-FrameLayout root.
      return new AdapterNumberMatchBinding((FrameLayout) rootView, btnAddItem, btnDelItem,
          etMatchDigit, tvContent1, tvContent2);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
