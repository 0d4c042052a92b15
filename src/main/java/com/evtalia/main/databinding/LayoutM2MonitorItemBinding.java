/*
 * Declares the data-binding holder for the layout_m2_monitor_item layout, exposing its
 * M2MonitorItemLayout as m2MonitorView. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. Those call into ViewDataBinding, which inflates or binds the layout and returns
 * the concrete subclass, LayoutM2MonitorItemBindingImpl.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalia.main.R;
import com.evtalia.main.ui.m1.M2MonitorItemLayout;

public abstract class LayoutM2MonitorItemBinding extends ViewDataBinding {
  @NonNull
  public final M2MonitorItemLayout m2MonitorView;

  /**
   * Protected, so instances come from ViewDataBinding's inflate and bind machinery rather than
   * from callers; _localFieldCount sets how many observable fields the subclass tracks.
   */
  protected LayoutM2MonitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      M2MonitorItemLayout m2MonitorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m2MonitorView = m2MonitorView;
  }

  @NonNull
  public static LayoutM2MonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutM2MonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which generated binding class ViewDataBinding creates, so
    // the result can be returned as this type.
    return ViewDataBinding.<LayoutM2MonitorItemBinding>inflateInternal(inflater, R.layout.layout_m2_monitor_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutM2MonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutM2MonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<LayoutM2MonitorItemBinding>inflateInternal(inflater, R.layout.layout_m2_monitor_item, null, false, component);
  }

  public static LayoutM2MonitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutM2MonitorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unchecked cast assumes the view was inflated from layout_m2_monitor_item; a view from
    // another layout would not yield this binding type.
    return (LayoutM2MonitorItemBinding)bind(component, view, R.layout.layout_m2_monitor_item);
  }
}
