/*
 * Binds the dialog_ls layout, a LinearLayout root with one RecyclerView whose id is
 * recycler_views. Both inflate overloads create that root and pass it to bind. bind returns a
 * binding only when the RecyclerView is present, and sets no adapter on it.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class DialogLsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViews;

  private DialogLsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViews) {
    this.rootView = rootView;
    this.recyclerViews = recyclerViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the returned root detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by addView only for a true flag, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // With a single required child, the only id that the error below can name is recycler_views.
      id = R.id.recycler_views;
      RecyclerView recyclerViews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViews == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is some other
      // container.
      return new DialogLsBinding((LinearLayout) rootView, recyclerViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
