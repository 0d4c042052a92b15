/*
 * Binds the popu_open_map layout, a LinearLayout containing four Buttons, to public fields. The
 * inflate overloads create the views and defer to bind, which finds each button by ID in
 * declaration order. bind throws on the first button absent, so callers can use every field
 * without null checks.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class PopuOpenMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenBaidu;

  @NonNull
  public final Button btnOpenCancel;

  @NonNull
  public final Button btnOpenGaode;

  @NonNull
  public final Button btnOpenTencent;

  /**
   * Takes the already-resolved views; only bind calls it.
   */
  private PopuOpenMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenBaidu,
      @NonNull Button btnOpenCancel, @NonNull Button btnOpenGaode,
      @NonNull Button btnOpenTencent) {
    this.rootView = rootView;
    this.btnOpenBaidu = btnOpenBaidu;
    this.btnOpenCancel = btnOpenCancel;
    this.btnOpenGaode = btnOpenGaode;
    this.btnOpenTencent = btnOpenTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuOpenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuOpenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens in the branch
    // below, so inflate still returns this layout's root.
    View root = inflater.inflate(R.layout.popu_open_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuOpenMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Of the four lookups, btn_open_cancel is the second. If it is missing, the first button is
    // found, id stays at R.id.btn_open_cancel, and the message reports that name.
    missingId: {
      id = R.id.btn_open_baidu;
      Button btnOpenBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBaidu == null) {
        break missingId;
      }

      id = R.id.btn_open_cancel;
      Button btnOpenCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCancel == null) {
        break missingId;
      }

      id = R.id.btn_open_gaode;
      Button btnOpenGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGaode == null) {
        break missingId;
      }

      id = R.id.btn_open_tencent;
      Button btnOpenTencent = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTencent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when all
      // four buttons exist.
      return new PopuOpenMapBinding((LinearLayout) rootView, btnOpenBaidu, btnOpenCancel,
          btnOpenGaode, btnOpenTencent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
