/*
 * Binds the include_how_end_action_layout layout, whose root is a RadioGroup holding three
 * AppCompatRadioButtons. inflate creates the tree and bind finds each button by id. The root is
 * kept twice, as rootView for getRoot and as the public rgHowEndAction. Callers can therefore read
 * or set the checked button through rgHowEndAction while holding direct references to each option.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeHowEndActionLayoutBinding implements ViewBinding {
  /**
   * Same object as rgHowEndAction. The declared type RadioGroup means getRoot returns a RadioGroup
   * without a cast.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton rbAfterSomeTime;

  @NonNull
  public final AppCompatRadioButton rbConditionEnd;

  @NonNull
  public final AppCompatRadioButton rbNever;

  @NonNull
  public final RadioGroup rgHowEndAction;

  private IncludeHowEndActionLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton rbAfterSomeTime,
      @NonNull AppCompatRadioButton rbConditionEnd, @NonNull AppCompatRadioButton rbNever,
      @NonNull RadioGroup rgHowEndAction) {
    this.rootView = rootView;
    this.rbAfterSomeTime = rbAfterSomeTime;
    this.rbConditionEnd = rbConditionEnd;
    this.rbNever = rbNever;
    this.rgHowEndAction = rgHowEndAction;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHowEndActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHowEndActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A non-null parent only shapes the layout params, and
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.include_how_end_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHowEndActionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The three buttons are looked up in the order rb_after_some_time, rb_condition_end, rb_never.
    // The first one missing stops the block and is the one reported.
    missingId: {
      id = R.id.rb_after_some_time;
      AppCompatRadioButton rbAfterSomeTime = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterSomeTime == null) {
        break missingId;
      }

      id = R.id.rb_condition_end;
      AppCompatRadioButton rbConditionEnd = ViewBindings.findChildViewById(rootView, id);
      if (rbConditionEnd == null) {
        break missingId;
      }

      id = R.id.rb_never;
      AppCompatRadioButton rbNever = ViewBindings.findChildViewById(rootView, id);
      if (rbNever == null) {
        break missingId;
      }

      // The RadioGroup field is the root itself, so it is cast only after all three buttons are
      // found. A root of another type throws ClassCastException instead of the missing-id error.
      RadioGroup rgHowEndAction = (RadioGroup) rootView;

      return new IncludeHowEndActionLayoutBinding((RadioGroup) rootView, rbAfterSomeTime,
          rbConditionEnd, rbNever, rgHowEndAction);
    }
    // The message names the id held at the moment of the break. For example, when rb_never is the
    // only view absent, the message reports rb_never.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
