/*
 * Gives typed access to the views of the activity_chat_item_she_img layout. The inflate overloads
 * build that layout and pass its root to bind. bind finds seven required children (two buttons,
 * three image views and two text views) before creating the binding. Unlike the me_img binding it
 * has no clPic or ivSendFailed and uses tvName. The final fields let callers fill the item
 * directly, and a missing child makes bind throw.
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

public final class ActivityChatItemSheImgBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the root to ConstraintLayout, which the layout's
   * top element must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBaiduMap;

  @NonNull
  public final AppCompatButton btnGaodeMap;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatTextView tvLatitudeLongitude;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Both buttons, all three image views and both text views share types pairwise, so bind's
   * argument order must follow this list exactly or views would be bound to the wrong fields
   * without a compile error.
   */
  private ActivityChatItemSheImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBaiduMap, @NonNull AppCompatButton btnGaodeMap,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatTextView tvLatitudeLongitude,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnBaiduMap = btnBaiduMap;
    this.btnGaodeMap = btnGaodeMap;
    this.ivHeader = ivHeader;
    this.ivLocation = ivLocation;
    this.ivPicture = ivPicture;
    this.tvLatitudeLongitude = tvLatitudeLongitude;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemSheImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemSheImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only contributes layout params.
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    View root = inflater.inflate(R.layout.activity_chat_item_she_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemSheImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view. If
    // tv_latitude_longitude is missing, id stays R.id.tv_latitude_longitude and tv_name is never
    // looked up.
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

      id = R.id.tv_latitude_longitude;
      AppCompatTextView tvLatitudeLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeLongitude == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityChatItemSheImgBinding((ConstraintLayout) rootView, btnBaiduMap,
          btnGaodeMap, ivHeader, ivLocation, ivPicture, tvLatitudeLongitude, tvName);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
