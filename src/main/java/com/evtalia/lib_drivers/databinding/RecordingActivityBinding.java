/*
 * Binds recording_activity, a RelativeLayout root containing an ImageButton named recording and an
 * AutoFitTextureView named textureView1. inflate creates the view tree and bind resolves the two
 * views in that order. A binding exists only once both are found; otherwise bind throws, naming
 * the missing ID.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.video.recording.AutoFitTextureView;
import com.evtalia.lib_drivers.R;

public final class RecordingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton recording;

  /**
   * Because this field is typed as AutoFitTextureView, the view with ID textureView1 must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView textureView1;

  private RecordingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton recording, @NonNull AutoFitTextureView textureView1) {
    this.rootView = rootView;
    this.recording = recording;
    this.textureView1 = textureView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the layout's own root
    // is returned and attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.recording_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With recording present and textureView1 absent, id ends as R.id.textureView1 and the
    // exception names it.
    missingId: {
      id = R.id.recording;
      ImageButton recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.textureView1;
      AutoFitTextureView textureView1 = ViewBindings.findChildViewById(rootView, id);
      if (textureView1 == null) {
        break missingId;
      }

      return new RecordingActivityBinding((RelativeLayout) rootView, recording, textureView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
