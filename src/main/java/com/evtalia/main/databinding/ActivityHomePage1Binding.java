/*
 * Declares the typed view fields of the activity_home_page1 layout for the data binding library,
 * along with the static entry points that inflate or bind it. Construction is left to
 * ActivityHomePage1BindingImpl and ActivityHomePage1BindingLandImpl. Each maps its own view tree,
 * passes every field to the constructor here, and sets to null the fields its tree has no view
 * for. Every inflate and bind overload ends in the library's inflateInternal or bind with layout
 * id activity_home_page1, and the result is cast to this type. Which subclass gets built is not
 * chosen in this class.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.main.R;

public abstract class ActivityHomePage1Binding extends ViewDataBinding {
  /**
   * appCompatTextView3, appCompatTextView4, clBuildSeniorProgram, ivSenior, tvName, tvTip,
   * viewLeft and viewRight are passed null by ActivityHomePage1BindingImpl, and
   * clBuildSimpleProgramM1 by ActivityHomePage1BindingLandImpl, so code using these fields must
   * handle null.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ConstraintLayout clBuildSeniorProgram;

  @NonNull
  public final ImageView clBuildSimpleProgram;

  @NonNull
  public final ImageView clBuildSimpleProgramM1;

  @NonNull
  public final ConstraintLayout clTabDraftBox;

  @NonNull
  public final ConstraintLayout clTabProgram;

  @NonNull
  public final ImageView hsIv;

  @NonNull
  public final FrameLayout imF;

  @NonNull
  public final LinearLayout imLi;

  @NonNull
  public final ImageView ivDraftBox;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final AppCompatImageView ivSenior;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final TextView tvDraftBox;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final AppCompatTextView tvProgramManagement;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ConstraintLayout viewLeft;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewRight;

  @NonNull
  public final ImageView whIv;

  /**
   * Arguments are positional and match the field order; both subclasses pass their casted bindings
   * entries in exactly this order, so inserting a parameter shifts every later argument.
   * _localFieldCount is the number of observed fields the base class tracks, and both subclasses
   * pass 0.
   */
  protected ActivityHomePage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      ConstraintLayout clBuildSeniorProgram, ImageView clBuildSimpleProgram,
      ImageView clBuildSimpleProgramM1, ConstraintLayout clTabDraftBox,
      ConstraintLayout clTabProgram, ImageView hsIv, FrameLayout imF, LinearLayout imLi,
      ImageView ivDraftBox, AppCompatImageView ivHead, ImageView ivIm, ImageView ivProgram,
      AppCompatImageView ivSenior, LinearLayout li1, LinearLayout li2, TextView tvDraftBox,
      AppCompatTextView tvName, AppCompatTextView tvNum, TextView tvProgram,
      AppCompatTextView tvProgramManagement, AppCompatTextView tvTip,
      ConstraintLayout viewLeft, ViewPager2 viewPager, ConstraintLayout viewRight, ImageView whIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.clBuildSeniorProgram = clBuildSeniorProgram;
    this.clBuildSimpleProgram = clBuildSimpleProgram;
    this.clBuildSimpleProgramM1 = clBuildSimpleProgramM1;
    this.clTabDraftBox = clTabDraftBox;
    this.clTabProgram = clTabProgram;
    this.hsIv = hsIv;
    this.imF = imF;
    this.imLi = imLi;
    this.ivDraftBox = ivDraftBox;
    this.ivHead = ivHead;
    this.ivIm = ivIm;
    this.ivProgram = ivProgram;
    this.ivSenior = ivSenior;
    this.li1 = li1;
    this.li2 = li2;
    this.tvDraftBox = tvDraftBox;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvProgram = tvProgram;
    this.tvProgramManagement = tvProgramManagement;
    this.tvTip = tvTip;
    this.viewLeft = viewLeft;
    this.viewPager = viewPager;
    this.viewRight = viewRight;
    this.whIv = whIv;
  }

  @NonNull
  public static ActivityHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing a subclass of this type for
    // activity_home_page1.
    return (ActivityHomePage1Binding)inflateInternal(inflater, R.layout.activity_home_page1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout gets no layout params from a container and is not attached
    // anywhere.
    return (ActivityHomePage1Binding)inflateInternal(inflater, R.layout.activity_home_page1, null, false, component);
  }

  public static ActivityHomePage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the already inflated view.
    return (ActivityHomePage1Binding)bind(component, view, R.layout.activity_home_page1);
  }
}
