/*
 * Binds the include_edit_weather_temp_range layout to two PopEditText fields and a title text
 * inside a LinearLayoutCompat root. inflate builds the tree and bind resolves the children by id.
 * Construction succeeds only when every id resolves; otherwise the first missing id is reported in
 * a NullPointerException. The root is stored both as rootView and as llRoot.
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

public final class IncludeEditWeatherTempRangeBinding implements ViewBinding {
  /**
   * The same view as llRoot; returned by getRoot.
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
  public final AppCompatTextView tvTitleTip;

  private IncludeEditWeatherTempRangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PopEditText etValue1, @NonNull PopEditText etValue2,
      @NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvTitleTip) {
    this.rootView = rootView;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.llRoot = llRoot;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditWeatherTempRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditWeatherTempRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call always returns the inflated root rather
    // than the parent. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.include_edit_weather_temp_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditWeatherTempRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // et_value1 is checked before et_value2, so if both are absent the error names et_value1.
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

      // llRoot is the root cast to LinearLayoutCompat, not a child lookup. It throws
      // ClassCastException if the root is another view type.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_title_tip;
      AppCompatTextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new IncludeEditWeatherTempRangeBinding((LinearLayoutCompat) rootView, etValue1, etValue2,
          llRoot, tvTitleTip);
    }
    // Reached only via break. id then holds the id of the first view that was not found, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
