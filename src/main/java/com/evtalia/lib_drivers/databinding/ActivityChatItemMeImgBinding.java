/*
 * Gives typed access to the views of the activity_chat_item_me_img layout. The inflate overloads
 * create that layout's view tree and pass its root to bind. bind finds nine required children,
 * including the nested ConstraintLayout clPic, two buttons, four image views and two text views,
 * and only then builds the binding. The root and children are kept in final fields, so callers
 * fill the item through them without further lookups; if any child is absent, bind throws instead
 * of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityChatItemMeImgBinding implements ViewBinding {
  /**
   * Distinct from clPic, which is a nested ConstraintLayout found by id; this one is the inflated
   * root itself, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBaiduMap;

  @NonNull
  public final AppCompatButton btnGaodeMap;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivSendFailed;

  @NonNull
  public final AppCompatTextView tvLatitudeLongitude;

  @NonNull
  public final AppCompatTextView tvNameMe;

  /**
   * Several parameters share a type: two AppCompatButton, four AppCompatImageView and two
   * AppCompatTextView. The argument order used in bind must therefore match this list, because a
   * swap would still compile and silently bind the wrong views.
   */
  private ActivityChatItemMeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBaiduMap, @NonNull AppCompatButton btnGaodeMap,
      @NonNull ConstraintLayout clPic, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatImageView ivSendFailed, @NonNull AppCompatTextView tvLatitudeLongitude,
      @NonNull AppCompatTextView tvNameMe) {
    this.rootView = rootView;
    this.btnBaiduMap = btnBaiduMap;
    this.btnGaodeMap = btnGaodeMap;
    this.clPic = clPic;
    this.ivHeader = ivHeader;
    this.ivLocation = ivLocation;
    this.ivPicture = ivPicture;
    this.ivSendFailed = ivSendFailed;
    this.tvLatitudeLongitude = tvLatitudeLongitude;
    this.tvNameMe = tvNameMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemMeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemMeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params for the root; attaching is done by hand below. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_item_me_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemMeImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order and the first null breaks out, leaving id set to that view's
    // id. If iv_picture were missing, the five earlier lookups would succeed, id would be
    // R.id.iv_picture, and iv_send_failed onwards would never be searched.
    missingId: {
      id = R.id.btn_baidu_map;
      AppCompatButton btnBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiduMap == null) {
        break missingId;
      }

      id = R.id.btn_gaode_map;
      AppCompatButton btnGaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGaodeMap == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_send_failed;
      AppCompatImageView ivSendFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFailed == null) {
        break missingId;
      }

      id = R.id.tv_latitude_longitude;
      AppCompatTextView tvLatitudeLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeLongitude == null) {
        break missingId;
      }

      id = R.id.tv_name_me;
      AppCompatTextView tvNameMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMe == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when every child was found.
      return new ActivityChatItemMeImgBinding((ConstraintLayout) rootView, btnBaiduMap, btnGaodeMap,
          clPic, ivHeader, ivLocation, ivPicture, ivSendFailed, tvLatitudeLongitude, tvNameMe);
    }
    // Turns the numeric id into its resource name so the exception message reads as a readable id,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
