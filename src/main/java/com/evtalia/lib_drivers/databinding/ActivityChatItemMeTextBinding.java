/*
 * Gives typed access to the views of the activity_chat_item_me_text layout. inflate creates the
 * view tree from that layout and hands its root to bind. bind resolves nine required children (two
 * buttons, four image views and three text views, one of them tvMsg) before building the binding.
 * The root and children then live in final fields for the caller to fill, and if any child is
 * absent, bind throws instead of returning a partial binding.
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

public final class ActivityChatItemMeTextBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts it to ConstraintLayout, so the layout's top element
   * must be of that type.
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
  public final AppCompatImageView ivSendFailed;

  @NonNull
  public final AppCompatTextView tvLatitudeLongitude;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvNameMe;

  /**
   * Same-typed parameters sit next to each other (two buttons, four image views, three text
   * views), so bind must pass arguments in exactly this order; swapping tvMsg and tvNameMe, for
   * instance, would compile and show text in the wrong view.
   */
  private ActivityChatItemMeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBaiduMap, @NonNull AppCompatButton btnGaodeMap,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatImageView ivSendFailed,
      @NonNull AppCompatTextView tvLatitudeLongitude, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvNameMe) {
    this.rootView = rootView;
    this.btnBaiduMap = btnBaiduMap;
    this.btnGaodeMap = btnGaodeMap;
    this.ivHeader = ivHeader;
    this.ivLocation = ivLocation;
    this.ivPicture = ivPicture;
    this.ivSendFailed = ivSendFailed;
    this.tvLatitudeLongitude = tvLatitudeLongitude;
    this.tvMsg = tvMsg;
    this.tvNameMe = tvNameMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemMeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemMeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params. If
    // attachToParent is true, parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_chat_item_me_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemMeTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup skip the constructor. Example: if tv_msg is absent,
    // the seven lookups before it succeed, id is left as R.id.tv_msg, tv_name_me is never searched
    // and the exception names tv_msg.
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

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name_me;
      AppCompatTextView tvNameMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMe == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is raised here, after all lookups passed.
      return new ActivityChatItemMeTextBinding((ConstraintLayout) rootView, btnBaiduMap,
          btnGaodeMap, ivHeader, ivLocation, ivPicture, ivSendFailed, tvLatitudeLongitude, tvMsg,
          tvNameMe);
    }
    // Resolves id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
