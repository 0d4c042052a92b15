/*
 * Binds a header layout that consists of a single AppCompatTextView, exposed both as the root and
 * as tvTime, which refer to the same view. Inflation ends in bind, which only null-checks and
 * casts the root.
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

public final class AdapterImgOrVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterImgOrVideoHeaderBinding(@NonNull AppCompatTextView rootView,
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
  public static AdapterImgOrVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImgOrVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_img_or_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImgOrVideoHeaderBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check is the only thing stopping a null root from
    // reaching the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the text view is the root; a different root type throws
    // ClassCastException.
    AppCompatTextView tvTime = (AppCompatTextView) rootView;

    return new AdapterImgOrVideoHeaderBinding((AppCompatTextView) rootView, tvTime);
  }
}
