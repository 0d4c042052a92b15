/*
 * Wraps the screen_basic_settings_view layout in typed references to two ImageViews, two TextViews
 * and the LinearLayout root. Inflating or binding an existing view both end in bind, which
 * resolves each child by ID and builds the binding only when every lookup succeeds; otherwise it
 * throws naming the first absent ID.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class ScreenBasicSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasic1;

  @NonNull
  public final ImageView ivBasic2;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout screenBasicLi;

  @NonNull
  public final TextView tvBasic1;

  @NonNull
  public final TextView tvBasic2;

  private ScreenBasicSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBasic1, @NonNull ImageView ivBasic2, @NonNull LinearLayout screenBasicLi,
      @NonNull TextView tvBasic1, @NonNull TextView tvBasic2) {
    this.rootView = rootView;
    this.ivBasic1 = ivBasic1;
    this.ivBasic2 = ivBasic2;
    this.screenBasicLi = screenBasicLi;
    this.tvBasic1 = tvBasic1;
    this.tvBasic2 = tvBasic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBasicSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBasicSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root view itself comes back, then added to parent by hand if
    // requested.
    View root = inflater.inflate(R.layout.screen_basic_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBasicSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order iv_basic_1, iv_basic_2, tv_basic_1, tv_basic_2 decides which ID the
    // exception reports when several are absent.
    missingId: {
      id = R.id.iv_basic_1;
      ImageView ivBasic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic1 == null) {
        break missingId;
      }

      id = R.id.iv_basic_2;
      ImageView ivBasic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic2 == null) {
        break missingId;
      }

      // Taken from the root by a cast, not looked up, so it can never send control to the
      // missing-ID path.
      LinearLayout screenBasicLi = (LinearLayout) rootView;

      id = R.id.tv_basic_1;
      TextView tvBasic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic1 == null) {
        break missingId;
      }

      id = R.id.tv_basic_2;
      TextView tvBasic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic2 == null) {
        break missingId;
      }

      return new ScreenBasicSettingsViewBinding((LinearLayout) rootView, ivBasic1, ivBasic2,
          screenBasicLi, tvBasic1, tvBasic2);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
