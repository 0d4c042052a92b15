/*
 * Declares the typed fields of the item_permissions_banner data-binding layout, an image and three
 * text views, and routes every inflate and bind overload through ViewDataBinding with that layout
 * ID. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take it explicitly. The fields are set once in the
 * constructor, which ItemPermissionsBannerBindingImpl calls with views it has already mapped.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalia.main.R;

/**
 * 权限申请的轮播
 */
public abstract class ItemPermissionsBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final AppCompatTextView tvToOpen;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemPermissionsBannerBindingImpl passes 0.
   */
  protected ItemPermissionsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView tvDescribe, AppCompatTextView tvIndicator,
      AppCompatTextView tvToOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDescribe = tvDescribe;
    this.tvIndicator = tvIndicator;
    this.tvToOpen = tvToOpen;
  }

  @NonNull
  public static ItemPermissionsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and returns its binding, and attachToRoot is passed
    // straight through to it.
    return ViewDataBinding.<ItemPermissionsBannerBinding>inflateInternal(inflater, R.layout.item_permissions_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPermissionsBannerBinding>inflateInternal(inflater, R.layout.item_permissions_banner, null, false, component);
  }

  public static ItemPermissionsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissionsBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited protected static bind, which takes the component first, and casts its
    // ViewDataBinding result to this type.
    return (ItemPermissionsBannerBinding)bind(component, view, R.layout.item_permissions_banner);
  }
}
