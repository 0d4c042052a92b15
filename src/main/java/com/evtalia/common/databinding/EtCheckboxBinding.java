/*
 * Binds the et_checkbox layout. The LinearLayout root contains a PopEditText, a nested
 * LinearLayout, a CheckBox, an AppCompatSpinner and two text views. inflate builds the tree and
 * passes it to bind. bind looks up six ids in sequence and constructs the binding when every one
 * resolves; otherwise it throws with the resource name of the first one missing. Callers reach the
 * widgets through the public final fields for as long as they keep the binding.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class EtCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopEditText etCustomName;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final AppCompatSpinner spVarType;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  /**
   * Private. bind is the only caller and has already checked that each argument is non-null.
   */
  private EtCheckboxBinding(@NonNull LinearLayout rootView, @NonNull PopEditText etCustomName,
      @NonNull LinearLayout li1, @NonNull CheckBox rb, @NonNull AppCompatSpinner spVarType,
      @NonNull TextView tv2, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.etCustomName = etCustomName;
    this.li1 = li1;
    this.rb = rb;
    this.spVarType = spVarType;
    this.tv2 = tv2;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.et_checkbox, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is et_custom_name, li1, rb, sp_var_type, tv2, tv4. id holds whichever one
    // failed, so a layout lacking only sp_var_type yields a message naming sp_var_type.
    missingId: {
      id = R.id.et_custom_name;
      PopEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
        break missingId;
      }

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

      id = R.id.sp_var_type;
      AppCompatSpinner spVarType = ViewBindings.findChildViewById(rootView, id);
      if (spVarType == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EtCheckboxBinding((LinearLayout) rootView, etCustomName, li1, rb, spVarType, tv2,
          tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
