/*
 * Binds the a3_layout_bind_bioassay layout, whose root is a ConstraintLayout. It holds two check
 * boxes and an A3ItemLine title. It also has a LinearLayoutCompat child and two included blocks,
 * each wrapped in a LayoutBindBioassayBinding from the common module. inflate gives bind the
 * layout's own root and attaches it only when asked. bind then resolves the ids in a fixed order,
 * creates each nested binding as soon as its view is found, and throws a NullPointerException
 * naming the first missing id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.LayoutBindBioassayBinding;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindBioassayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkDirection;

  @NonNull
  public final AppCompatCheckBox checkLocation;

  /**
   * The root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Built from include_phone_direction; includePhoneLocation has the same type but comes from
   * include_phone_location, so the two ids must stay paired with their fields.
   */
  @NonNull
  public final LayoutBindBioassayBinding includePhoneDirection;

  @NonNull
  public final LayoutBindBioassayBinding includePhoneLocation;

  @NonNull
  public final A3ItemLine itemTitle;

  /**
   * Found as a child here, not taken from the root, so the layout must give a LinearLayoutCompat
   * this id.
   */
  @NonNull
  public final LinearLayoutCompat llParams;

  private A3LayoutBindBioassayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkDirection, @NonNull AppCompatCheckBox checkLocation,
      @NonNull ConstraintLayout clRoot, @NonNull LayoutBindBioassayBinding includePhoneDirection,
      @NonNull LayoutBindBioassayBinding includePhoneLocation, @NonNull A3ItemLine itemTitle,
      @NonNull LinearLayoutCompat llParams) {
    this.rootView = rootView;
    this.checkDirection = checkDirection;
    this.checkLocation = checkLocation;
    this.clRoot = clRoot;
    this.includePhoneDirection = includePhoneDirection;
    this.includePhoneLocation = includePhoneLocation;
    this.itemTitle = itemTitle;
    this.llParams = llParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindBioassayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindBioassayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.a3_layout_bind_bioassay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindBioassayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup: if check_direction is present but check_location is
    // not, the message names check_location.
    missingId: {
      id = R.id.check_direction;
      AppCompatCheckBox checkDirection = ViewBindings.findChildViewById(rootView, id);
      if (checkDirection == null) {
        break missingId;
      }

      id = R.id.check_location;
      AppCompatCheckBox checkLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkLocation == null) {
        break missingId;
      }

      // Comes from the root by a cast, so it is never reported missing; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.include_phone_direction;
      View includePhoneDirection = ViewBindings.findChildViewById(rootView, id);
      if (includePhoneDirection == null) {
        break missingId;
      }
      // The nested binding is built right away, before item_title and ll_params are checked, so
      // any exception from LayoutBindBioassayBinding.bind is raised before theirs.
      LayoutBindBioassayBinding binding_includePhoneDirection = LayoutBindBioassayBinding.bind(includePhoneDirection);

      id = R.id.include_phone_location;
      View includePhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (includePhoneLocation == null) {
        break missingId;
      }
      // Binds a second instance of the same layout type from its own include view, giving a
      // separate set of views.
      LayoutBindBioassayBinding binding_includePhoneLocation = LayoutBindBioassayBinding.bind(includePhoneLocation);

      id = R.id.item_title;
      A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayoutCompat llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through clRoot, so both fields hold
      // the same object.
      return new A3LayoutBindBioassayBinding((ConstraintLayout) rootView, checkDirection,
          checkLocation, clRoot, binding_includePhoneDirection, binding_includePhoneLocation,
          itemTitle, llParams);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
