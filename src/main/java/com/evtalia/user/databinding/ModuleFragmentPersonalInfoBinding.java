/*
 * Maps the module_fragment_personal_info layout, a LinearLayout root, to nineteen typed child
 * fields: five ImageViews, thirteen TextViews and one plain View. inflate builds the tree and
 * hands it to bind. bind searches for the children one at a time in the order the fields are
 * declared and stops at the first gap, reporting it by resource name. Because the constructor is
 * private and only bind calls it, every field in a returned binding is non-null. Field names come
 * from the ids with underscores removed and the following letter raised, so tv_name_update_time
 * becomes tvNameUpdateTime.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final TextView tvAvatarUpdateTime;

  @NonNull
  public final TextView tvDownloadInfo;

  @NonNull
  public final TextView tvLabel1;

  /**
   * Bound to R.id.tv_label1_1. Dropping the underscore before the second 1 merges the digits into
   * the name tvLabel11, so it is easy to confuse with tvLabel1.
   */
  @NonNull
  public final TextView tvLabel11;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvModifyInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUpdateTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneUpdateTime;

  @NonNull
  public final TextView tvProgramCount;

  @NonNull
  public final TextView tvProgramCountLabel;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Bound to the id named view, and typed only as View, so no subclass methods are available
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, after all nineteen lookups succeeded. Its argument order must match the
   * order bind passes them in.
   */
  private ModuleFragmentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivImg4, @NonNull TextView tvAvatarUpdateTime,
      @NonNull TextView tvDownloadInfo, @NonNull TextView tvLabel1, @NonNull TextView tvLabel11,
      @NonNull TextView tvLabel2, @NonNull TextView tvModifyInfo, @NonNull TextView tvName,
      @NonNull TextView tvNameUpdateTime, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneUpdateTime, @NonNull TextView tvProgramCount,
      @NonNull TextView tvProgramCountLabel, @NonNull TextView tvUseTime, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.tvAvatarUpdateTime = tvAvatarUpdateTime;
    this.tvDownloadInfo = tvDownloadInfo;
    this.tvLabel1 = tvLabel1;
    this.tvLabel11 = tvLabel11;
    this.tvLabel2 = tvLabel2;
    this.tvModifyInfo = tvModifyInfo;
    this.tvName = tvName;
    this.tvNameUpdateTime = tvNameUpdateTime;
    this.tvPhone = tvPhone;
    this.tvPhoneUpdateTime = tvPhoneUpdateTime;
    this.tvProgramCount = tvProgramCount;
    this.tvProgramCountLabel = tvProgramCountLabel;
    this.tvUseTime = tvUseTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is attached with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ModuleFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.module_fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each of the nineteen lookups, id is set to the id being searched. A break out of this
    // block leaves the failing id behind. If both iv_img2 and tv_phone are absent, only iv_img2 is
    // reported, because the search stops there.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_update_time;
      TextView tvAvatarUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // Found by its tv_label1_1 id but stored as tvLabel11; renaming the id would also rename the
      // field and break any caller using it.
      id = R.id.tv_label1_1;
      TextView tvLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel11 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      TextView tvModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_update_time;
      TextView tvNameUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_update_time;
      TextView tvPhoneUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_program_count;
      TextView tvProgramCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCount == null) {
        break missingId;
      }

      id = R.id.tv_program_count_label;
      TextView tvProgramCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The last lookup; a missing view only surfaces after all eighteen earlier views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every lookup passed. A root of another type
      // would fail here with ClassCastException instead of the missing-view error.
      return new ModuleFragmentPersonalInfoBinding((LinearLayout) rootView, ivAvatar, ivImg1, ivImg2,
          ivImg3, ivImg4, tvAvatarUpdateTime, tvDownloadInfo, tvLabel1, tvLabel11, tvLabel2,
          tvModifyInfo, tvName, tvNameUpdateTime, tvPhone, tvPhoneUpdateTime, tvProgramCount,
          tvProgramCountLabel, tvUseTime, view);
    }
    // Converts the surviving id into its full resource name, such as the entry tv_use_time under
    // the id type, so the exception text can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
