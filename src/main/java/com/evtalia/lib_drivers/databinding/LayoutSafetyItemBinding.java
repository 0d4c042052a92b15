/*
 * Ties the layout_safety_item layout to typed fields. The inflate overloads build the view tree
 * from R.layout.layout_safety_item and pass its root to bind. bind looks up each required child
 * view by id and hands them, with the root, to the private constructor. The result is either a
 * complete binding whose fields are all non-null, or a NullPointerException naming the first id
 * that was not found. The root must be a LinearLayoutCompat and each view found must match its
 * field type, or a ClassCastException follows; beyond that the binding only holds view references
 * and needs no call order.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.ChooseTimeOfA3;
import com.evtalia.common.view.DayWheelView;
import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

/**
 * A view binding class for the layout file {@code layout_safety_item.xml}.
 */
@SuppressWarnings({
    "unused",
    "RedundantSuppression"
})
public final class LayoutSafetyItemBinding implements ViewBinding {
  // Private and reachable only through getRoot. It is the same object that was passed to bind,
  // cast to LinearLayoutCompat.
  @NonNull
  private final LinearLayoutCompat rootView;

  // Like every public view field below, this is set once in the constructor and is never null,
  // because bind refuses to construct the binding while any lookup has returned null.
  @NonNull
  public final AppCompatCheckBox checkOne;

  @NonNull
  public final AppCompatCheckBox checkThree;

  @NonNull
  public final AppCompatCheckBox checkTwo;

  // Typed as ChooseTimeOfA3, so the view carrying choose_sound_compare in the layout must be of
  // that class for bind to succeed.
  @NonNull
  public final ChooseTimeOfA3 chooseSoundCompare;

  // The three DayWheelView fields match the ids dayWheel1, dayWheel2 and dayWheel3 one to one;
  // those ids are written in camelCase in the layout, unlike most ids here.
  @NonNull
  public final DayWheelView dayWheel1;

  @NonNull
  public final DayWheelView dayWheel2;

  @NonNull
  public final DayWheelView dayWheel3;

  @NonNull
  public final PopEditText edtAngle;

  @NonNull
  public final PopEditText edtItemOne;

  @NonNull
  public final PopEditText edtItemThree1;

  @NonNull
  public final PopEditText edtItemThree2;

  @NonNull
  public final PopEditText edtItemTwo;

  @NonNull
  public final PopEditText edtLocation;

  @NonNull
  public final PopEditText edtSound;

  @NonNull
  public final FrameLayout flTopDescribe;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final LinearLayoutCompat layoutAngle;

  @NonNull
  public final ConstraintLayout layoutItemOne;

  @NonNull
  public final ConstraintLayout layoutItemThree;

  @NonNull
  public final ConstraintLayout layoutItemTwo;

  @NonNull
  public final LinearLayoutCompat layoutLocation;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final LinearLayoutCompat llItems;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final AppCompatTextView tvDayOrNextDay;

  @NonNull
  public final AppCompatTextView tvItemOneLeft;

  @NonNull
  public final AppCompatTextView tvItemOneRight;

  @NonNull
  public final AppCompatTextView tvItemOneTip;

  @NonNull
  public final AppCompatTextView tvItemThreeBottom;

  @NonNull
  public final AppCompatTextView tvItemThreeLeft;

  @NonNull
  public final AppCompatTextView tvItemThreeRight;

  @NonNull
  public final AppCompatTextView tvItemThreeZhi;

  @NonNull
  public final AppCompatTextView tvItemTwoLeft;

  @NonNull
  public final AppCompatTextView tvItemTwoRight;

  @NonNull
  public final AppCompatTextView tvItemTwoTip;

  @NonNull
  public final AppCompatTextView tvSoundCompare;

  @NonNull
  public final AppCompatTextView tvSoundLeft;

  @NonNull
  public final AppCompatTextView tvSoundRight;

  @NonNull
  public final AppCompatTextView tvTitleName;

