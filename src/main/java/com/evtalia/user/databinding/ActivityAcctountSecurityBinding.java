/*
 * Binds the activity_acctount_security layout, rooted in a LinearLayoutCompat, to typed references
 * for its fragment container and its included common header. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up each required child by id and wraps the header in its own
 * IncludeCommonHeaderBinding. A missing child makes bind throw instead of returning a partly
 * filled object.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ActivityAcctountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IncludeCommonHeaderBinding layoutCommonHeader;

  private ActivityAcctountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull IncludeCommonHeaderBinding layoutCommonHeader) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutCommonHeader = layoutCommonHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcctountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcctountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done by hand with
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_acctount_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcctountSecurityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be named in the error.
    int id;
    // The first failed lookup breaks out of this labelled block and skips the return, so control
    // falls through to the error code with id still set.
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
      // The header is an included layout, so the found View is wrapped in a nested binding rather
      // than stored as a raw View.
      IncludeCommonHeaderBinding binding_layoutCommonHeader = IncludeCommonHeaderBinding.bind(layoutCommonHeader);

      // The cast requires the root handed to bind to be a LinearLayoutCompat.
      return new ActivityAcctountSecurityBinding((LinearLayoutCompat) rootView, fragmentContainer,
          binding_layoutCommonHeader);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
