/*
 * Binds the layout_tab_a4 layout, a LinearLayoutCompat root holding four text views, to typed
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up tvA, tvB1,
 * tvB2 and tvB3 in that order and either returns a binding with all four set or throws, naming the
 * first ID it could not find.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class LayoutTabA4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvB1;

  @NonNull
  public final AppCompatTextView tvB2;

  @NonNull
  public final AppCompatTextView tvB3;

  /**
   * Private, so an instance only comes from bind after each lookup has returned a view.
   */
  private LayoutTabA4Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvA,
      @NonNull AppCompatTextView tvB1, @NonNull AppCompatTextView tvB2,
      @NonNull AppCompatTextView tvB3) {
    this.rootView = rootView;
    this.tvA = tvA;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabA4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabA4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout params. Attaching is done separately
    // so that the inflated root, not the parent, is what reaches bind. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabA4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If tv_b2 is absent, tvA and tvB1 are found, id is left at R.id.tv_b2, and the exception
    // below names that resource.
    missingId: {
      id = R.id.tv_a;
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b1;
      AppCompatTextView tvB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvB1 == null) {
        break missingId;
      }

      id = R.id.tv_b2;
      AppCompatTextView tvB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tv_b3;
      AppCompatTextView tvB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvB3 == null) {
        break missingId;
      }

      return new LayoutTabA4Binding((LinearLayoutCompat) rootView, tvA, tvB1, tvB2, tvB3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
