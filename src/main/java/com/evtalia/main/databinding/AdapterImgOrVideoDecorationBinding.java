/*
 * Binds a layout whose only view is an AppCompatTextView used for a time label, so the root and
 * the tvTime field are the same object. bind checks the root for null and casts it, with no child
 * lookups.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evtalia.main.R;

public final class AdapterImgOrVideoDecorationBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterImgOrVideoDecorationBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImgOrVideoDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImgOrVideoDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_img_or_video_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImgOrVideoDecorationBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this guard is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTime aliases the root; a root of another view type throws ClassCastException here.
    AppCompatTextView tvTime = (AppCompatTextView) rootView;

    return new AdapterImgOrVideoDecorationBinding((AppCompatTextView) rootView, tvTime);
  }
}
