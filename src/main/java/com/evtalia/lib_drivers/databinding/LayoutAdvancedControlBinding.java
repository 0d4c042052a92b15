/*
 * Binds layout_advanced_control, whose ConstraintLayout root holds a close icon, a nested
 * ConstraintLayout with a LinearLayoutCompat row, and eleven text views. bind resolves every child
 * by id in a fixed order and stops at the first absent one, throwing with its resource name. The
 * binding therefore exists only when all fourteen looked-up views are present. layoutControl is
 * not looked up: it is the root itself, so layoutControl and getRoot return the same object.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class LayoutAdvancedControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Same object as the root, so changing it, for example its visibility or padding, changes the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutControl;

  /**
   * Found by id among the root's descendants, so it is always a different view from layoutControl.
   */
  @NonNull
  public final ConstraintLayout layoutMoreControl;

  @NonNull
  public final LinearLayoutCompat llMoreTop;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvMoreContinuousClicks;

  @NonNull
  public final AppCompatTextView tvMoreDownStatusBar;

  @NonNull
  public final AppCompatTextView tvMoreHome;

  @NonNull
  public final AppCompatTextView tvMoreLongPress;

  @NonNull
  public final AppCompatTextView tvMoreMainMenu;

  @NonNull
  public final AppCompatTextView tvMoreUpStatusBar;

  @NonNull
  public final AppCompatTextView tvQuit;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvSuspend;

  private LayoutAdvancedControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull ConstraintLayout layoutControl,
      @NonNull ConstraintLayout layoutMoreControl, @NonNull LinearLayoutCompat llMoreTop,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvMoreContinuousClicks,
      @NonNull AppCompatTextView tvMoreDownStatusBar, @NonNull AppCompatTextView tvMoreHome,
      @NonNull AppCompatTextView tvMoreLongPress, @NonNull AppCompatTextView tvMoreMainMenu,
      @NonNull AppCompatTextView tvMoreUpStatusBar, @NonNull AppCompatTextView tvQuit,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvSuspend) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.layoutControl = layoutControl;
    this.layoutMoreControl = layoutMoreControl;
    this.llMoreTop = llMoreTop;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvMoreContinuousClicks = tvMoreContinuousClicks;
    this.tvMoreDownStatusBar = tvMoreDownStatusBar;
    this.tvMoreHome = tvMoreHome;
    this.tvMoreLongPress = tvMoreLongPress;
    this.tvMoreMainMenu = tvMoreMainMenu;
    this.tvMoreUpStatusBar = tvMoreUpStatusBar;
    this.tvQuit = tvQuit;
    this.tvStop = tvStop;
    this.tvSuspend = tvSuspend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView afterwards so bind always
    // receives the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advanced_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedControlBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names ic_close
      // before any later one.
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because findChildViewById searches only below the
      // root and would never match an id set on the root itself; this step cannot break out, but a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutControl = (ConstraintLayout) rootView;

      id = R.id.layout_more_control;
      // The search reaches views at any depth below the root, so children of this nested container
      // are also found from rootView directly.
      ConstraintLayout layoutMoreControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreControl == null) {
        break missingId;
      }

      id = R.id.ll_more_top;
      LinearLayoutCompat llMoreTop = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_continuous_clicks;
      // Each typed lookup is cast on assignment, so a view under this id that is not an
      // AppCompatTextView throws ClassCastException instead of being reported missing.
      AppCompatTextView tvMoreContinuousClicks = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreContinuousClicks == null) {
        break missingId;
      }

      id = R.id.tv_more_down_status_bar;
      AppCompatTextView tvMoreDownStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDownStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_more_home;
      AppCompatTextView tvMoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHome == null) {
        break missingId;
      }

      id = R.id.tv_more_long_press;
      AppCompatTextView tvMoreLongPress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLongPress == null) {
        break missingId;
      }

      id = R.id.tv_more_main_menu;
      AppCompatTextView tvMoreMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_more_up_status_bar;
      AppCompatTextView tvMoreUpStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreUpStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      AppCompatTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      AppCompatTextView tvSuspend = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in layoutControl, so the
      // constructor receives one view twice.
      return new LayoutAdvancedControlBinding((ConstraintLayout) rootView, icClose, layoutControl,
          layoutMoreControl, llMoreTop, tvBack, tvMore, tvMoreContinuousClicks, tvMoreDownStatusBar,
          tvMoreHome, tvMoreLongPress, tvMoreMainMenu, tvMoreUpStatusBar, tvQuit, tvStop,
          tvSuspend);
    }
    // For example, with only tv_more_home absent, id still holds R.id.tv_more_home, so the message
    // ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
