/*
 * Binds the activity_alive_permission_guide layout, rooted in a LinearLayoutCompat, to typed
 * fields for an image inside a ConstraintLayout, an included common header and a text view. Every
 * field is required. bind looks the views up in declaration order and throws NullPointerException
 * naming the first missing one, so a returned binding has all four children. The two inflate
 * methods only build the view tree and delegate to bind, which can also take a root inflated
 * elsewhere.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ActivityAlivePermissionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clImageView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final IncludeCommonHeaderBinding layoutCommonHeader;

  @NonNull
  public final AppCompatTextView tvToOpen;

  private ActivityAlivePermissionGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clImageView, @NonNull AppCompatImageView imageView,
      @NonNull IncludeCommonHeaderBinding layoutCommonHeader,
      @NonNull AppCompatTextView tvToOpen) {
    this.rootView = rootView;
    this.clImageView = clImageView;
    this.imageView = imageView;
    this.layoutCommonHeader = layoutCommonHeader;
    this.tvToOpen = tvToOpen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlivePermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlivePermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that parent serves only for layout params during inflation.
    // A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alive_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlivePermissionGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be named in the error.
    int id;
    // Each lookup either fills its local or breaks out of this block. The constructor is reached
    // only when all four succeed.
    missingId: {
      id = R.id.cl_image_view;
      ConstraintLayout clImageView = ViewBindings.findChildViewById(rootView, id);
      if (clImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_common_header;
      View layoutCommonHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonHeader == null) {
        break missingId;
      }
      // The included header is stored as its own binding object built from the found view, not as
      // a raw View.
      IncludeCommonHeaderBinding binding_layoutCommonHeader = IncludeCommonHeaderBinding.bind(layoutCommonHeader);

      id = R.id.tv_to_open;
      AppCompatTextView tvToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpen == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat.
      return new ActivityAlivePermissionGuideBinding((LinearLayoutCompat) rootView, clImageView,
          imageView, binding_layoutCommonHeader, tvToOpen);
    }
    // Reached only through a break. getResourceName converts the id of the failed lookup into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
