/*
 * Inflates or wraps the pop_edit_text1 layout and holds typed references to the TvDw and TvNum
 * TextViews, the edText EditText, and li. bind looks up the three children by ID and throws on the
 * first missing one. li is not a lookup: it is the root LinearLayout itself, so it and getRoot
 * return the same object.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class PopEditText1Binding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot. The li field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvDw;

  @NonNull
  public final TextView TvNum;

  @NonNull
  public final EditText edText;

  /**
   * Filled from the root view, not by an ID lookup, so it is never a separate child.
   */
  @NonNull
  public final LinearLayout li;

  private PopEditText1Binding(@NonNull LinearLayout rootView, @NonNull TextView TvDw,
      @NonNull TextView TvNum, @NonNull EditText edText, @NonNull LinearLayout li) {
    this.rootView = rootView;
    this.TvDw = TvDw;
    this.TvNum = TvNum;
    this.edText = edText;
    this.li = li;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditText1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params. The result is still the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.pop_edit_text1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditText1Binding bind(@NonNull View rootView) {
    int id;
    // Only TvDw, TvNum and edText are searched. Each ID is stored in id before its lookup, so a
    // break reports that ID.
    missingId: {
      id = R.id.TvDw;
      TextView TvDw = ViewBindings.findChildViewById(rootView, id);
      if (TvDw == null) {
        break missingId;
      }

      id = R.id.TvNum;
      TextView TvNum = ViewBindings.findChildViewById(rootView, id);
      if (TvNum == null) {
        break missingId;
      }

      id = R.id.edText;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all three children were found.
      LinearLayout li = (LinearLayout) rootView;

      // rootView is cast once more for the first argument, so rootView and li hold the same
      // object.
      return new PopEditText1Binding((LinearLayout) rootView, TvDw, TvNum, edText, li);
    }
    // Builds the error message from the name of the ID that failed, for example the edText
    // resource name when only edText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
