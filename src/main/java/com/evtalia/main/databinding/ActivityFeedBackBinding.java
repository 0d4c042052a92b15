/*
 * Wraps the activity_feed_back layout, whose root must be a ConstraintLayout, and exposes its
 * fragment container and its common header as typed fields. Both inflate overloads load the layout
 * and hand the new view to bind. bind looks up each required child and, if one is absent, throws
 * with that id's resource name instead of returning a partly filled object. The header is wrapped
 * through IncludeCommonHeaderBinding.bind, so its own views are checked in the same pass.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.user.databinding.IncludeCommonHeaderBinding;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IncludeCommonHeaderBinding layoutCommonHeader;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull IncludeCommonHeaderBinding layoutCommonHeader) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutCommonHeader = layoutCommonHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // Lookups run in a fixed order, fragment_container then layout_common_header, so if both are
    // absent only fragment_container is named.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_common_header;
      View layoutCommonHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonHeader == null) {
        break missingId;
      }
      IncludeCommonHeaderBinding binding_layoutCommonHeader = IncludeCommonHeaderBinding.bind(layoutCommonHeader);

      return new ActivityFeedBackBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_layoutCommonHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
