/*
 * Gives typed access to the a3_layout_bind_week layout under a ConstraintLayout root. Three of its
 * sections are included layouts: bind finds each by id as a plain View and wraps it in its own
 * binding. These are one IncludeDurationSetting2Binding and two separate LayoutMultipleTextBinding
 * instances, for the month and year sections. The other five fields are direct views, three of
 * them RecyclerViews. Lookups run in a fixed order, and the first missing id ends bind with an
 * exception naming it.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeDurationSetting2Binding;
import com.evtalia.common.databinding.LayoutMultipleTextBinding;
import com.evtalia.common.view.VarTextView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDurationSetting2Binding layoutDurationSetting;

  /**
   * layoutMonth and layoutYear share one binding type but each wraps the subtree found under its
   * own id, layout_month or layout_year.
   */
  @NonNull
  public final LayoutMultipleTextBinding layoutMonth;

  @NonNull
  public final LayoutMultipleTextBinding layoutYear;

  @NonNull
  public final LinearLayoutCompat llTimeChoice;

  /**
   * This class assigns no adapter or layout manager to any of the three RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvHms;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final RecyclerView rvWhichWeek;

  @NonNull
  public final VarTextView tvHms;

  /**
   * Only bind calls this, after all eight lookups and the three nested binds have completed.
   */
  private A3LayoutBindWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDurationSetting2Binding layoutDurationSetting,
      @NonNull LayoutMultipleTextBinding layoutMonth,
      @NonNull LayoutMultipleTextBinding layoutYear, @NonNull LinearLayoutCompat llTimeChoice,
      @NonNull RecyclerView rvHms, @NonNull RecyclerView rvWeek, @NonNull RecyclerView rvWhichWeek,
      @NonNull VarTextView tvHms) {
    this.rootView = rootView;
    this.layoutDurationSetting = layoutDurationSetting;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.llTimeChoice = llTimeChoice;
    this.rvHms = rvHms;
    this.rvWeek = rvWeek;
    this.rvWhichWeek = rvWhichWeek;
    this.tvHms = tvHms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused, so the root gets matching layout parameters
    // while addView below controls attachment.
    View root = inflater.inflate(R.layout.a3_layout_bind_week, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    // Checks and nested binds are interleaved. If layout_duration_setting is found and bound but
    // layout_month is then missing, the duration binding already built is simply dropped when the
    // exception naming layout_month is thrown.
    missingId: {
      id = R.id.layout_duration_setting;
      View layoutDurationSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationSetting == null) {
        break missingId;
      }
      // Each included binding is created right after its view is found, not after all lookups
      // succeed, so later failures can follow an earlier nested bind.
      IncludeDurationSetting2Binding binding_layoutDurationSetting = IncludeDurationSetting2Binding.bind(layoutDurationSetting);

      id = R.id.layout_month;
      View layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutMonth = LayoutMultipleTextBinding.bind(layoutMonth);

      id = R.id.layout_year;
      View layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }
      LayoutMultipleTextBinding binding_layoutYear = LayoutMultipleTextBinding.bind(layoutYear);

      id = R.id.ll_time_choice;
      LinearLayoutCompat llTimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoice == null) {
        break missingId;
      }

      id = R.id.rv_hms;
      RecyclerView rvHms = ViewBindings.findChildViewById(rootView, id);
      if (rvHms == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.rv_which_week;
      RecyclerView rvWhichWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWhichWeek == null) {
        break missingId;
      }

      id = R.id.tv_hms;
      VarTextView tvHms = ViewBindings.findChildViewById(rootView, id);
      if (tvHms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new A3LayoutBindWeekBinding((ConstraintLayout) rootView, binding_layoutDurationSetting,
          binding_layoutMonth, binding_layoutYear, llTimeChoice, rvHms, rvWeek, rvWhichWeek, tvHms);
    }
    // getResourceName expands the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
