/*
 * Binds layout_base_control, a ConstraintLayout root holding a LinearLayoutCompat and three text
 * views. Both inflate overloads pass the inflated root to bind. bind looks up ll_move, tv_cancel,
 * tv_control and tv_ok in that order and throws naming the first that is absent. layoutControl is
 * the root itself rather than a child, so it and getRoot always return the same view.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class LayoutBaseControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final LinearLayoutCompat llMove;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvControl;

  @NonNull
  public final AppCompatTextView tvOk;

  private LayoutBaseControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutControl, @NonNull LinearLayoutCompat llMove,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvControl,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.layoutControl = layoutControl;
    this.llMove = llMove;
    this.tvCancel = tvCancel;
    this.tvControl = tvControl;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters, while false defers attaching to
    // addView below, so bind always gets the layout's own root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_base_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseControlBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken by casting the root because findChildViewById only searches the root's descendants;
      // this cannot trigger the missing-view path, though a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout layoutControl = (ConstraintLayout) rootView;

      id = R.id.ll_move;
      LinearLayoutCompat llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_control;
      AppCompatTextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The second cast yields the same object as layoutControl.
      return new LayoutBaseControlBinding((ConstraintLayout) rootView, layoutControl, llMove,
          tvCancel, tvControl, tvOk);
    }
    // For example, if tv_cancel and tv_ok are both absent, the block breaks at tv_cancel and the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
