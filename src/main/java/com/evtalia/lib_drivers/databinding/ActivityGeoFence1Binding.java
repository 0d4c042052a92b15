/*
 * Gives typed access to the views of the activity_geo_fence1 layout, so callers reach each widget
 * through a final field instead of looking it up by id. Either inflate method loads the layout and
 * hands its root to bind. Bind looks up all 30 child ids under that root in a fixed order and
 * builds an instance only when every one is found; otherwise it throws for the first id that is
 * absent. After construction an instance only hands out the views it was given, and all its fields
 * are final.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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

/**
 * Each public field refers to a view inside the same inflated tree, so all of them share the
 * lifetime of the root returned by getRoot.
 */
public final class ActivityGeoFence1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Bind requires this root to be a
   * ConstraintLayout, because it casts the root when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancelDraw;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatButton btDrawStart;

  @NonNull
  public final ConstraintLayout clFenceCity;

  @NonNull
  public final ConstraintLayout clFenceCitySub;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clPrecision;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Uses the DisableDragEditText class from the common view package rather than a plain EditText.
   * Callers should treat it as that type when they read or set its text.
   */
  @NonNull
  public final DisableDragEditText etFenceName;

  @NonNull
  public final DisableDragEditText etPrecision;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final LinearLayoutCompat llDrawInfo;

  @NonNull
  public final LinearLayoutCompat llDrawPolygon;

  @NonNull
  public final LinearLayoutCompat llPrecision;

  /**
   * This is the 2D map view from the AMap library. The binding only holds the reference and never
   * drives the map itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvFenceCity;

  @NonNull
  public final AppCompatTextView tvFenceCityTitle;

  @NonNull
  public final AppCompatTextView tvFenceNameTitle;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvPrecisionTitle;

  @NonNull
  public final View vFenceCityLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final ConstraintLayout vlCity;

  /**
   * Private, so instances come only from bind. By the time it runs, bind has already checked that
   * every argument is non-null.
   */
  private ActivityGeoFence1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancelDraw, @NonNull AppCompatButton btConfirm,
      @NonNull AppCompatButton btDrawStart, @NonNull ConstraintLayout clFenceCity,
      @NonNull ConstraintLayout clFenceCitySub, @NonNull ConstraintLayout clMap,
      @NonNull ConstraintLayout clPrecision, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTop, @NonNull DisableDragEditText etFenceName,
      @NonNull DisableDragEditText etPrecision, @NonNull AutoCompleteTextView etSearch,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayoutCompat llBack, @NonNull LinearLayoutCompat llDrawInfo,
      @NonNull LinearLayoutCompat llDrawPolygon, @NonNull LinearLayoutCompat llPrecision,
      @NonNull MapView mapView, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvFenceCity, @NonNull AppCompatTextView tvFenceCityTitle,
      @NonNull AppCompatTextView tvFenceNameTitle, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull AppCompatTextView tvPrecisionTitle, @NonNull View vFenceCityLine, @NonNull View vLine,
      @NonNull View vLine1, @NonNull ConstraintLayout vlCity) {
    this.rootView = rootView;
    this.btCancelDraw = btCancelDraw;
    this.btConfirm = btConfirm;
    this.btDrawStart = btDrawStart;
    this.clFenceCity = clFenceCity;
    this.clFenceCitySub = clFenceCitySub;
    this.clMap = clMap;
    this.clPrecision = clPrecision;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.etFenceName = etFenceName;
    this.etPrecision = etPrecision;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.llBack = llBack;
    this.llDrawInfo = llDrawInfo;
    this.llDrawPolygon = llDrawPolygon;
    this.llPrecision = llPrecision;
    this.mapView = mapView;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvFenceCity = tvFenceCity;
    this.tvFenceCityTitle = tvFenceCityTitle;
    this.tvFenceNameTitle = tvFenceNameTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPrecisionTitle = tvPrecisionTitle;
    this.vFenceCityLine = vFenceCityLine;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vlCity = vlCity;
  }

  /**
   * Returns the same root passed to bind. That root is either the inflated layout or a view that
   * already existed, never a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The root then gets no layout params from a parent, and
   * the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityGeoFence1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it directly
   * with addView.
   */
  @NonNull
  public static ActivityGeoFence1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. LayoutInflater then uses the
    // parent only to build the root's layout params and returns the layout's own root, not the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_geo_fence1, parent, false);
    // Attaches manually after inflation, so the returned binding wraps the new root whether or not
    // it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, for example by setContentView. In that case the view
   * must already contain all 30 ids. A partial tree fails on the first missing one.
   */
  @NonNull
  public static ActivityGeoFence1Binding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up. When the block exits early, it tells the code
    // after the block which view was missing.
    int id;
    // Every failed lookup exits this labelled block with a break. Only the success path reaches
    // the return inside it, so any code after the block handles only failures.
    missingId: {
      // Lookups run in the same order as the fields. If both bt_cancel_draw and bt_confirm were
      // missing, the exit would happen here with id set to bt_cancel_draw, and only that name
      // would be reported.
      id = R.id.bt_cancel_draw;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. That null is what triggers the early exit.
      AppCompatButton btCancelDraw = ViewBindings.findChildViewById(rootView, id);
      if (btCancelDraw == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_draw_start;
      AppCompatButton btDrawStart = ViewBindings.findChildViewById(rootView, id);
      if (btDrawStart == null) {
        break missingId;
      }

      id = R.id.cl_fence_city;
      ConstraintLayout clFenceCity = ViewBindings.findChildViewById(rootView, id);
      if (clFenceCity == null) {
        break missingId;
      }

      id = R.id.cl_fence_city_sub;
      ConstraintLayout clFenceCitySub = ViewBindings.findChildViewById(rootView, id);
      if (clFenceCitySub == null) {
        break missingId;
      }

      id = R.id.cl_map;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.cl_precision;
      ConstraintLayout clPrecision = ViewBindings.findChildViewById(rootView, id);
      if (clPrecision == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_fence_name;
      DisableDragEditText etFenceName = ViewBindings.findChildViewById(rootView, id);
      if (etFenceName == null) {
        break missingId;
      }

      id = R.id.et_precision;
      DisableDragEditText etPrecision = ViewBindings.findChildViewById(rootView, id);
      if (etPrecision == null) {
        break missingId;
      }

      id = R.id.et_search;
      AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_draw_info;
      LinearLayoutCompat llDrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDrawInfo == null) {
        break missingId;
      }

      id = R.id.ll_draw_polygon;
      LinearLayoutCompat llDrawPolygon = ViewBindings.findChildViewById(rootView, id);
      if (llDrawPolygon == null) {
        break missingId;
      }

      id = R.id.ll_precision;
      LinearLayoutCompat llPrecision = ViewBindings.findChildViewById(rootView, id);
      if (llPrecision == null) {
        break missingId;
      }

      // A map view that is missing fails the same way as any other id. The root is never
      // constructed with only some of its fields filled in.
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

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fence_city;
      AppCompatTextView tvFenceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceCity == null) {
        break missingId;
      }

      id = R.id.tv_fence_city_title;
      AppCompatTextView tvFenceCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_fence_name_title;
      AppCompatTextView tvFenceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_precision_title;
      AppCompatTextView tvPrecisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisionTitle == null) {
        break missingId;
      }

      id = R.id.v_fence_city_line;
      View vFenceCityLine = ViewBindings.findChildViewById(rootView, id);
      if (vFenceCityLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 30 views were found.
      id = R.id.vl_city;
      ConstraintLayout vlCity = ViewBindings.findChildViewById(rootView, id);
      if (vlCity == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every id lookup succeeds. A root that holds
      // all the ids but is some other view type therefore fails here with ClassCastException
      // rather than with the missing-id error.
      return new ActivityGeoFence1Binding((ConstraintLayout) rootView, btCancelDraw, btConfirm,
          btDrawStart, clFenceCity, clFenceCitySub, clMap, clPrecision, clSearch, clTop, etFenceName,
          etPrecision, etSearch, imgBack, imgSearch, llBack, llDrawInfo, llDrawPolygon, llPrecision,
          mapView, rvList, tvCity, tvFenceCity, tvFenceCityTitle, tvFenceNameTitle, tvLeftTitle,
          tvPrecisionTitle, vFenceCityLine, vLine, vLine1, vlCity);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry. For example, a missing bt_confirm is reported by its entry name rather
    // than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying that name, so callers catching a
    // specific missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
