/*
 * Binds the a3_layout_bind_getup layout, rooted at a NestedScrollView, to typed fields. Two
 * included sub-layouts each get their own nested binding. inflate creates the tree and passes it
 * to bind. bind resolves eight ids in a fixed order and constructs the binding only when every one
 * is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class A3LayoutBindGetupBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to NestedScrollView, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvLook;

  @NonNull
  public final AppCompatCheckedTextView ctvTalk;

  /**
   * Unlike ctvLook, ctvTalk and ctvTurn, this one is bound as a plain AppCompatTextView, not a
   * checked text view.
   */
  @NonNull
  public final AppCompatTextView ctvTitle;

  @NonNull
  public final AppCompatCheckedTextView ctvTurn;

  /**
   * Nested binding for the included layout with id include_advanced_settings.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

  /**
   * Nested binding for the included layout with id include_time, using the sleep-time binding
   * type.
   */
  @NonNull
  public final IncludeSleepTimeBinding includeTime;

  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private A3LayoutBindGetupBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckedTextView ctvLook, @NonNull AppCompatCheckedTextView ctvTalk,
      @NonNull AppCompatTextView ctvTitle, @NonNull AppCompatCheckedTextView ctvTurn,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
      @NonNull IncludeSleepTimeBinding includeTime,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ctvLook = ctvLook;
    this.ctvTalk = ctvTalk;
    this.ctvTitle = ctvTitle;
    this.ctvTurn = ctvTurn;
    this.includeAdvancedSettings = includeAdvancedSettings;
    this.includeTime = includeTime;
    this.llAdvancedSettings = llAdvancedSettings;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindGetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is responsible for adding the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindGetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from that parent; adding it is
    // left to the branch below.
    View root = inflater.inflate(R.layout.a3_layout_bind_getup, parent, false);
    // A null parent with attachToParent true would fail on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindGetupBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in declaration order. If ctv_look and ctv_talk exist but ctv_title does not, the
    // break leaves id at ctv_title and the error names it.
    missingId: {
      id = R.id.ctv_look;
      AppCompatCheckedTextView ctvLook = ViewBindings.findChildViewById(rootView, id);
      if (ctvLook == null) {
        break missingId;
      }

      id = R.id.ctv_talk;
      AppCompatCheckedTextView ctvTalk = ViewBindings.findChildViewById(rootView, id);
      if (ctvTalk == null) {
        break missingId;
      }

      id = R.id.ctv_title;
      AppCompatTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.ctv_turn;
      AppCompatCheckedTextView ctvTurn = ViewBindings.findChildViewById(rootView, id);
      if (ctvTurn == null) {
        break missingId;
      }

      id = R.id.include_advanced_settings;
      View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAdvancedSettings == null) {
        break missingId;
      }
      // This and the include_time binding below are built as soon as their root views are found;
      // either nested bind can throw for its own missing children.
      IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

      id = R.id.include_time;
      View includeTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTime == null) {
        break missingId;
      }
      IncludeSleepTimeBinding binding_includeTime = IncludeSleepTimeBinding.bind(includeTime);

      id = R.id.ll_advanced_settings;
      LinearLayoutCompat llAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast at this point.
      return new A3LayoutBindGetupBinding((NestedScrollView) rootView, ctvLook, ctvTalk, ctvTitle, ctvTurn, binding_includeAdvancedSettings, binding_includeTime, llAdvancedSettings, tvTip);
    }
    // Resource name of the id that failed, used to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
