/*
 * Wraps the module_fragment_per_description layout in typed fields: a LinearLayout root holding
 * the common_header include and one TextView. inflate creates the tree and defers to bind. bind
 * must find both children before the private constructor runs, and otherwise throws.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentPerDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  @NonNull
  public final TextView tvDescription;

  private ModuleFragmentPerDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonHeaderBinding commonHeader, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentPerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentPerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the addView call below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_fragment_per_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentPerDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // common_header is looked up first, so when both children are absent the error names
    // common_header.
    missingId: {
      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // The included header's view is wrapped in its own binding, so commonHeader exposes the
      // header's children rather than the bare view.
      IncludeCommonHeaderBinding binding_commonHeader = IncludeCommonHeaderBinding.bind(commonHeader);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after both lookups pass.
      return new ModuleFragmentPerDescriptionBinding((LinearLayout) rootView, binding_commonHeader,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
