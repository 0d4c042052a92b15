/*
 * Holds typed references to the views of the activity_geo_fence layout, so callers use fields
 * instead of repeated id lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up 28 child ids in a fixed order and stops at the
 * first one it cannot find. Only when all of them are found does bind create an instance through
 * the private constructor. Every field is final and set once, so a binding always refers to the
 * single tree it was bound to, and getRoot returns that tree's top view.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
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
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. The class is final and its constructor private, so an instance can only come from bind
 * (directly or through inflate), after every lookup has succeeded.
 */
public final class ActivityGeoFenceBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. bind casts it to ConstraintLayout, so a layout whose
   * root has any other type fails in bind with ClassCastException, never later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancelDraw;

  @NonNull
  public final AppCompatButton btDrawStart;

  @NonNull
  public final AppCompatButton btFenceCity;

  @NonNull
  public final LinearLayoutCompat clMap;

  @NonNull
  public final ConstraintLayout clPrecision;

  /**
   * DisableDragEditText comes from com.evtalia.common.view. The layout must put that class, or a
   * subclass, under et_fence_name and et_precision, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DisableDragEditText etFenceName;

  @NonNull
  public final DisableDragEditText etPrecision;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayoutCompat llDrawBtn;

  @NonNull
  public final LinearLayoutCompat llDrawInfo;

  @NonNull
  public final LinearLayoutCompat llDrawParam;

  /**
   * The binding only stores this map view and calls no method on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatRadioButton rbUnitKm;

  @NonNull
  public final AppCompatRadioButton rbUnitM;

  @NonNull
  public final RadioGroup rgUnitOption;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFenceNameTitle;

  @NonNull
  public final AppCompatTextView tvPrecisionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Typed as plain View, so any view class under v_line passes the assignment in bind without a
   * cast failure. The same holds for viewLine.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout vlCity;

  /**
   * Stores its arguments unchanged and checks none of them for null. It relies on bind having
   * rejected a missing view before it is called.
   */
  private ActivityGeoFenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancelDraw, @NonNull AppCompatButton btDrawStart,
      @NonNull AppCompatButton btFenceCity, @NonNull LinearLayoutCompat clMap,
      @NonNull ConstraintLayout clPrecision, @NonNull DisableDragEditText etFenceName,
      @NonNull DisableDragEditText etPrecision, @NonNull AutoCompleteTextView etSearch,
      @NonNull AppCompatImageView imgSearch, @NonNull LinearLayoutCompat llDrawBtn,
      @NonNull LinearLayoutCompat llDrawInfo, @NonNull LinearLayoutCompat llDrawParam,
      @NonNull MapView mapView, @NonNull AppCompatRadioButton rbUnitKm,
      @NonNull AppCompatRadioButton rbUnitM, @NonNull RadioGroup rgUnitOption,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvFenceNameTitle,
      @NonNull AppCompatTextView tvPrecisionTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnit, @NonNull View vLine, @NonNull View viewLine,
      @NonNull ConstraintLayout vlCity) {
    this.rootView = rootView;
    this.btCancelDraw = btCancelDraw;
    this.btDrawStart = btDrawStart;
    this.btFenceCity = btFenceCity;
    this.clMap = clMap;
    this.clPrecision = clPrecision;
    this.etFenceName = etFenceName;
    this.etPrecision = etPrecision;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.llDrawBtn = llDrawBtn;
    this.llDrawInfo = llDrawInfo;
    this.llDrawParam = llDrawParam;
    this.mapView = mapView;
    this.rbUnitKm = rbUnitKm;
    this.rbUnitM = rbUnitM;
    this.rgUnitOption = rgUnitOption;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvFenceNameTitle = tvFenceNameTitle;
    this.tvPrecisionTitle = tvPrecisionTitle;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vLine = vLine;
    this.viewLine = viewLine;
    this.vlCity = vlCity;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater therefore has no parent to build
   * layout params from, and the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityGeoFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets LayoutParams that match that parent. It
   * then attaches the root by hand when asked. Passing attachToParent as true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityGeoFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_geo_fence, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own top view.
    // With attachToRoot set to true, the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a required id is absent, the exception is thrown while root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout containing every required id. On
   * failure it throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityGeoFenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id before searching. When a lookup
    // returns null, the break therefore leaves id naming exactly that view. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both bt_cancel_draw
      // and map_view are absent, the message names only bt_cancel_draw.
      id = R.id.bt_cancel_draw;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none of them has the id.
      AppCompatButton btCancelDraw = ViewBindings.findChildViewById(rootView, id);
      if (btCancelDraw == null) {
        break missingId;
      }

      id = R.id.bt_draw_start;
      AppCompatButton btDrawStart = ViewBindings.findChildViewById(rootView, id);
      if (btDrawStart == null) {
        break missingId;
      }

      id = R.id.bt_fence_city;
      AppCompatButton btFenceCity = ViewBindings.findChildViewById(rootView, id);
      if (btFenceCity == null) {
        break missingId;
      }

      id = R.id.cl_map;
      LinearLayoutCompat clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.cl_precision;
      ConstraintLayout clPrecision = ViewBindings.findChildViewById(rootView, id);
      if (clPrecision == null) {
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

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_draw_btn;
      LinearLayoutCompat llDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDrawBtn == null) {
        break missingId;
      }

      id = R.id.ll_draw_info;
      LinearLayoutCompat llDrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDrawInfo == null) {
        break missingId;
      }

      id = R.id.ll_draw_param;
      LinearLayoutCompat llDrawParam = ViewBindings.findChildViewById(rootView, id);
      if (llDrawParam == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rb_unit_km;
      AppCompatRadioButton rbUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitKm == null) {
        break missingId;
      }

      id = R.id.rb_unit_m;
      AppCompatRadioButton rbUnitM = ViewBindings.findChildViewById(rootView, id);
      if (rbUnitM == null) {
        break missingId;
      }

      id = R.id.rg_unit_option;
      RadioGroup rgUnitOption = ViewBindings.findChildViewById(rootView, id);
      if (rgUnitOption == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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

      id = R.id.tv_fence_name_title;
      AppCompatTextView tvFenceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_precision_title;
      AppCompatTextView tvPrecisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vl_city;
      ConstraintLayout vlCity = ViewBindings.findChildViewById(rootView, id);
      if (vlCity == null) {
        break missingId;
      }

      // The cast runs only after all 28 lookups succeed. A root of another type that also lacks a
      // child therefore reports the absent id first. Otherwise it throws ClassCastException here.
      return new ActivityGeoFenceBinding((ConstraintLayout) rootView, btCancelDraw, btDrawStart,
          btFenceCity, clMap, clPrecision, etFenceName, etPrecision, etSearch, imgSearch, llDrawBtn,
          llDrawInfo, llDrawParam, mapView, rbUnitKm, rbUnitM, rgUnitOption, rlSearch, rvList,
          tvBack, tvCity, tvConfirm, tvFenceNameTitle, tvPrecisionTitle, tvTitle, tvUnit, vLine,
          viewLine, vlCity);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a message ends in
    // something like id/bt_cancel_draw rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name. No binding is built, so
    // callers see either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
