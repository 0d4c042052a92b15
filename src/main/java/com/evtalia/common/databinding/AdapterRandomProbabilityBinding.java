/*
 * Gives typed access to the adapter_random_probability layout: a probability input, an option
 * container and two text views under a ConstraintLayout root. The inflate overloads create the
 * view tree and hand it to bind. bind searches for the four children in a fixed order and stops at
 * the first one absent. It throws with that id's resource name, so a binding is returned only when
 * every view exists.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterRandomProbabilityBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, available through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopEditText edtProbability;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final AppCompatTextView tvProbabilityText;

  @NonNull
  public final AppCompatTextView tvRandomTerm;

  /**
   * Private; the arguments come from bind and are already checked as non-null.
   */
  private AdapterRandomProbabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopEditText edtProbability, @NonNull LinearLayoutCompat llOption,
      @NonNull AppCompatTextView tvProbabilityText, @NonNull AppCompatTextView tvRandomTerm) {
    this.rootView = rootView;
    this.edtProbability = edtProbability;
    this.llOption = llOption;
    this.tvProbabilityText = tvProbabilityText;
    this.tvRandomTerm = tvRandomTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRandomProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRandomProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_random_probability, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRandomProbabilityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported. If edt_probability and ll_option exist but
      // tv_probability_text does not, tv_probability_text is named and tv_random_term is never
      // searched.
      id = R.id.edt_probability;
      PopEditText edtProbability = ViewBindings.findChildViewById(rootView, id);
      if (edtProbability == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayoutCompat llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_probability_text;
      AppCompatTextView tvProbabilityText = ViewBindings.findChildViewById(rootView, id);
      if (tvProbabilityText == null) {
        break missingId;
      }

      id = R.id.tv_random_term;
      AppCompatTextView tvRandomTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomTerm == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException in the cast.
      return new AdapterRandomProbabilityBinding((ConstraintLayout) rootView, edtProbability,
          llOption, tvProbabilityText, tvRandomTerm);
    }
    // The resource name of the failing id makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
