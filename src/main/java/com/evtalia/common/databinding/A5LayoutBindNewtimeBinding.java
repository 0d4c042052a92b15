/*
 * Binds the a5_layout_bind_newtime layout, a NestedScrollView root with five views and one include
 * bound through RgRbBinding. inflate passes the new root to bind, which looks the ids up in order
 * and binds the include on the spot. The instance is constructed only after the last lookup
 * passes; otherwise bind throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindNewtimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final PopEditText etCustomName;

  /**
   * The binding of the include, whose root is the view with id include; its inner views are
   * reached through it.
   */
  @NonNull
  public final RgRbBinding include;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout rbli;

  @NonNull
  public final TextView spTv;

  private A5LayoutBindNewtimeBinding(@NonNull NestedScrollView rootView,
      @NonNull A3Box a3Box, @NonNull PopEditText etCustomName,
      @NonNull RgRbBinding include, @NonNull LinearLayout li, @NonNull LinearLayout rbli,
      @NonNull TextView spTv) {
    this.rootView = rootView;
    this.a3Box = a3Box;
    this.etCustomName = etCustomName;
    this.include = include;
    this.li = li;
    this.rbli = rbli;
    this.spTv = spTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindNewtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindNewtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so the cast in bind sees it; the parent, when
    // given, only sets the root's layout params.
    View root = inflater.inflate(R.layout.a5_layout_bind_newtime, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindNewtimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a3Box;
      A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
      if (a3Box == null) {
        break missingId;
      }

      id = R.id.et_custom_name;
      PopEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed only as View because it is handed straight to RgRbBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before li is looked up, so a failure raised inside it stops bind before li, rbli and
      // spTv are searched.
      RgRbBinding binding_include = RgRbBinding.bind(include);

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.rbli;
      LinearLayout rbli = ViewBindings.findChildViewById(rootView, id);
      if (rbli == null) {
        break missingId;
      }

      id = R.id.spTv;
      TextView spTv = ViewBindings.findChildViewById(rootView, id);
      if (spTv == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type fails here, even
      // with every child present.
      return new A5LayoutBindNewtimeBinding((NestedScrollView) rootView, a3Box, etCustomName,
          binding_include, li, rbli, spTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
