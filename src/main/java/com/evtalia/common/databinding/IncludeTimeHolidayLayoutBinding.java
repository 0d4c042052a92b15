/*
 * Holds typed references to the views of the include_time_holiday_layout layout, with its
 * ConstraintLayout root also exposed as clAdvancedSettings. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order and either
 * returns an instance with every field set or throws on the first id it cannot find. The fields
 * are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * A view binding class for the XML layout file R.layout.include_time_holiday_layout.
 */
public final class IncludeTimeHolidayLayoutBinding implements ViewBinding {
  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final ConstraintLayout clAdvancedSettings;

  @NonNull
  public final RecyclerView rvFestivals;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private IncludeTimeHolidayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkAll, @NonNull ConstraintLayout clAdvancedSettings,
      @NonNull RecyclerView rvFestivals, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    // This is the same object as rootView, because bind reuses the root for this field instead of
    // searching for a child.
    this.clAdvancedSettings = clAdvancedSettings;
    this.rvFestivals = rvFestivals;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater use parent only to build layout params and
    // return the layout's own root; attaching happens separately below.
    View root = inflater.inflate(R.layout.include_time_holiday_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeHolidayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.check_all;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      // The root is this view, so no lookup is needed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clAdvancedSettings = (ConstraintLayout) rootView;

      id = R.id.rv_festivals;
      RecyclerView rvFestivals = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivals == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTimeHolidayLayoutBinding((ConstraintLayout) rootView, checkAll,
          clAdvancedSettings, rvFestivals, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception text says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
