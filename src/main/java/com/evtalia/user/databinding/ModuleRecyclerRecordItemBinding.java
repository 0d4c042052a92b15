/*
 * Declares the data-binding type for a recording list item. It exposes twelve view fields: two
 * ConstraintLayouts, two image views, a seek bar and seven text views. The protected constructor
 * sets them once, called from a subclass such as ModuleRecyclerRecordItemBindingImpl. The static
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, all with this item's layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalia.user.R;

public abstract class ModuleRecyclerRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvDurationAll;

  @NonNull
  public final AppCompatTextView tvDurationPlaying;

  @NonNull
  public final AppCompatTextView tvRecordCreateTime;

  @NonNull
  public final AppCompatTextView tvRecordFileSize;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  @NonNull
  public final AppCompatTextView tvRecording;

  @NonNull
  public final AppCompatTextView tvTimeLength;

  /**
   * The binding component, root and local field count go unchanged to ViewDataBinding, and the
   * view fields are then assigned in the order given; the subclass in this document passes a count
   * of 0.
   */
  protected ModuleRecyclerRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlay, ConstraintLayout clTop, AppCompatImageView ivMenu,
      AppCompatImageView ivPlay, AppCompatSeekBar seekBar, AppCompatTextView tvDurationAll,
      AppCompatTextView tvDurationPlaying, AppCompatTextView tvRecordCreateTime,
      AppCompatTextView tvRecordFileSize, AppCompatTextView tvRecordTitle,
      AppCompatTextView tvRecording, AppCompatTextView tvTimeLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlay = clPlay;
    this.clTop = clTop;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvDurationAll = tvDurationAll;
    this.tvDurationPlaying = tvDurationPlaying;
    this.tvRecordCreateTime = tvRecordCreateTime;
    this.tvRecordFileSize = tvRecordFileSize;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecording = tvRecording;
    this.tvTimeLength = tvTimeLength;
  }

  @NonNull
  public static ModuleRecyclerRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so a caller without a component uses the one currently
    // held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRecyclerRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and builds its binding; attachToRoot goes straight
    // to the inflater here rather than through a separate addView.
    return ViewDataBinding.<ModuleRecyclerRecordItemBinding>inflateInternal(inflater, R.layout.module_recycler_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleRecyclerRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleRecyclerRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above but with no parent and no attaching, so the item view comes back
    // detached.
    return ViewDataBinding.<ModuleRecyclerRecordItemBinding>inflateInternal(inflater, R.layout.module_recycler_record_item, null, false, component);
  }

  public static ModuleRecyclerRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleRecyclerRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding type, so the result is cast to this class.
    return (ModuleRecyclerRecordItemBinding)bind(component, view, R.layout.module_recycler_record_item);
  }
}
