/*
 * Binds the item_note layout, a LinearLayout row with two image views, a PopEditText and a text
 * view, to final typed fields. inflate creates the row and passes it to bind. bind looks up all
 * four children in a fixed order and throws NullPointerException naming the first id it cannot
 * find. Instances come only from bind, so a binding is never built with a missing view.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * A PopEditText, found through findChildViewById like the other children; the lookup's generic
   * return type takes the field's type, so no cast is written.
   */
  @NonNull
  public final PopEditText pop3;

  @NonNull
  public final TextView tv;

  private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull PopEditText pop3, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.pop3 = pop3;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the inflated row detached while it still receives
    // LayoutParams suited to parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    // A true flag with a null parent would make addView throw, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The lookups run iv1, iv2, pop3, tv; if, for example, both iv2 and tv are missing, the
    // message names iv2, because the block exits there.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.pop3;
      PopEditText pop3 = ViewBindings.findChildViewById(rootView, id);
      if (pop3 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemNoteBinding((LinearLayout) rootView, iv1, iv2, pop3, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full name, such as one ending in id/pop3, so
    // the message identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
