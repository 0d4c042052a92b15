/*
 * Binds take_activity, a RelativeLayout root with a Button takePicture and a TextureView
 * textureView. inflate creates the tree and bind finds the button and then the texture view. bind
 * returns a binding only when both exist and otherwise throws with the first missing ID's resource
 * name.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class TakeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button takePicture;

  @NonNull
  public final TextureView textureView;

  private TakeActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button takePicture,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.takePicture = takePicture;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so the layout root is
    // what bind receives.
    View root = inflater.inflate(R.layout.take_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If takePicture is missing, bind stops at once with id set to R.id.takePicture and never
    // searches for textureView.
    missingId: {
      id = R.id.takePicture;
      Button takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a RelativeLayout.
      return new TakeActivityBinding((RelativeLayout) rootView, takePicture, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
