/*
 * Wraps the activity_guide layout and exposes its three radio buttons, the radio group, two text
 * views, a ViewPager2 and the root itself as typed fields. Both inflate overloads build the view
 * tree unattached and pass its root to bind. bind resolves every child by id in a fixed order and
 * throws with the resource name of the first one not found. Since the private constructor is
 * reached only after all seven children are found, every public field of a returned binding is
 * set.
 */
package com.evtalia.main.databinding;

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

import com.evtalia.main.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnRadio1;

  @NonNull
  public final RadioButton btnRadio2;

  @NonNull
  public final RadioButton btnRadio3;

  /**
   * Same object as rootView and getRoot(); it is not looked up among the children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RadioGroup rgGuide;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnRadio1,
      @NonNull RadioButton btnRadio2, @NonNull RadioButton btnRadio3,
      @NonNull ConstraintLayout clRoot, @NonNull RadioGroup rgGuide,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvStart,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRadio1 = btnRadio1;
    this.btnRadio2 = btnRadio2;
    this.btnRadio3 = btnRadio3;
    this.clRoot = clRoot;
    this.rgGuide = rgGuide;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs; parent
    // only supplies layout params unless attachToParent adds the view, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // Lookup order is btn_radio1, btn_radio2, btn_radio3, rg_guide, tv_skip, tv_start, view_pager;
    // with, say, tv_skip and view_pager both absent, id is left at tv_skip and only that name
    // appears in the message.
    missingId: {
      id = R.id.btn_radio1;
      RadioButton btnRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio1 == null) {
        break missingId;
      }

      id = R.id.btn_radio2;
      RadioButton btnRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio2 == null) {
        break missingId;
      }

      id = R.id.btn_radio3;
      RadioButton btnRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio3 == null) {
        break missingId;
      }

      // The root doubles as clRoot, so it gets no id lookup and no missing-view check; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rg_guide;
      RadioGroup rgGuide = ViewBindings.findChildViewById(rootView, id);
      if (rgGuide == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, btnRadio1, btnRadio2, btnRadio3,
          clRoot, rgGuide, tvSkip, tvStart, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
