/*
 * Binds the item_recycle_bin layout, a LinearLayout root with nine required children: two buttons,
 * a selection checkbox, an inner ConstraintLayout, a nested RecyclerView, three text views and an
 * image view. Each child becomes a public final field. inflate produces the tree and delegates to
 * bind, which looks up the children in a fixed order. bind stops at the first absent child with a
 * NullPointerException carrying that id's resource name, so a caller gets either every field
 * non-null or no binding at all.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ItemRecycleBinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFastModify;

  @NonNull
  public final AppCompatButton btnRecoveryProgram;

  @NonNull
  public final CheckBox cbSelected;

  /**
   * Unlike the root, clRoot is a child found by id; the root itself is the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A nested list inside the item. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAppType;

  @NonNull
  public final AppCompatTextView tvBuildTime;

  /**
   * Typed as an image view despite the tv prefix, so text methods are not available on this field
   * without a different type.
   */
  @NonNull
  public final AppCompatImageView tvDel;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemRecycleBinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFastModify, @NonNull AppCompatButton btnRecoveryProgram,
      @NonNull CheckBox cbSelected, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAppType,
      @NonNull AppCompatTextView tvBuildTime, @NonNull AppCompatImageView tvDel,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnFastModify = btnFastModify;
    this.btnRecoveryProgram = btnRecoveryProgram;
    this.cbSelected = cbSelected;
    this.clRoot = clRoot;
    this.recyclerView = recyclerView;
    this.tvAppType = tvAppType;
    this.tvBuildTime = tvBuildTime;
    this.tvDel = tvDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the manual addView below runs on it
   * directly.
   */
  @NonNull
  public static ItemRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The nine lookups run in field order. For example, with tv_build_time and tv_name both
    // absent, the chain stops at tv_build_time, the seventh lookup, and only that name appears in
    // the message.
    missingId: {
      id = R.id.btn_fast_modify;
      AppCompatButton btnFastModify = ViewBindings.findChildViewById(rootView, id);
      if (btnFastModify == null) {
        break missingId;
      }

      id = R.id.btn_recovery_program;
      AppCompatButton btnRecoveryProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoveryProgram == null) {
        break missingId;
      }

      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_type;
      AppCompatTextView tvAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.tv_build_time;
      AppCompatTextView tvBuildTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTime == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is some other type.
      return new ItemRecycleBinBinding((LinearLayout) rootView, btnFastModify, btnRecoveryProgram,
          cbSelected, clRoot, recyclerView, tvAppType, tvBuildTime, tvDel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
