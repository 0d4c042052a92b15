/*
 * Binds the a5_layout_bind_divination layout, which holds two AppCompatCheckBox and two
 * AppCompatToggleButton children under a LinearLayoutCompat root. Callers inflate through either
 * overload or call bind on an existing tree. bind resolves the four ids in order and throws on the
 * first one it cannot find, so a returned binding always has all four fields set.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class A5LayoutBindDivinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbGuanYin109;

  @NonNull
  public final AppCompatCheckBox cbYiJing64;

  @NonNull
  public final AppCompatToggleButton toggleButtonAnimation;

  @NonNull
  public final AppCompatToggleButton toggleButtonFollowResult;

  /**
   * Stores the four views as given; only bind calls it, after all lookups have succeeded.
   */
  private A5LayoutBindDivinationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbGuanYin109, @NonNull AppCompatCheckBox cbYiJing64,
      @NonNull AppCompatToggleButton toggleButtonAnimation,
      @NonNull AppCompatToggleButton toggleButtonFollowResult) {
    this.rootView = rootView;
    this.cbGuanYin109 = cbGuanYin109;
    this.cbYiJing64 = cbYiJing64;
    this.toggleButtonAnimation = toggleButtonAnimation;
    this.toggleButtonFollowResult = toggleButtonFollowResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindDivinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindDivinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.a5_layout_bind_divination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindDivinationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Checked first, so if both check boxes are absent, the exception names cb_guan_yin_109.
      id = R.id.cb_guan_yin_109;
      AppCompatCheckBox cbGuanYin109 = ViewBindings.findChildViewById(rootView, id);
      if (cbGuanYin109 == null) {
        break missingId;
      }

      id = R.id.cb_yi_jing_64;
      AppCompatCheckBox cbYiJing64 = ViewBindings.findChildViewById(rootView, id);
      if (cbYiJing64 == null) {
        break missingId;
      }

      id = R.id.toggle_button_animation;
      AppCompatToggleButton toggleButtonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonAnimation == null) {
        break missingId;
      }

      id = R.id.toggle_button_follow_result;
      AppCompatToggleButton toggleButtonFollowResult = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonFollowResult == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root class raises ClassCastException
      // here, even after all four children were found.
      return new A5LayoutBindDivinationBinding((LinearLayoutCompat) rootView, cbGuanYin109,
          cbYiJing64, toggleButtonAnimation, toggleButtonFollowResult);
    }
    // id still holds the lookup that failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
