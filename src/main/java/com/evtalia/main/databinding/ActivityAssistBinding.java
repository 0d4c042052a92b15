/*
 * Binds the twenty child views of the activity_assist layout, among them seven linear containers,
 * seven text views, a RecyclerView and a ViewPager2, to typed fields on one object. inflate builds
 * the view tree and hands its root to bind. bind resolves every id in the order the fields are
 * declared, and every child is required. The first missing id aborts the whole bind with a
 * NullPointerException naming it; otherwise the result holds the root plus all twenty views for
 * the caller to wire up.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.main.R;

public final class ActivityAssistBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cjLi;

  @NonNull
  public final LinearLayout fkLi;

  @NonNull
  public final TextView gdTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout jgLi;

  @NonNull
  public final TextView jgTv1;

  @NonNull
  public final TextView jgTv2;

  @NonNull
  public final TextView jgTv3;

  /**
   * This class sets no adapter on the RecyclerView or the viewPager; any such setup is left to the
   * caller after bind returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout syLi;

  @NonNull
  public final LinearLayout tjLi;

  @NonNull
  public final TextView tjTv1;

  @NonNull
  public final TextView tjTv2;

  @NonNull
  public final TextView tjTv3;

  @NonNull
  public final AppCompatTextView tvRecycleBin;

  @NonNull
  public final AppCompatTextView tvRecycleBin1;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout xsLi;

  @NonNull
  public final LinearLayout yjLi;

  @NonNull
  public final AppCompatTextView yjTv;

  private ActivityAssistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cjLi,
      @NonNull LinearLayout fkLi, @NonNull TextView gdTv, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout jgLi, @NonNull TextView jgTv1, @NonNull TextView jgTv2,
      @NonNull TextView jgTv3, @NonNull RecyclerView recyclerView, @NonNull LinearLayout syLi,
      @NonNull LinearLayout tjLi, @NonNull TextView tjTv1, @NonNull TextView tjTv2,
      @NonNull TextView tjTv3, @NonNull AppCompatTextView tvRecycleBin,
      @NonNull AppCompatTextView tvRecycleBin1, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout xsLi, @NonNull LinearLayout yjLi, @NonNull AppCompatTextView yjTv) {
    this.rootView = rootView;
    this.cjLi = cjLi;
    this.fkLi = fkLi;
    this.gdTv = gdTv;
    this.ivBack = ivBack;
    this.jgLi = jgLi;
    this.jgTv1 = jgTv1;
    this.jgTv2 = jgTv2;
    this.jgTv3 = jgTv3;
    this.recyclerView = recyclerView;
    this.syLi = syLi;
    this.tjLi = tjLi;
    this.tjTv1 = tjTv1;
    this.tjTv2 = tjTv2;
    this.tjTv3 = tjTv3;
    this.tvRecycleBin = tvRecycleBin;
    this.tvRecycleBin1 = tvRecycleBin1;
    this.viewPager = viewPager;
    this.xsLi = xsLi;
    this.yjLi = yjLi;
    this.yjTv = yjTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller attaches it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; the explicit add below happens only
    // when attachToParent is true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view; e.g. a layout lacking both jgTv2 and xsLi reports only jgTv2, since jgTv2
    // comes first in this order and nothing after it is searched.
    missingId: {
      id = R.id.cjLi;
      LinearLayout cjLi = ViewBindings.findChildViewById(rootView, id);
      if (cjLi == null) {
        break missingId;
      }

      id = R.id.fkLi;
      LinearLayout fkLi = ViewBindings.findChildViewById(rootView, id);
      if (fkLi == null) {
        break missingId;
      }

      id = R.id.gdTv;
      TextView gdTv = ViewBindings.findChildViewById(rootView, id);
      if (gdTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jgLi;
      LinearLayout jgLi = ViewBindings.findChildViewById(rootView, id);
      if (jgLi == null) {
        break missingId;
      }

      id = R.id.jgTv1;
      TextView jgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (jgTv1 == null) {
        break missingId;
      }

      id = R.id.jgTv2;
      TextView jgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (jgTv2 == null) {
        break missingId;
      }

      id = R.id.jgTv3;
      TextView jgTv3 = ViewBindings.findChildViewById(rootView, id);
      if (jgTv3 == null) {
        break missingId;
      }

      // The lookup uses the resource id recycler_view, not the field name recyclerView, so
      // renaming the field leaves the lookup unchanged while renaming the id in the layout breaks
      // it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.syLi;
      LinearLayout syLi = ViewBindings.findChildViewById(rootView, id);
      if (syLi == null) {
        break missingId;
      }

      id = R.id.tjLi;
      LinearLayout tjLi = ViewBindings.findChildViewById(rootView, id);
      if (tjLi == null) {
        break missingId;
      }

      id = R.id.tjTv1;
      TextView tjTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tjTv1 == null) {
        break missingId;
      }

      id = R.id.tjTv2;
      TextView tjTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tjTv2 == null) {
        break missingId;
      }

      id = R.id.tjTv3;
      TextView tjTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tjTv3 == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin;
      AppCompatTextView tvRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin1;
      AppCompatTextView tvRecycleBin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xsLi;
      LinearLayout xsLi = ViewBindings.findChildViewById(rootView, id);
      if (xsLi == null) {
        break missingId;
      }

      id = R.id.yjLi;
      LinearLayout yjLi = ViewBindings.findChildViewById(rootView, id);
      if (yjLi == null) {
        break missingId;
      }

      id = R.id.yjTv;
      AppCompatTextView yjTv = ViewBindings.findChildViewById(rootView, id);
      if (yjTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; with seven LinearLayout
      // and seven TextView parameters, swapping two of the same type still compiles but binds the
      // wrong views. The cast also requires the layout's root to be a LinearLayout.
      return new ActivityAssistBinding((LinearLayout) rootView, cjLi, fkLi, gdTv, ivBack, jgLi,
          jgTv1, jgTv2, jgTv3, recyclerView, syLi, tjLi, tjTv1, tjTv2, tjTv3, tvRecycleBin,
          tvRecycleBin1, viewPager, xsLi, yjLi, yjTv);
    }
    // Reached only through a break; getResourceName gives the id's full package:id/name form, e.g.
    // ending in id/viewPager if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
