/*
 * Binds the et_conditions_checkbox layout. The LinearLayout root holds an edit field, a check box,
 * several text views and layouts, and an included layout that gets its own RgRbBinding. inflate
 * inflates the layout and calls bind. bind looks up ten ids in fixed order and wraps the include
 * view in a nested binding as soon as it is found. It then either builds this binding or throws
 * with the resource name of the first missing id. Children of the included layout are reached
 * through the include field's own fields.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class EtConditionsCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopEditText etCustomName;

  /**
   * Binding for the included layout, created by RgRbBinding.bind on the view whose id is include.
   */
  @NonNull
  public final RgRbBinding include;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final LinearLayout rbli;

  @NonNull
  public final TextView spTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Called only from bind, once all eleven arguments have been resolved.
   */
  private EtConditionsCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull PopEditText etCustomName, @NonNull RgRbBinding include, @NonNull LinearLayout li1,
      @NonNull CheckBox rb, @NonNull LinearLayout rbli, @NonNull TextView spTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.etCustomName = etCustomName;
    this.include = include;
    this.li1 = li1;
    this.rb = rb;
    this.rbli = rbli;
    this.spTv = spTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtConditionsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtConditionsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens next, if asked for.
    View root = inflater.inflate(R.layout.et_conditions_checkbox, parent, false);
    // If attachToParent is true and parent is null, the call to addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtConditionsCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id into the message
    // below.
    missingId: {
      id = R.id.et_custom_name;
      PopEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs right after the include view is found, before li1 and the later ids are checked.
      // Anything RgRbBinding.bind throws propagates from here uncaught.
      RgRbBinding binding_include = RgRbBinding.bind(include);

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.rb;
      CheckBox rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new EtConditionsCheckboxBinding((LinearLayout) rootView, etCustomName,
          binding_include, li1, rb, rbli, spTv, tv1, tv2, tv3, tv4);
    }
    // For example, if every view through rb is found but rbli is missing, id is R.id.rbli and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
