/*
 * Gives typed access to the views of the electricity_activity layout. The layout has one looked-up
 * child, bound under the id iv. The root LinearLayout is exposed as li. Both inflate overloads end
 * in bind, which throws, naming the id if that child is absent.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ElectricityActivityBinding implements ViewBinding {
  /**
   * Same object as li.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout li;

  private ElectricityActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout li) {
    this.rootView = rootView;
    this.iv = iv;
    this.li = li;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root is returned. Attaching is done explicitly and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.electricity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it in the error.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      // The root cast happens after the lookup. A missing iv is reported before a wrong root type
      // would throw ClassCastException.
      LinearLayout li = (LinearLayout) rootView;

      return new ElectricityActivityBinding((LinearLayout) rootView, ivView, li);
    }
    // Only iv can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
