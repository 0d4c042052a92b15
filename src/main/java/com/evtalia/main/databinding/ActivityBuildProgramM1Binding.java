/*
 * Binds the views of the activity_build_program_m1 layout to typed fields: a ConstraintLayout root
 * plus eleven looked-up children, among them a program-name field, condition and result frames, a
 * debugging switch and a custom drive layout. inflate builds the tree and passes its root to bind.
 * bind searches the eleven ids in a fixed order, stopping at the first absent one and naming it in
 * a NullPointerException. On success the binding carries the root twice, as rootView and as
 * clRoot, alongside the other children.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.common.view.M1Switch;
import com.evtalia.main.R;
import com.evtalia.main.ui.m1.M1DriveLayout;

public final class ActivityBuildProgramM1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGenerateProgram;

  /**
   * Refers to the very same object that getRoot returns, so a change made through either reference
   * affects the one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DisableDragEditText edtProgramName;

  @NonNull
  public final FrameLayout flCondition;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llAddConditionAndResult;

  /**
   * Typed with the project's own M1DriveLayout; the layout must declare that class for the
   * m1_drive id or the assignment in bind fails.
   */
  @NonNull
  public final M1DriveLayout m1Drive;

  @NonNull
  public final M1Switch switchDebugging;

  @NonNull
  public final TextView tvAddConditionTip;

  @NonNull
  public final TextView tvAddResultTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBuildProgramM1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGenerateProgram, @NonNull ConstraintLayout clRoot,
      @NonNull DisableDragEditText edtProgramName, @NonNull FrameLayout flCondition,
      @NonNull FrameLayout flResult, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llAddConditionAndResult, @NonNull M1DriveLayout m1Drive,
      @NonNull M1Switch switchDebugging, @NonNull TextView tvAddConditionTip,
      @NonNull TextView tvAddResultTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerateProgram = btnGenerateProgram;
    this.clRoot = clRoot;
    this.edtProgramName = edtProgramName;
    this.flCondition = flCondition;
    this.flResult = flResult;
    this.ivBack = ivBack;
    this.llAddConditionAndResult = llAddConditionAndResult;
    this.m1Drive = m1Drive;
    this.switchDebugging = switchDebugging;
    this.tvAddConditionTip = tvAddConditionTip;
    this.tvAddResultTip = tvAddResultTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildProgramM1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller uses it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildProgramM1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs just when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_build_program_m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildProgramM1Binding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id before searching, so a break leaves the failing id in place;
    // e.g. if fl_result is missing, the later lookups are skipped and the message names fl_result.
    missingId: {
      id = R.id.btn_generate_program;
      AppCompatTextView btnGenerateProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateProgram == null) {
        break missingId;
      }

      // The root view itself is the cl_root layout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // clRoot is taken before this lookup and needs no null check, since the cast of a non-null
      // root cannot produce null; only a non-ConstraintLayout root would fail, with
      // ClassCastException.
      id = R.id.edt_program_name;
      DisableDragEditText edtProgramName = ViewBindings.findChildViewById(rootView, id);
      if (edtProgramName == null) {
        break missingId;
      }

      id = R.id.fl_condition;
      FrameLayout flCondition = ViewBindings.findChildViewById(rootView, id);
      if (flCondition == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add_condition_and_result;
      LinearLayoutCompat llAddConditionAndResult = ViewBindings.findChildViewById(rootView, id);
      if (llAddConditionAndResult == null) {
        break missingId;
      }

      id = R.id.m1_drive;
      // findChildViewById returns whatever type the variable asks for, so a view with this id but
      // another class would throw ClassCastException at this assignment instead of reaching the
      // missing-view path.
      M1DriveLayout m1Drive = ViewBindings.findChildViewById(rootView, id);
      if (m1Drive == null) {
        break missingId;
      }

      id = R.id.switch_debugging;
      M1Switch switchDebugging = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugging == null) {
        break missingId;
      }

      id = R.id.tv_add_condition_tip;
      TextView tvAddConditionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConditionTip == null) {
        break missingId;
      }

      id = R.id.tv_add_result_tip;
      TextView tvAddResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddResultTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot, so both fields hold the
      // same ConstraintLayout.
      return new ActivityBuildProgramM1Binding((ConstraintLayout) rootView, btnGenerateProgram,
          clRoot, edtProgramName, flCondition, flResult, ivBack, llAddConditionAndResult, m1Drive,
          switchDebugging, tvAddConditionTip, tvAddResultTip, tvTitle);
    }
    // Reached only via a break; getResourceName expands the numeric id into its package:id/name
    // form so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
