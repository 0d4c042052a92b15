/*
 * Binds the a5_layout_bind_note layout to seven typed descendant views under a NestedScrollView
 * root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. A binding is therefore built only after every lookup has found a view, so no field
 * of a returned instance is null.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText1;

public final class A5LayoutBindNoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final LinearLayout liss;

  @NonNull
  public final PopEditText1 popEt1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tlii1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private A5LayoutBindNoteBinding(@NonNull NestedScrollView rootView, @NonNull A3Box a3Box,
      @NonNull LinearLayout liss, @NonNull PopEditText1 popEt1, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tlii1, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.a3Box = a3Box;
    this.liss = liss;
    this.popEt1 = popEt1;
    this.recyclerView = recyclerView;
    this.tlii1 = tlii1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still generates the root's
    // layout params, and LayoutInflater returns the inflated root itself. With true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.a5_layout_bind_note, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.a3Box;
      // findChildViewById searches the root's descendants, and the result is cast to A3Box on
      // assignment. A view of another class under this id therefore fails with ClassCastException,
      // not with the missing-view message.
      A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
      if (a3Box == null) {
        break missingId;
      }

      id = R.id.liss;
      LinearLayout liss = ViewBindings.findChildViewById(rootView, id);
      if (liss == null) {
        break missingId;
      }

      id = R.id.popEt1;
      PopEditText1 popEt1 = ViewBindings.findChildViewById(rootView, id);
      if (popEt1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tlii1;
      LinearLayout tlii1 = ViewBindings.findChildViewById(rootView, id);
      if (tlii1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView, and it is
      // reached only after all seven lookups succeed.
      return new A5LayoutBindNoteBinding((NestedScrollView) rootView, a3Box, liss, popEt1,
          recyclerView, tlii1, tv1, tv2);
    }
    // id still holds the lookup that broke out. If liss is present but popEt1 is absent, the
    // message ends with package:id/popEt1, and views missing later in the order go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
