/*
 * Binds the day_wheel_view layout, whose root is a FrameLayout, to its three WheelView children
 * and two TextViews. The root is also exposed as the public field fra. Both inflate paths funnel
 * into bind, which casts the root first and then finds the five children in order. bind throws a
 * NullPointerException naming the first missing child. getRoot is typed FrameLayout to match.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.mywheel.WheelView;

public final class DayWheelViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout fra;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  private DayWheelViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fra,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull WheelView wheelView1,
      @NonNull WheelView wheelView2, @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.fra = fra;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container. A caller that needs them
    // should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when the flag is set. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.day_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWheelViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once. id is still unassigned here, which compiles because no break
      // can happen before the first id is set below.
      FrameLayout fra = (FrameLayout) rootView;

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

      // The wheels are searched in numbered order, 1 to 3, after both text views. A missing
      // wheelView2 is reported only if tv2, tv3 and wheelView1 were all found.
      id = R.id.wheelView1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      id = R.id.wheelView3;
      WheelView wheelView3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView3 == null) {
        break missingId;
      }

      return new DayWheelViewBinding((FrameLayout) rootView, fra, tv2, tv3, wheelView1, wheelView2,
          wheelView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
