/*
 * Binds the activity_camera layout, a RelativeLayout root with five required children: three
 * ImageViews, a FrameLayout and a TextView. inflate produces the tree and calls bind. bind
 * confirms each child exists, in declaration order, and only then constructs the instance. A
 * missing child ends in NullPointerException, so every public field of a returned binding is set.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView switchVideo;

  @NonNull
  public final ImageView takePhoto;

  /**
   * Private; bind is the only caller, and it supplies views already checked for null.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gallery,
      @NonNull FrameLayout preview, @NonNull ImageView switchCamera, @NonNull TextView switchVideo,
      @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.preview = preview;
    this.switchCamera = switchCamera;
    this.switchVideo = switchVideo;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout attributes have nothing to resolve against
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which guarantees the returned view is this layout's
    // RelativeLayout root, as bind's cast expects.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // Attaching on request requires a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // The check order is gallery, preview, switch_camera, switch_video, take_photo, and the error
    // names the earliest absent id.
    missingId: {
      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_video;
      TextView switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout throws ClassCastException here.
      return new ActivityCameraBinding((RelativeLayout) rootView, gallery, preview, switchCamera,
          switchVideo, takePhoto);
    }
    // Converts the id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
