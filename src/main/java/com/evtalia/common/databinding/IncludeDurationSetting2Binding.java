/*
 * Holds typed references to the root and five descendants of R.layout.include_duration_setting2,
 * among them a PopEditText and an HMSPopWindow. inflate builds the layout and passes its root to
 * bind, which may also be called alone on an existing tree. bind finds each view once, in the
 * order of its checks, and throws before building anything if one is absent. So every field of a
 * returned instance refers to a found view.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.HMSPopWindow;
import com.evtalia.common.view.PopEditText;

public final class IncludeDurationSetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopEditText etDuration;

  @NonNull
  public final ConstraintLayout llDurationSetting;

  @NonNull
  public final AppCompatTextView tvDurationUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final HMSPopWindow viewSelectType;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded.
   */
  private IncludeDurationSetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PopEditText etDuration, @NonNull ConstraintLayout llDurationSetting,
      @NonNull AppCompatTextView tvDurationUnit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType, @NonNull HMSPopWindow viewSelectType) {
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.llDurationSetting = llDurationSetting;
    this.tvDurationUnit = tvDurationUnit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewSelectType = viewSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDurationSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDurationSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent's layout params apply, yet still
    // returns the layout's own root. The attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_duration_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDurationSetting2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_duration;
      PopEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      // The root itself is not looked up. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout llDurationSetting = (ConstraintLayout) rootView;

      id = R.id.tv_duration_unit;
      AppCompatTextView tvDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_select_type;
      HMSPopWindow viewSelectType = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectType == null) {
        break missingId;
      }

      return new IncludeDurationSetting2Binding((ConstraintLayout) rootView, etDuration,
          llDurationSetting, tvDurationUnit, tvTitle, tvType, viewSelectType);
    }
    // id still names the failed lookup; for example, it is R.id.tv_type when et_duration,
    // tv_duration_unit and tv_title were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
