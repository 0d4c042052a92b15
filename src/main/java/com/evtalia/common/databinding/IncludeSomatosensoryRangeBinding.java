/*
 * Binds the include_somatosensory_range layout: two PopEditText fields and three
 * AppCompatTextViews inside a LinearLayoutCompat root. inflate builds the tree and hands it to
 * bind, which finds each child by id in a fixed order. bind returns a binding only if all five are
 * present; otherwise it throws naming the first missing one. The root is stored as both rootView
 * and llRoot, so either can be used to show, hide or lay out the whole row.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeSomatosensoryRangeBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to llRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etValue1;

  @NonNull
  public final PopEditText etValue2;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvXyz;

  private IncludeSomatosensoryRangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValue1, @NonNull PopEditText etValue2,
      @NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvTo,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvXyz) {
    this.rootView = rootView;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.llRoot = llRoot;
    this.tvTo = tvTo;
    this.tvUnit = tvUnit;
    this.tvXyz = tvXyz;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSomatosensoryRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSomatosensoryRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the inflated root.
    // A non-null parent still contributes layout params.
    View root = inflater.inflate(R.layout.include_somatosensory_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSomatosensoryRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Five lookups run in the order et_value1, et_value2, tv_to, tv_unit, tv_xyz. id is reassigned
    // before each one so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.et_value1;
      PopEditText etValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }

      id = R.id.et_value2;
      PopEditText etValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      // The root is cast into llRoot between the edit-field and text-view lookups. A wrong root
      // type throws ClassCastException only after both edit fields are found.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_to;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_xyz;
      AppCompatTextView tvXyz = ViewBindings.findChildViewById(rootView, id);
      if (tvXyz == null) {
        break missingId;
      }

      return new IncludeSomatosensoryRangeBinding((LinearLayoutCompat) rootView, etValue1, etValue2,
          llRoot, tvTo, tvUnit, tvXyz);
    }
    // Reached only through break. If, say, tv_unit alone is missing, the four earlier steps pass
    // and the message carries tv_unit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
