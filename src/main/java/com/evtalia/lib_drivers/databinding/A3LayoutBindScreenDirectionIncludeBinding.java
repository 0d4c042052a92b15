/*
 * Binds a layout holding a reset button, two deviation edit fields, x and y rows and three text
 * views, under a linear layout root. bind finds each child by id in declaration order and throws
 * for the first one missing. The advanced-settings field takes the root itself instead of a
 * lookup. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindScreenDirectionIncludeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is one required view from the layout; bind never stores null in any of them.
   */
  public final AppCompatButton btnReset;

  public final PopEditText etDeviationX;

  public final PopEditText etDeviationY;

  public final LinearLayoutCompat llAdvancedSettingsLayout;

  public final LinearLayoutCompat llX;

  public final LinearLayoutCompat llY;

  public final AppCompatTextView tvDegree;

  public final AppCompatTextView tvXInfo;

  public final AppCompatTextView tvYInfo;

  private A3LayoutBindScreenDirectionIncludeBinding(LinearLayoutCompat rootView,
      AppCompatButton btnReset, PopEditText etDeviationX, PopEditText etDeviationY,
      LinearLayoutCompat llAdvancedSettingsLayout, LinearLayoutCompat llX, LinearLayoutCompat llY,
      AppCompatTextView tvDegree, AppCompatTextView tvXInfo, AppCompatTextView tvYInfo) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etDeviationX = etDeviationX;
    this.etDeviationY = etDeviationY;
    this.llAdvancedSettingsLayout = llAdvancedSettingsLayout;
    this.llX = llX;
    this.llY = llY;
    this.tvDegree = tvDegree;
    this.tvXInfo = tvXInfo;
    this.tvYInfo = tvYInfo;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static A3LayoutBindScreenDirectionIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A3LayoutBindScreenDirectionIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent; attaching is
    // done afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.a3_layout_bind_screen_direction_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A3LayoutBindScreenDirectionIncludeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the missing view's id, so the exception
    // names only the first gap. For example, a layout lacking et_deviation_y fails with that id
    // after btn_reset and et_deviation_x were found.
    missingId: {
      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_deviation_x;
      PopEditText etDeviationX = ViewBindings.findChildViewById(rootView, id);
      if (etDeviationX == null) {
        break missingId;
      }

      id = R.id.et_deviation_y;
      PopEditText etDeviationY = ViewBindings.findChildViewById(rootView, id);
      if (etDeviationY == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root view itself, so it and getRoot return the
      // same object. id keeps its previous value because nothing can be missing.
      LinearLayoutCompat llAdvancedSettingsLayout = (LinearLayoutCompat) rootView;

      id = R.id.ll_x;
      LinearLayoutCompat llX = ViewBindings.findChildViewById(rootView, id);
      if (llX == null) {
        break missingId;
      }

      id = R.id.ll_y;
      LinearLayoutCompat llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      AppCompatTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_x_info;
      AppCompatTextView tvXInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvXInfo == null) {
        break missingId;
      }

      id = R.id.tv_y_info;
      AppCompatTextView tvYInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYInfo == null) {
        break missingId;
      }

      return new A3LayoutBindScreenDirectionIncludeBinding((LinearLayoutCompat) rootView, btnReset,
          etDeviationX, etDeviationY, llAdvancedSettingsLayout, llX, llY, tvDegree, tvXInfo,
          tvYInfo);
    }
    // The missing id is turned into its full resource name for the exception text, naming the view
    // the layout must declare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
