/*
 * Binds the include_edit_weather_temp layout to typed fields: an edit field, a radio button, a
 * title text and a unit text, plus the LinearLayoutCompat root. inflate creates the tree and hands
 * it to bind, which finds each child by id in a fixed order. bind either returns a binding in
 * which every field is non-null or throws on the first id it cannot find. Both rootView and llRoot
 * refer to the root view, so getRoot() and llRoot can be used interchangeably.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class IncludeEditWeatherTempBinding implements ViewBinding {
  /**
   * Backing value for getRoot, and identical to llRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatRadioButton rbBtn;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  @NonNull
  public final AppCompatTextView tvValueUnit;

  private IncludeEditWeatherTempBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValue, @NonNull LinearLayoutCompat llRoot,
      @NonNull AppCompatRadioButton rbBtn, @NonNull AppCompatTextView tvTitleTip,
      @NonNull AppCompatTextView tvValueUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.llRoot = llRoot;
    this.rbBtn = rbBtn;
    this.tvTitleTip = tvTitleTip;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditWeatherTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the result has no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditWeatherTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left out of the inflate call and done with addView below. The
    // parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.include_edit_weather_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditWeatherTempBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order et_value, rb_btn, tv_title_tip, tv_value_unit, and id is updated
    // before each one. That order decides which id the error reports when several views are
    // missing.
    missingId: {
      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // No lookup is needed for llRoot, because it is the root view cast to LinearLayoutCompat. A
      // different root type fails here with ClassCastException.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.rb_btn;
      AppCompatRadioButton rbBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      AppCompatTextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      AppCompatTextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      return new IncludeEditWeatherTempBinding((LinearLayoutCompat) rootView, etValue, llRoot, rbBtn,
          tvTitleTip, tvValueUnit);
    }
    // Only a break reaches this point. If rb_btn and tv_title_tip were both absent, id still holds
    // rb_btn, since the lookup stopped there, and that resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
