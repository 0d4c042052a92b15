/*
 * Binds the dialog_im layout, a LinearLayout holding an EditText, an ImageView and two TextViews,
 * to typed fields. Inflation and binding are separate steps: inflate produces the hierarchy, and
 * bind looks up et, iv, tv1 and tvwc in that order. bind throws, naming the first view it cannot
 * find.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

@SuppressWarnings("unused")
public final class DialogImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvwc;

  private DialogImBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView iv, @NonNull TextView tv1, @NonNull TextView tvwc) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvwc = tvwc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which is the view bind must receive;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_im, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw with id set to the view
    // that failed.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvwc;
      TextView tvwc = ViewBindings.findChildViewById(rootView, id);
      if (tvwc == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new DialogImBinding((LinearLayout) rootView, et, iv, tv1, tvwc);
    }
    // Builds the message from the resource name so the failure shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
