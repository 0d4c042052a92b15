/*
 * Binds the dialog_screen_location layout, a LinearLayoutCompat holding three AppCompatButtons and
 * a RecyclerView, to typed fields. The inflate overloads create the views and hand the root to
 * bind, and bind can also wrap a view inflated elsewhere. bind fetches btn_complete, btn_lessen,
 * btn_magnify and rv_screen_grid_pro in that order. It throws a NullPointerException naming the
 * first one missing, so every field of a returned instance is non-null.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

@SuppressWarnings("unused")
public final class DialogScreenLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatButton btnLessen;

  @NonNull
  public final AppCompatButton btnMagnify;

  @NonNull
  public final RecyclerView rvScreenGridPro;

  private DialogScreenLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatButton btnLessen,
      @NonNull AppCompatButton btnMagnify, @NonNull RecyclerView rvScreenGridPro) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnLessen = btnLessen;
    this.btnMagnify = btnMagnify;
    this.rvScreenGridPro = rvScreenGridPro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogScreenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, so bind is given
    // the right view.
    View root = inflater.inflate(R.layout.dialog_screen_location, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenLocationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: the first in this
    // sequence wins.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_lessen;
      AppCompatButton btnLessen = ViewBindings.findChildViewById(rootView, id);
      if (btnLessen == null) {
        break missingId;
      }

      id = R.id.btn_magnify;
      AppCompatButton btnMagnify = ViewBindings.findChildViewById(rootView, id);
      if (btnMagnify == null) {
        break missingId;
      }

      id = R.id.rv_screen_grid_pro;
      RecyclerView rvScreenGridPro = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenGridPro == null) {
        break missingId;
      }

      // A ClassCastException results if rootView is not a LinearLayoutCompat.
      return new DialogScreenLocationBinding((LinearLayoutCompat) rootView, btnComplete, btnLessen,
          btnMagnify, rvScreenGridPro);
    }
    // Reports the missing id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
