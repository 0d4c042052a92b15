/*
 * Binds the activity_map_location2 layout to typed references for its fourteen required child
 * views, under a ConstraintLayout root. These include a maps2d MapView, a DisableDragEditText
 * search field and a RecyclerView list. Both inflate overloads end in bind. Bind checks every id
 * in order and either returns a complete instance or throws naming the first one absent. The
 * binding only holds references; it calls no methods on the map, list or text field, so their
 * setup belongs to whatever code owns the instance.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityMapLocation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  /**
   * Declared as LinearLayoutCompat whatever its name prefix suggests. The element with id
   * cl_search must be that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A project view class, so the layout element at et_search must be DisableDragEditText or a
   * subclass of it.
   */
  @NonNull
  public final DisableDragEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayoutCompat llBack;

  /**
   * Only the reference is stored here; nothing in this binding starts, sizes or otherwise drives
   * the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  /**
   * Typed as plain View, so any view class placed at v_line satisfies this lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Typed as ConstraintLayout even though its lookup id is vl_city; the field type, not the name,
   * decides what the layout must contain.
   */
  @NonNull
  public final ConstraintLayout vlCity;

  /**
   * Private, so every instance passes through bind's null checks before reaching these
   * assignments.
   */
  private ActivityMapLocation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull LinearLayoutCompat clSearch,
      @NonNull ConstraintLayout clTop, @NonNull DisableDragEditText etSearch,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayoutCompat llBack, @NonNull MapView mapView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull AppCompatTextView tvRightTitle, @NonNull View vLine,
      @NonNull ConstraintLayout vlCity) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.llBack = llBack;
    this.mapView = mapView;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.vLine = vLine;
    this.vlCity = vlCity;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the result even when a parent is given. The parent still
    // supplies layout params, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_map_location2, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here,
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains all fourteen ids. A missing id
   * throws NullPointerException, and a wrong root type throws ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ActivityMapLocation2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The shared id is written before each lookup. For example, a tree lacking only map_view
      // leaves id equal to R.id.map_view when the block is left, and that is the name reported.
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cl_search;
      LinearLayoutCompat clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      DisableDragEditText etSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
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

      // Reached only after all fourteen lookups returned non-null, so every constructor argument
      // meets its NonNull contract.
      return new ActivityMapLocation2Binding((ConstraintLayout) rootView, btConfirm, clSearch,
          clTop, etSearch, imgBack, imgSearch, llBack, mapView, rvList, tvCity, tvLeftTitle,
          tvRightTitle, vLine, vlCity);
    }
    // Resolves the last id tried into its full resource name, which reads better in a crash log
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout missing any listed view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
