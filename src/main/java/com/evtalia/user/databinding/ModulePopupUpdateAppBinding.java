/*
 * Binds the module_popup__update_app layout: a RelativeLayout root holding a CardView, a
 * ProgressBar, three TextViews and an included block bound through ModulePopupUpdateAppNewBinding.
 * bind walks the ids in a fixed order and turns the included view into its own binding as soon as
 * it is found. The instance is built only when all six children resolve. The nested binding is
 * exposed as layoutVersionNew, so the included views are reached through it rather than as fields
 * here.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModulePopupUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVersion;

  /**
   * This is a binding object, not a view; its views come from ModulePopupUpdateAppNewBinding.bind
   * run on the layout_version_new child.
   */
  @NonNull
  public final ModulePopupUpdateAppNewBinding layoutVersionNew;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateLabel;

  private ModulePopupUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvVersion,
      @NonNull ModulePopupUpdateAppNewBinding layoutVersionNew, @NonNull ProgressBar progressbar,
      @NonNull TextView tvBack, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateLabel) {
    this.rootView = rootView;
    this.cvVersion = cvVersion;
    this.layoutVersionNew = layoutVersionNew;
    this.progressbar = progressbar;
    this.tvBack = tvBack;
    this.tvUpdate = tvUpdate;
    this.tvUpdateLabel = tvUpdateLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_popup__update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupUpdateAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.cv_version;
      CardView cvVersion = ViewBindings.findChildViewById(rootView, id);
      if (cvVersion == null) {
        break missingId;
      }

      id = R.id.layout_version_new;
      View layoutVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionNew == null) {
        break missingId;
      }
      // Binding the included view here means any exception from the nested bind escapes before
      // progressbar and the later ids are checked.
      ModulePopupUpdateAppNewBinding binding_layoutVersionNew = ModulePopupUpdateAppNewBinding.bind(layoutVersionNew);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_label;
      TextView tvUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, or ClassCastException is thrown after all
      // lookups succeed.
      return new ModulePopupUpdateAppBinding((RelativeLayout) rootView, cvVersion,
          binding_layoutVersionNew, progressbar, tvBack, tvUpdate, tvUpdateLabel);
    }
    // For example, if tv_back is absent, id holds R.id.tv_back and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
