/*
 * Holds typed references to the root and five descendants of the layout
 * R.layout.include_advanced_settings_sms_content. inflate builds that layout and passes its root
 * to bind, and bind can also be called on its own for a view tree that already exists. bind looks
 * up each child once, in a fixed order. It either returns an instance whose every field is set to
 * a found view or throws, so no field of a returned instance is null.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeAdvancedSettingsSmsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvSmsContent;

  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final LinearLayoutCompat llSmsContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvSmsBtn;

  @NonNull
  public final AppCompatTextView tvSmsTip;

  private IncludeAdvancedSettingsSmsContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView ctvSmsContent,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull LinearLayoutCompat llSmsContent,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvSmsBtn,
      @NonNull AppCompatTextView tvSmsTip) {
    this.rootView = rootView;
    this.ctvSmsContent = ctvSmsContent;
    this.llAdvancedSettings = llAdvancedSettings;
    this.llSmsContent = llSmsContent;
    this.rvContent = rvContent;
    this.tvSmsBtn = tvSmsBtn;
    this.tvSmsTip = tvSmsTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsSmsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are used and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsSmsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own top view rather than parent. The
    // addView below attaches it instead, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_advanced_settings_sms_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsSmsContentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ctv_sms_content;
      AppCompatCheckedTextView ctvSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvSmsContent == null) {
        break missingId;
      }

      // The root itself serves as this view, so the root must be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.ll_sms_content;
      LinearLayoutCompat llSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (llSmsContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_sms_btn;
      AppCompatTextView tvSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsBtn == null) {
        break missingId;
      }

      id = R.id.tv_sms_tip;
      AppCompatTextView tvSmsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTip == null) {
        break missingId;
      }

      return new IncludeAdvancedSettingsSmsContentBinding((LinearLayoutCompat) rootView,
          ctvSmsContent, llAdvancedSettings, llSmsContent, rvContent, tvSmsBtn, tvSmsTip);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, it is
    // R.id.rv_content when ctv_sms_content and ll_sms_content were found, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
