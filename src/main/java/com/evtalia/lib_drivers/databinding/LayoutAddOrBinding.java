/*
 * Binds layout_add_or, a LinearLayoutCompat root with two text views, tvTabOne and tvTabTwo. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and hand the root to
 * bind. bind finds both text views by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class LayoutAddOrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTabOne;

  @NonNull
  public final AppCompatTextView tvTabTwo;

  private LayoutAddOrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTabOne, @NonNull AppCompatTextView tvTabTwo) {
    this.rootView = rootView;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: the result is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so root stays the
    // layout's root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_or, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOrBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_tab_one;
      AppCompatTextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      AppCompatTextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast requires a LinearLayoutCompat
      // root.
      return new LayoutAddOrBinding((LinearLayoutCompat) rootView, tvTabOne, tvTabTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
