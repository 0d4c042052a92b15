/*
 * Binds the sound_item_view layout: a LinearLayout root and one required TextView with id tv. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the id if tv is
 * absent.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class SoundItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final TextView tv;

  private SoundItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout li,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.li = li;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sound_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundItemViewBinding bind(@NonNull View rootView) {
    // Here the root is cast before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when tv exists.
    LinearLayout li = (LinearLayout) rootView;

    int id = R.id.tv;
    // With only one required child, the missing-view check is handled inline, without a labeled
    // block.
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // li and rootView refer to the same view in every instance built here.
    return new SoundItemViewBinding((LinearLayout) rootView, li, tv);
  }
}
