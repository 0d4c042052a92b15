/*
 * Binds the activity_map_location layout to typed references for its fourteen required child
 * views, under a ConstraintLayout root. Alongside the map, search field and result list, it also
 * holds confirm, back, title and current-position views. Either inflate overload ends in bind.
 * Bind looks up every id in order, returns a fully filled instance only when none is missing, and
 * otherwise throws with the first missing id's name. Fields are final and set once, so later
 * layout changes to the tree do not update them.
 */
package com.evtalia.lib_drivers.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.lib_drivers.R;

public final class ActivityMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clSearch;

  @NonNull
  public final DisableDragEditText etSearch;

  /**
   * The list's container is a FrameLayout, separate from rvList; both are looked up independently
   * and both must exist.
   */
  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * A plain image reference; nothing in this binding sets its drawable or position over the map.
   */
  @NonNull
  public final AppCompatImageView ivSelectedLocation;

  /**
   * Stored as found. This binding drives no map behaviour, so map setup stays with the owner of
   * the instance.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as AppCompatTextView although it is looked up by tv_back; any element placed at that id
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCurrPosition;

  /**
   * Plain TextView, unlike the AppCompatTextView fields around it, so the element at tv_title only
   * needs to be some TextView.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, which accepts any class at v_line.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout vlCity;

  /**
   * Private; only bind constructs instances, after confirming every view exists.
   */
  private ActivityMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clSearch, @NonNull DisableDragEditText etSearch,
      @NonNull FrameLayout flList, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView ivSelectedLocation, @NonNull MapView mapView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvCurrPosition, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull ConstraintLayout vlCity) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flList = flList;
    this.imgSearch = imgSearch;
    this.ivSelectedLocation = ivSelectedLocation;
    this.mapView = mapView;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvCurrPosition = tvCurrPosition;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vlCity = vlCity;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own root view, which is what
    // bind must receive; attaching here would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all fourteen ids, or bind throws
   * NullPointerException for a missing id or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup writes its id first. For example, if only tv_confirm is absent, the earlier
      // nine lookups succeed and the break leaves id equal to R.id.tv_confirm.
      id = R.id.cl_search;
      LinearLayoutCompat clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      DisableDragEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_selected_location;
      AppCompatImageView ivSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_curr_position;
      AppCompatTextView tvCurrPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vl_city;
      ConstraintLayout vlCity = ViewBindings.findChildViewById(rootView, id);
      if (vlCity == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found, so the constructor never receives a null.
      return new ActivityMapLocationBinding((ConstraintLayout) rootView, clSearch, etSearch, flList,
          imgSearch, ivSelectedLocation, mapView, rvList, tvBack, tvCity, tvConfirm, tvCurrPosition,
          tvTitle, vLine, vlCity);
    }
    // Builds a readable resource name from the id the failing step left, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends binding here; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