  // Private so that bind is the only way to obtain a binding. It stores each argument as given and
  // does no checking of its own, relying on bind having rejected every null before calling it.
  private LayoutSafetyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkOne, @NonNull AppCompatCheckBox checkThree,
      @NonNull AppCompatCheckBox checkTwo, @NonNull ChooseTimeOfA3 chooseSoundCompare,
      @NonNull DayWheelView dayWheel1, @NonNull DayWheelView dayWheel2,
      @NonNull DayWheelView dayWheel3, @NonNull PopEditText edtAngle,
      @NonNull PopEditText edtItemOne, @NonNull PopEditText edtItemThree1,
      @NonNull PopEditText edtItemThree2, @NonNull PopEditText edtItemTwo,
      @NonNull PopEditText edtLocation, @NonNull PopEditText edtSound,
      @NonNull FrameLayout flTopDescribe, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivSound, @NonNull LinearLayoutCompat layoutAngle,
      @NonNull ConstraintLayout layoutItemOne, @NonNull ConstraintLayout layoutItemThree,
      @NonNull ConstraintLayout layoutItemTwo, @NonNull LinearLayoutCompat layoutLocation,
      @NonNull ConstraintLayout layoutSound, @NonNull LinearLayoutCompat llItems,
      @NonNull RelativeLayout rlTabs, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tab1, @NonNull AppCompatTextView tab2,
      @NonNull AppCompatTextView tab3, @NonNull AppCompatTextView tvDayOrNextDay,
      @NonNull AppCompatTextView tvItemOneLeft, @NonNull AppCompatTextView tvItemOneRight,
      @NonNull AppCompatTextView tvItemOneTip, @NonNull AppCompatTextView tvItemThreeBottom,
      @NonNull AppCompatTextView tvItemThreeLeft, @NonNull AppCompatTextView tvItemThreeRight,
      @NonNull AppCompatTextView tvItemThreeZhi, @NonNull AppCompatTextView tvItemTwoLeft,
      @NonNull AppCompatTextView tvItemTwoRight, @NonNull AppCompatTextView tvItemTwoTip,
      @NonNull AppCompatTextView tvSoundCompare, @NonNull AppCompatTextView tvSoundLeft,
      @NonNull AppCompatTextView tvSoundRight, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.checkOne = checkOne;
    this.checkThree = checkThree;
    this.checkTwo = checkTwo;
    this.chooseSoundCompare = chooseSoundCompare;
    this.dayWheel1 = dayWheel1;
    this.dayWheel2 = dayWheel2;
    this.dayWheel3 = dayWheel3;
    this.edtAngle = edtAngle;
    this.edtItemOne = edtItemOne;
    this.edtItemThree1 = edtItemThree1;
    this.edtItemThree2 = edtItemThree2;
    this.edtItemTwo = edtItemTwo;
    this.edtLocation = edtLocation;
    this.edtSound = edtSound;
    this.flTopDescribe = flTopDescribe;
    this.ivCheck = ivCheck;
    this.ivSound = ivSound;
    this.layoutAngle = layoutAngle;
    this.layoutItemOne = layoutItemOne;
    this.layoutItemThree = layoutItemThree;
    this.layoutItemTwo = layoutItemTwo;
    this.layoutLocation = layoutLocation;
    this.layoutSound = layoutSound;
    this.llItems = llItems;
    this.rlTabs = rlTabs;
    this.rlTitle = rlTitle;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvDayOrNextDay = tvDayOrNextDay;
    this.tvItemOneLeft = tvItemOneLeft;
    this.tvItemOneRight = tvItemOneRight;
    this.tvItemOneTip = tvItemOneTip;
    this.tvItemThreeBottom = tvItemThreeBottom;
    this.tvItemThreeLeft = tvItemThreeLeft;
    this.tvItemThreeRight = tvItemThreeRight;
    this.tvItemThreeZhi = tvItemThreeZhi;
    this.tvItemTwoLeft = tvItemTwoLeft;
    this.tvItemTwoRight = tvItemTwoRight;
    this.tvItemTwoTip = tvItemTwoTip;
    this.tvSoundCompare = tvSoundCompare;
    this.tvSoundLeft = tvSoundLeft;
    this.tvSoundRight = tvSoundRight;
    this.tvTitleName = tvTitleName;
  }

  // Returns the stored root typed as LinearLayoutCompat, narrowing the View return type of
  // ViewBinding.getRoot so callers need no cast.
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  // For a view that is not placed anywhere yet. It is the same as inflate(inflater, null, false),
  // so the root gets no layout params from a parent and is left unattached.
  @NonNull
  public static LayoutSafetyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must be non-null, because addView is called on it. When it
  // is false, parent may be null and only affects the layout params the root receives.
  @NonNull
  public static LayoutSafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // non-null parent still supplies the LayoutParams set on that root, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_safety_item, parent, false);
    if (attachToParent) {
      // addView(View) keeps the layout params the inflate call already set on root, so the view is
      // attached with the sizes declared in the layout.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, root may already sit
    // inside parent when the exception is thrown.
    return bind(root);
  }

  // Works on any view that already holds this layout, whether inflated here or elsewhere, as long
  // as every required id is found below it.
  @NonNull
  public static LayoutSafetyItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found, which the error path below reports.
    int id;
    // A labeled block used as an early exit. Any null result breaks out to the error path after
    // the block, while full success returns from inside it, so control leaves the block's end only
    // on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if check_one is
      // found but check_three is absent, the error names check_three and nothing after it is
      // searched.
      id = R.id.check_one;
      AppCompatCheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
      if (checkOne == null) {
        break missingId;
      }

      id = R.id.check_three;
      AppCompatCheckBox checkThree = ViewBindings.findChildViewById(rootView, id);
      if (checkThree == null) {
        break missingId;
      }

      id = R.id.check_two;
      AppCompatCheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkTwo == null) {
        break missingId;
      }

      id = R.id.choose_sound_compare;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      ChooseTimeOfA3 chooseSoundCompare = ViewBindings.findChildViewById(rootView, id);
      if (chooseSoundCompare == null) {
        break missingId;
      }

      id = R.id.dayWheel1;
      DayWheelView dayWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel1 == null) {
        break missingId;
      }

      id = R.id.dayWheel2;
      DayWheelView dayWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel2 == null) {
        break missingId;
      }

      id = R.id.dayWheel3;
      DayWheelView dayWheel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel3 == null) {
        break missingId;
      }

      id = R.id.edt_angle;
      PopEditText edtAngle = ViewBindings.findChildViewById(rootView, id);
      if (edtAngle == null) {
        break missingId;
      }

      id = R.id.edt_item_one;
      PopEditText edtItemOne = ViewBindings.findChildViewById(rootView, id);
      if (edtItemOne == null) {
        break missingId;
      }

      id = R.id.edt_item_three1;
      PopEditText edtItemThree1 = ViewBindings.findChildViewById(rootView, id);
      if (edtItemThree1 == null) {
        break missingId;
      }

      id = R.id.edt_item_three2;
      PopEditText edtItemThree2 = ViewBindings.findChildViewById(rootView, id);
      if (edtItemThree2 == null) {
        break missingId;
      }

      id = R.id.edt_item_two;
      PopEditText edtItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtItemTwo == null) {
        break missingId;
      }

      id = R.id.edt_location;
      PopEditText edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edt_sound;
      PopEditText edtSound = ViewBindings.findChildViewById(rootView, id);
      if (edtSound == null) {
        break missingId;
      }

      id = R.id.fl_top_describe;
      FrameLayout flTopDescribe = ViewBindings.findChildViewById(rootView, id);
      if (flTopDescribe == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      AppCompatImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.layout_angle;
      LinearLayoutCompat layoutAngle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAngle == null) {
        break missingId;
      }

      id = R.id.layout_item_one;
      ConstraintLayout layoutItemOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemOne == null) {
        break missingId;
      }

      id = R.id.layout_item_three;
      ConstraintLayout layoutItemThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemThree == null) {
        break missingId;
      }

      id = R.id.layout_item_two;
      ConstraintLayout layoutItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTwo == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayoutCompat layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      ConstraintLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayoutCompat llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.rl_tabs;
      RelativeLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The three tab views are required like the rest; a layout variant lacking any one of them
      // cannot be bound with this class.
      id = R.id.tab_1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      AppCompatTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tv_day_or_next_day;
      AppCompatTextView tvDayOrNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrNextDay == null) {
        break missingId;
      }

      id = R.id.tv_item_one_left;
      AppCompatTextView tvItemOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOneLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_one_right;
      AppCompatTextView tvItemOneRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOneRight == null) {
        break missingId;
      }

      id = R.id.tv_item_one_tip;
      AppCompatTextView tvItemOneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOneTip == null) {
        break missingId;
      }

      id = R.id.tv_item_three_bottom;
      AppCompatTextView tvItemThreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThreeBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_three_left;
      AppCompatTextView tvItemThreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThreeLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_three_right;
      AppCompatTextView tvItemThreeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThreeRight == null) {
        break missingId;
      }

      id = R.id.tv_item_three_zhi;
      AppCompatTextView tvItemThreeZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThreeZhi == null) {
        break missingId;
      }

      id = R.id.tv_item_two_left;
      AppCompatTextView tvItemTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTwoLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_two_right;
      AppCompatTextView tvItemTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTwoRight == null) {
        break missingId;
      }

      id = R.id.tv_item_two_tip;
      AppCompatTextView tvItemTwoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTwoTip == null) {
        break missingId;
      }

      id = R.id.tv_sound_compare;
      AppCompatTextView tvSoundCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundCompare == null) {
        break missingId;
      }

      id = R.id.tv_sound_left;
      AppCompatTextView tvSoundLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundLeft == null) {
        break missingId;
      }

      id = R.id.tv_sound_right;
      AppCompatTextView tvSoundRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundRight == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every earlier check passed and
      // every local holds a non-null view.
      id = R.id.tv_title_name;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat. A rootView of another
      // type fails here with ClassCastException, even though all children were found.
      return new LayoutSafetyItemBinding((LinearLayoutCompat) rootView, checkOne, checkThree,
          checkTwo, chooseSoundCompare, dayWheel1, dayWheel2, dayWheel3, edtAngle, edtItemOne,
          edtItemThree1, edtItemThree2, edtItemTwo, edtLocation, edtSound, flTopDescribe, ivCheck,
          ivSound, layoutAngle, layoutItemOne, layoutItemThree, layoutItemTwo, layoutLocation,
          layoutSound, llItems, rlTabs, rlTitle, tab1, tab2, tab3, tvDayOrNextDay, tvItemOneLeft,
          tvItemOneRight, tvItemOneTip, tvItemThreeBottom, tvItemThreeLeft, tvItemThreeRight,
          tvItemThreeZhi, tvItemTwoLeft, tvItemTwoRight, tvItemTwoTip, tvSoundCompare, tvSoundLeft,
          tvSoundRight, tvTitleName);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/name, so the message names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name. The caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
