/*
 * Binds the edit-drivers layout, which has a radio group with action and condition buttons, a
 * title text and a ViewPager2 under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind. bind looks up the five children in order and builds the binding. If one is
 * not found, it throws a NullPointerException carrying the resource name of the first missing
 * child.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.user.R;

public final class ModuleFragmentEditDriversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup llTab;

  @NonNull
  public final RadioButton rbAction;

  @NonNull
  public final RadioButton rbCondition;

  /**
   * Typed as AppCompatTextView: findChildViewById is generic, so the assignment in bind casts its
   * result, and the view under tv_title must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ModuleFragmentEditDriversBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup llTab, @NonNull RadioButton rbAction, @NonNull RadioButton rbCondition,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.rbAction = rbAction;
    this.rbCondition = rbCondition;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentEditDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentEditDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_fragment_edit_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentEditDriversBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Five lookups follow, each setting id first; the block exits at the first null, so id always
    // names the missing view when the throw below runs.
    missingId: {
      id = R.id.ll_tab;
      RadioGroup llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rb_action;
      RadioButton rbAction = ViewBindings.findChildViewById(rootView, id);
      if (rbAction == null) {
        break missingId;
      }

      id = R.id.rb_condition;
      RadioButton rbCondition = ViewBindings.findChildViewById(rootView, id);
      if (rbCondition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructor arguments follow field order: llTab, rbAction, rbCondition, tvTitle,
      // viewPager; the two RadioButton slots would compile even if swapped.
      return new ModuleFragmentEditDriversBinding((ConstraintLayout) rootView, llTab, rbAction,
          rbCondition, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
