/*
 * Abstract data-binding class for a list row with add and delete image buttons and two PopEditText
 * fields, probability and value. Objects of it come only from the static factories. These hand the
 * layout ID to ViewDataBinding and cast the result to this type. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public abstract class A3LayoutBindRandomBasicApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText etProbability;

  @NonNull
  public final PopEditText etValue;

  /**
   * Protected, so only subclasses construct it. The three leading arguments go straight to
   * ViewDataBinding, and the four views become final fields.
   */
  protected A3LayoutBindRandomBasicApplicationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnAddItem, AppCompatImageView btnDelItem,
      PopEditText etProbability, PopEditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etProbability = etProbability;
    this.etValue = etValue;
  }

  @NonNull
  public static A3LayoutBindRandomBasicApplicationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A3LayoutBindRandomBasicApplicationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Whether the inflated row is attached to root follows attachToRoot. The layout ID chooses
    // which binding ViewDataBinding produces.
    return ViewDataBinding.<A3LayoutBindRandomBasicApplicationItemBinding>inflateInternal(inflater, R.layout.a3_layout_bind_random_basic_application_item, root, attachToRoot, component);
  }

  @NonNull
  public static A3LayoutBindRandomBasicApplicationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A3LayoutBindRandomBasicApplicationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the row's root view
    // itself.
    return ViewDataBinding.<A3LayoutBindRandomBasicApplicationItemBinding>inflateInternal(inflater, R.layout.a3_layout_bind_random_basic_application_item, null, false, component);
  }

  public static A3LayoutBindRandomBasicApplicationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static A3LayoutBindRandomBasicApplicationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class throws ClassCastException if the binding returned for this view and
    // layout is of another type.
    return (A3LayoutBindRandomBasicApplicationItemBinding)bind(component, view, R.layout.a3_layout_bind_random_basic_application_item);
  }
}
