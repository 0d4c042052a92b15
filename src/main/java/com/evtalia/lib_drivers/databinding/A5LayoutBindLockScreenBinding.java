/*
 * Gives typed access to the nine child views of the a5_layout_bind_lock_screen layout, so callers
 * do not look them up by id themselves. Both inflate overloads end in bind. bind resolves every
 * child and builds an instance only when all of them exist, and throws otherwise. The object holds
 * only final references into the one view tree it was bound from.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.ChooseTimeOfA3;
import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class A5LayoutBindLockScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbAutoUnlock;

  @NonNull
  public final AppCompatCheckBox cbPasswordUnlock;

  @NonNull
  public final ChooseTimeOfA3 chooseTime;

  @NonNull
  public final PopEditText etPassword;

  @NonNull
  public final PopEditText etTime;

  @NonNull
  public final LinearLayoutCompat llAdvancedSettingsLayout;

  @NonNull
  public final LinearLayoutCompat llAntiAddictionLock;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvTimeUnit;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * for null.
   */
  private A5LayoutBindLockScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbAutoUnlock, @NonNull AppCompatCheckBox cbPasswordUnlock,
      @NonNull ChooseTimeOfA3 chooseTime, @NonNull PopEditText etPassword,
      @NonNull PopEditText etTime, @NonNull LinearLayoutCompat llAdvancedSettingsLayout,
      @NonNull LinearLayoutCompat llAntiAddictionLock, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvTimeUnit) {
    this.rootView = rootView;
    this.cbAutoUnlock = cbAutoUnlock;
    this.cbPasswordUnlock = cbPasswordUnlock;
    this.chooseTime = chooseTime;
    this.etPassword = etPassword;
    this.etTime = etTime;
    this.llAdvancedSettingsLayout = llAdvancedSettingsLayout;
    this.llAntiAddictionLock = llAntiAddictionLock;
    this.tvLeft = tvLeft;
    this.tvTimeUnit = tvTimeUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_* attributes
    // on the root element take no effect until the view is added with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. Attaching stays
    // false here and is done below instead, because an attaching inflate would return the parent
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.a5_layout_bind_lock_screen, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindLockScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    // Every failed check jumps out of this labeled block to the one shared error path, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.cb_auto_unlock;
      AppCompatCheckBox cbAutoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoUnlock == null) {
        break missingId;
      }

      id = R.id.cb_password_unlock;
      AppCompatCheckBox cbPasswordUnlock = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordUnlock == null) {
        break missingId;
      }

      id = R.id.choose_time;
      ChooseTimeOfA3 chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.et_password;
      PopEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_time;
      PopEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ll_advanced_settings_layout;
      LinearLayoutCompat llAdvancedSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedSettingsLayout == null) {
        break missingId;
      }

      id = R.id.ll_anti_addiction_lock;
      LinearLayoutCompat llAntiAddictionLock = ViewBindings.findChildViewById(rootView, id);
      if (llAntiAddictionLock == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      AppCompatTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      // If the passed view is not a LinearLayoutCompat, this cast throws ClassCastException even
      // when all nine children were found.
      return new A5LayoutBindLockScreenBinding((LinearLayoutCompat) rootView, cbAutoUnlock,
          cbPasswordUnlock, chooseTime, etPassword, etTime, llAdvancedSettingsLayout,
          llAntiAddictionLock, tvLeft, tvTimeUnit);
    }
    // getResourceName gives the id's package:type/entry name. For example, a missing et_time
    // yields a message ending in id/et_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
