/*
 * Binds the a3_layout_bind_inclock layout, rooted at a NestedScrollView, to typed fields. These
 * cover a nested settings binding, a container, two radio buttons with their group and a
 * RecyclerView. inflate builds the views and delegates to bind. bind looks up six ids in order and
 * throws a NullPointerException naming the first one not found, so a returned instance always has
 * every field set.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class A3LayoutBindInclockBinding implements ViewBinding {
  /**
   * Root view; bind casts the supplied view to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The included view with id include_basic_settings is wrapped with the advanced-settings binding
   * type.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding includeBasicSettings;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final AppCompatRadioButton rbJygb;

  @NonNull
  public final AppCompatRadioButton rbJykq;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgBasicSettings;

  /**
   * Private; reached only from bind once all six views are found.
   */
  private A3LayoutBindInclockBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeAdvancedSettingsLayoutBinding includeBasicSettings,
      @NonNull LinearLayout li, @NonNull AppCompatRadioButton rbJygb,
      @NonNull AppCompatRadioButton rbJykq, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgBasicSettings) {
    this.rootView = rootView;
    this.includeBasicSettings = includeBasicSettings;
    this.li = li;
    this.rbJygb = rbJygb;
    this.rbJykq = rbJykq;
    this.recyclerView = recyclerView;
    this.rgBasicSettings = rgBasicSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindInclockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindInclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.a3_layout_bind_inclock, parent, false);
    // attachToParent being true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindInclockBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that is missing.
    missingId: {
      id = R.id.include_basic_settings;
      View includeBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBasicSettings == null) {
        break missingId;
      }
      // The nested bind runs immediately and may throw for a view missing inside the included
      // layout, before li and the rest are checked.
      IncludeAdvancedSettingsLayoutBinding binding_includeBasicSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeBasicSettings);

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.rb_jygb;
      AppCompatRadioButton rbJygb = ViewBindings.findChildViewById(rootView, id);
      if (rbJygb == null) {
        break missingId;
      }

      id = R.id.rb_jykq;
      AppCompatRadioButton rbJykq = ViewBindings.findChildViewById(rootView, id);
      if (rbJykq == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_basic_settings;
      RadioGroup rgBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (rgBasicSettings == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new A3LayoutBindInclockBinding((NestedScrollView) rootView,
          binding_includeBasicSettings, li, rbJygb, rbJykq, recyclerView, rgBasicSettings);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
