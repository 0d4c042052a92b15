/*
 * Holds typed references to the views of one inflated layout whose root is a RadioGroup. The
 * layout holds one radio button and two text labels. The root itself also serves as the
 * rgFenceModel field, so bind looks up only three children. inflate inflates without attaching,
 * adds the root to the parent when asked, and calls bind. A missing child ends bind with an
 * exception naming that id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class A3LayoutBindGpsBaseFenceBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbFenceStay;

  /**
   * Not found by id: bind sets it to the cast root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RadioGroup rgFenceModel;

  @NonNull
  public final TextView tvGeoFence;

  @NonNull
  public final TextView tvLocationTagLeft;

  private A3LayoutBindGpsBaseFenceBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbFenceStay, @NonNull RadioGroup rgFenceModel,
      @NonNull TextView tvGeoFence, @NonNull TextView tvLocationTagLeft) {
    this.rootView = rootView;
    this.rbFenceStay = rbFenceStay;
    this.rgFenceModel = rgFenceModel;
    this.tvGeoFence = tvGeoFence;
    this.tvLocationTagLeft = tvLocationTagLeft;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindGpsBaseFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindGpsBaseFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RadioGroup root itself; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a3_layout_bind_gps_base_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindGpsBaseFenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the missing view. If
      // rb_fence_stay is absent, the block exits at once and tv_geo_fence is never checked.
      id = R.id.rb_fence_stay;
      RadioButton rbFenceStay = ViewBindings.findChildViewById(rootView, id);
      if (rbFenceStay == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so this step cannot cause a break and id is left
      // unchanged.
      RadioGroup rgFenceModel = (RadioGroup) rootView;

      id = R.id.tv_geo_fence;
      TextView tvGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoFence == null) {
        break missingId;
      }

      id = R.id.tv_location_tag_left;
      TextView tvLocationTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTagLeft == null) {
        break missingId;
      }

      // Both casts succeed only if the root really is a RadioGroup; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new A3LayoutBindGpsBaseFenceBinding((RadioGroup) rootView, rbFenceStay, rgFenceModel,
          tvGeoFence, tvLocationTagLeft);
    }
    // Only breaks reach this line; the id's resource name makes the message point at the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
