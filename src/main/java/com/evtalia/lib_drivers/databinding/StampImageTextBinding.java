/*
 * Binds stamp_image_text, a LinearLayout whose root is also exposed as layout_2, holding one
 * TextView found by the ID text_view. inflate builds the tree. bind casts the root first, then
 * looks up the text view and throws with its resource name if it is absent.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class StampImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView textView;

  private StampImageTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.stamp_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampImageTextBinding bind(@NonNull View rootView) {
    // This cast sits before the labeled block, so a root of another type throws a
    // ClassCastException before the text_view lookup runs.
    LinearLayout layout_2 = (LinearLayout) rootView;

    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup, a failure can only ever report text_view.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new StampImageTextBinding((LinearLayout) rootView, layout_2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
