/*
 * Binds the layout_sensor_xyz layout. inflate builds the view tree, and bind looks up seven child
 * views by id, returning a binding only when all of them are present. Two of them, layout_range
 * and layout_single, are included layouts, so bind wraps each in its own nested binding and
 * exposes that instead of a plain view. A missing id ends in a NullPointerException naming it. A
 * wrong view type, or a root that is not a LinearLayoutCompat, ends in a ClassCastException.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeEditCompareUnitBinding;
import com.evtalia.common.databinding.IncludeEditLineUnitBinding;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

/**
 * A view binding class for the layout file {@code layout_sensor_xyz.xml}.
 */
@SuppressWarnings({
    "unused",
    "RedundantSuppression"
})
public final class LayoutSensorXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final A3TabView itemOperator;

  @NonNull
  public final AppCompatImageView ivXyzArrow;

  // Holds a nested binding object for the included layout rather than the included view itself;
  // layoutSingle below does the same.
  @NonNull
  public final IncludeEditCompareUnitBinding layoutRange;

  @NonNull
  public final IncludeEditLineUnitBinding layoutSingle;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RelativeLayout rlXyzTitle;

  @NonNull
  public final AppCompatTextView tvXyzContent;

  private LayoutSensorXyzBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull A3TabView itemOperator, @NonNull AppCompatImageView ivXyzArrow,
      @NonNull IncludeEditCompareUnitBinding layoutRange,
      @NonNull IncludeEditLineUnitBinding layoutSingle, @NonNull LinearLayoutCompat llOperation,
      @NonNull RelativeLayout rlXyzTitle, @NonNull AppCompatTextView tvXyzContent) {
    this.rootView = rootView;
    this.itemOperator = itemOperator;
    this.ivXyzArrow = ivXyzArrow;
    this.layoutRange = layoutRange;
    this.layoutSingle = layoutSingle;
    this.llOperation = llOperation;
    this.rlXyzTitle = rlXyzTitle;
    this.tvXyzContent = tvXyzContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSensorXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensorXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned and, when requested, added to
    // parent by hand. parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_sensor_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSensorXyzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_operator;
      A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemOperator == null) {
        break missingId;
      }

      id = R.id.iv_xyz_arrow;
      AppCompatImageView ivXyzArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivXyzArrow == null) {
        break missingId;
      }

      id = R.id.layout_range;
      // Looked up as a plain View because the included layout's root is handed straight to the
      // nested binding's bind, which resolves the views inside it.
      View layoutRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutRange == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it propagates from here before the
      // remaining lookups run. If a later lookup in this method fails, this nested binding is
      // simply dropped.
      IncludeEditCompareUnitBinding binding_layoutRange = IncludeEditCompareUnitBinding.bind(layoutRange);

      id = R.id.layout_single;
      View layoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }
      // Same pattern as layout_range. The nested binding is created only after the include itself
      // has been found under the root.
      IncludeEditLineUnitBinding binding_layoutSingle = IncludeEditLineUnitBinding.bind(layoutSingle);

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rl_xyz_title;
      RelativeLayout rlXyzTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlXyzTitle == null) {
        break missingId;
      }

      id = R.id.tv_xyz_content;
      AppCompatTextView tvXyzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXyzContent == null) {
        break missingId;
      }

      return new LayoutSensorXyzBinding((LinearLayoutCompat) rootView, itemOperator, ivXyzArrow,
          binding_layoutRange, binding_layoutSingle, llOperation, rlXyzTitle, tvXyzContent);
    }
    // id still holds the last id tried, so the message names the first missing view of this layout
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
