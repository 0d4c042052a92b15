/*
 * Gives typed access to the views of the activity_led layout. inflate builds the view tree and
 * passes its root to bind, which fetches 14 child views by id and returns a binding that holds
 * them plus the root. Lookup stops at the first absent id and reports it by resource name rather
 * than returning a partial binding. The root is exposed twice: as the private rootView returned by
 * getRoot, and as the public clRoot field. Both are the same ConstraintLayout.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.outled.MarqueeTextView;
import com.evtalia.drivers.outled.Spinner;
import com.evtalia.lib_drivers.R;

/**
 * Final with a private constructor, so bind is the only place an instance is created.
 */
public final class ActivityLedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clAdvancedSettings;

  /**
   * Not a looked-up child. bind sets it to the root view itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MarqueeTextView scrollingView;

  @NonNull
  public final Spinner spinnerBackgroundColor;

  @NonNull
  public final Spinner spinnerFontColor;

  @NonNull
  public final Spinner spinnerFontSize;

  @NonNull
  public final Spinner spinnerScrollSpeed;

  @NonNull
  public final AppCompatTextView tvAdvancedSettings;

  @NonNull
  public final AppCompatTextView tvBackgroundColor;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvFontColor;

  @NonNull
  public final AppCompatTextView tvFontSize;

  @NonNull
  public final AppCompatTextView tvScrollSpeed;

  @NonNull
  public final AppCompatTextView tvStopScroll;

  /**
   * bind passes the same object as both rootView and clRoot. Every argument is stored unchanged,
   * with no null checks here.
   */
  private ActivityLedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clAdvancedSettings, @NonNull ConstraintLayout clRoot,
      @NonNull MarqueeTextView scrollingView, @NonNull Spinner spinnerBackgroundColor,
      @NonNull Spinner spinnerFontColor, @NonNull Spinner spinnerFontSize,
      @NonNull Spinner spinnerScrollSpeed, @NonNull AppCompatTextView tvAdvancedSettings,
      @NonNull AppCompatTextView tvBackgroundColor, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvFontColor, @NonNull AppCompatTextView tvFontSize,
      @NonNull AppCompatTextView tvScrollSpeed, @NonNull AppCompatTextView tvStopScroll) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clAdvancedSettings = clAdvancedSettings;
    this.clRoot = clRoot;
    this.scrollingView = scrollingView;
    this.spinnerBackgroundColor = spinnerBackgroundColor;
    this.spinnerFontColor = spinnerFontColor;
    this.spinnerFontSize = spinnerFontSize;
    this.spinnerScrollSpeed = spinnerScrollSpeed;
    this.tvAdvancedSettings = tvAdvancedSettings;
    this.tvBackgroundColor = tvBackgroundColor;
    this.tvExit = tvExit;
    this.tvFontColor = tvFontColor;
    this.tvFontSize = tvFontSize;
    this.tvScrollSpeed = tvScrollSpeed;
    this.tvStopScroll = tvStopScroll;
  }

  /**
   * Returns the concrete ConstraintLayout, so callers need no cast from the ViewBinding interface
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. Attachment is done by hand below,
   * and attachToParent as true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    // Adding the view here keeps root as the layout's own top view, which is what bind expects to
    // receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all 14 ids. The first failure ends binding with
   * an exception.
   */
  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. For example,
    // if only tv_exit is absent, the message names tv_exit.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_advanced_settings;
      ConstraintLayout clAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (clAdvancedSettings == null) {
        break missingId;
      }

      // This cast runs after only two lookups. If the root has another type, it throws
      // ClassCastException here even when later ids are absent, while an absent btn_save or
      // cl_advanced_settings is still reported first. The line does not change id, but a failure
      // here is an exception, not a break, so that stale id is never reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.scrolling_view;
      // MarqueeTextView and Spinner are the com.evtalia.drivers.outled classes, not android.widget
      // ones. A layout using other classes under these ids throws ClassCastException on
      // assignment.
      MarqueeTextView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      id = R.id.spinner_background_color;
      Spinner spinnerBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBackgroundColor == null) {
        break missingId;
      }

      id = R.id.spinner_font_color;
      Spinner spinnerFontColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFontColor == null) {
        break missingId;
      }

      id = R.id.spinner_font_size;
      Spinner spinnerFontSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFontSize == null) {
        break missingId;
      }

      id = R.id.spinner_scroll_speed;
      Spinner spinnerScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScrollSpeed == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings;
      AppCompatTextView tvAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tv_background_color;
      AppCompatTextView tvBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      AppCompatTextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      AppCompatTextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed;
      AppCompatTextView tvScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollSpeed == null) {
        break missingId;
      }

      id = R.id.tv_stop_scroll;
      AppCompatTextView tvStopScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvStopScroll == null) {
        break missingId;
      }

      // This cast repeats the one made for clRoot and cannot fail at this point, because it
      // already succeeded above.
      return new ActivityLedBinding((ConstraintLayout) rootView, btnSave, clAdvancedSettings,
          clRoot, scrollingView, spinnerBackgroundColor, spinnerFontColor, spinnerFontSize,
          spinnerScrollSpeed, tvAdvancedSettings, tvBackgroundColor, tvExit, tvFontColor,
          tvFontSize, tvScrollSpeed, tvStopScroll);
    }
    // Turns the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. No binding is built, so a caller gets either every view or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
