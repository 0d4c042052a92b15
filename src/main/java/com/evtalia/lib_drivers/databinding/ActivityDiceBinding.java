/*
 * Binds the views of the activity_dice layout, whose root must be a LinearLayout, to typed public
 * fields so callers skip repeated findViewById calls. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up every child id once and hands the results to the
 * private constructor. Unlike the stricter bindings beside it, bind never fails on a missing
 * child: any lookup that finds nothing leaves that field null. Instances are immutable after
 * construction.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class ActivityDiceBinding implements ViewBinding {
  /**
   * The inflated root itself, not a looked-up child; bind casts it to LinearLayout, so it is never
   * null and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field in this class, this can be null when the bound tree has no view with
   * the matching id, so callers must null-check before use.
   */
  @Nullable
  public final ImageView backIv;

  @Nullable
  public final TextView dicetv;

  @Nullable
  public final LinearLayout li;

  /**
   * Each row container liN is paired with exactly N image fields liNIv1 to liNIvN, from one under
   * li1 up to six under li6; the row's container and its images are looked up independently, so
   * either can be null while the other is present.
   */
  @Nullable
  public final LinearLayout li1;

  @Nullable
  public final ImageView li1Iv1;

  @Nullable
  public final LinearLayout li2;

  @Nullable
  public final ImageView li2Iv1;

  @Nullable
  public final ImageView li2Iv2;

  @Nullable
  public final LinearLayout li3;

  @Nullable
  public final ImageView li3Iv1;

  @Nullable
  public final ImageView li3Iv2;

  @Nullable
  public final ImageView li3Iv3;

  @Nullable
  public final LinearLayout li4;

  @Nullable
  public final ImageView li4Iv1;

  @Nullable
  public final ImageView li4Iv2;

  @Nullable
  public final ImageView li4Iv3;

  @Nullable
  public final ImageView li4Iv4;

  @Nullable
  public final LinearLayout li5;

  @Nullable
  public final ImageView li5Iv1;

  @Nullable
  public final ImageView li5Iv2;

  @Nullable
  public final ImageView li5Iv3;

  @Nullable
  public final ImageView li5Iv4;

  @Nullable
  public final ImageView li5Iv5;

  @Nullable
  public final LinearLayout li6;

  @Nullable
  public final ImageView li6Iv1;

  @Nullable
  public final ImageView li6Iv2;

  @Nullable
  public final ImageView li6Iv3;

  @Nullable
  public final ImageView li6Iv4;

  @Nullable
  public final ImageView li6Iv5;

  @Nullable
  public final ImageView li6Iv6;

  @Nullable
  public final LinearLayout lsLi;

  @Nullable
  public final ImageView sdIv;

  @Nullable
  public final LinearLayout sdLi;

  @Nullable
  public final TextView szTv;

  @Nullable
  public final TextView yTv;

  /**
   * Private so that bind is the only way to create an instance; each argument is stored unchanged,
   * and the parameter order must match the argument order in bind.
   */
  private ActivityDiceBinding(@NonNull LinearLayout rootView, @Nullable ImageView backIv,
      @Nullable TextView dicetv, @Nullable LinearLayout li, @Nullable LinearLayout li1,
      @Nullable ImageView li1Iv1, @Nullable LinearLayout li2, @Nullable ImageView li2Iv1,
      @Nullable ImageView li2Iv2, @Nullable LinearLayout li3, @Nullable ImageView li3Iv1,
      @Nullable ImageView li3Iv2, @Nullable ImageView li3Iv3, @Nullable LinearLayout li4,
      @Nullable ImageView li4Iv1, @Nullable ImageView li4Iv2, @Nullable ImageView li4Iv3,
      @Nullable ImageView li4Iv4, @Nullable LinearLayout li5, @Nullable ImageView li5Iv1,
      @Nullable ImageView li5Iv2, @Nullable ImageView li5Iv3, @Nullable ImageView li5Iv4,
      @Nullable ImageView li5Iv5, @Nullable LinearLayout li6, @Nullable ImageView li6Iv1,
      @Nullable ImageView li6Iv2, @Nullable ImageView li6Iv3, @Nullable ImageView li6Iv4,
      @Nullable ImageView li6Iv5, @Nullable ImageView li6Iv6, @Nullable LinearLayout lsLi,
      @Nullable ImageView sdIv, @Nullable LinearLayout sdLi, @Nullable TextView szTv,
      @Nullable TextView yTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dicetv = dicetv;
    this.li = li;
    this.li1 = li1;
    this.li1Iv1 = li1Iv1;
    this.li2 = li2;
    this.li2Iv1 = li2Iv1;
    this.li2Iv2 = li2Iv2;
    this.li3 = li3;
    this.li3Iv1 = li3Iv1;
    this.li3Iv2 = li3Iv2;
    this.li3Iv3 = li3Iv3;
    this.li4 = li4;
    this.li4Iv1 = li4Iv1;
    this.li4Iv2 = li4Iv2;
    this.li4Iv3 = li4Iv3;
    this.li4Iv4 = li4Iv4;
    this.li5 = li5;
    this.li5Iv1 = li5Iv1;
    this.li5Iv2 = li5Iv2;
    this.li5Iv3 = li5Iv3;
    this.li5Iv4 = li5Iv4;
    this.li5Iv5 = li5Iv5;
    this.li6 = li6;
    this.li6Iv1 = li6Iv1;
    this.li6Iv2 = li6Iv2;
    this.li6Iv3 = li6Iv3;
    this.li6Iv4 = li6Iv4;
    this.li6Iv5 = li6Iv5;
    this.li6Iv6 = li6Iv6;
    this.lsLi = lsLi;
    this.sdIv = sdIv;
    this.sdLi = sdLi;
    this.szTv = szTv;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a parent and the caller must place
   * getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false because LayoutInflater returns the parent, not the new
   * view, when attaching; adding the view by hand afterwards keeps bind working on the layout's
   * own root. The parent is still passed so the root gets layout params sized for it.
   */
  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The cast at the end throws
   * ClassCastException if rootView is not a LinearLayout, and that is the only way this method
   * fails. For example, if the tree lacks dicetv, the returned binding has dicetv null and every
   * other field filled as usual.
   */
  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // All child views are optional here; missing ones are passed on as null.
    ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.backIv);
    // No lookup here can abort the method, so the order of these lines does not change the result.
    TextView dicetv = ViewBindings.findChildViewById(rootView, R.id.dicetv);
    LinearLayout li = ViewBindings.findChildViewById(rootView, R.id.li);
    LinearLayout li1 = ViewBindings.findChildViewById(rootView, R.id.li1);
    ImageView li1Iv1 = ViewBindings.findChildViewById(rootView, R.id.li1Iv1);
    LinearLayout li2 = ViewBindings.findChildViewById(rootView, R.id.li2);
    ImageView li2Iv1 = ViewBindings.findChildViewById(rootView, R.id.li2Iv1);
    ImageView li2Iv2 = ViewBindings.findChildViewById(rootView, R.id.li2Iv2);
    LinearLayout li3 = ViewBindings.findChildViewById(rootView, R.id.li3);
    ImageView li3Iv1 = ViewBindings.findChildViewById(rootView, R.id.li3Iv1);
    ImageView li3Iv2 = ViewBindings.findChildViewById(rootView, R.id.li3Iv2);
    ImageView li3Iv3 = ViewBindings.findChildViewById(rootView, R.id.li3Iv3);
    LinearLayout li4 = ViewBindings.findChildViewById(rootView, R.id.li4);
    ImageView li4Iv1 = ViewBindings.findChildViewById(rootView, R.id.li4Iv1);
    ImageView li4Iv2 = ViewBindings.findChildViewById(rootView, R.id.li4Iv2);
    ImageView li4Iv3 = ViewBindings.findChildViewById(rootView, R.id.li4Iv3);
    ImageView li4Iv4 = ViewBindings.findChildViewById(rootView, R.id.li4Iv4);
    LinearLayout li5 = ViewBindings.findChildViewById(rootView, R.id.li5);
    ImageView li5Iv1 = ViewBindings.findChildViewById(rootView, R.id.li5Iv1);
    ImageView li5Iv2 = ViewBindings.findChildViewById(rootView, R.id.li5Iv2);
    ImageView li5Iv3 = ViewBindings.findChildViewById(rootView, R.id.li5Iv3);
    ImageView li5Iv4 = ViewBindings.findChildViewById(rootView, R.id.li5Iv4);
    ImageView li5Iv5 = ViewBindings.findChildViewById(rootView, R.id.li5Iv5);
    LinearLayout li6 = ViewBindings.findChildViewById(rootView, R.id.li6);
    ImageView li6Iv1 = ViewBindings.findChildViewById(rootView, R.id.li6Iv1);
    ImageView li6Iv2 = ViewBindings.findChildViewById(rootView, R.id.li6Iv2);
    ImageView li6Iv3 = ViewBindings.findChildViewById(rootView, R.id.li6Iv3);
    ImageView li6Iv4 = ViewBindings.findChildViewById(rootView, R.id.li6Iv4);
    ImageView li6Iv5 = ViewBindings.findChildViewById(rootView, R.id.li6Iv5);
    ImageView li6Iv6 = ViewBindings.findChildViewById(rootView, R.id.li6Iv6);
    LinearLayout lsLi = ViewBindings.findChildViewById(rootView, R.id.lsLi);
    ImageView sdIv = ViewBindings.findChildViewById(rootView, R.id.sdIv);
    LinearLayout sdLi = ViewBindings.findChildViewById(rootView, R.id.sdLi);
    TextView szTv = ViewBindings.findChildViewById(rootView, R.id.szTv);
    TextView yTv = ViewBindings.findChildViewById(rootView, R.id.yTv);

    // Arguments are positional: swapping two of the same type, such as li2Iv1 and li2Iv2, would
    // still compile but would silently bind the wrong views.
    return new ActivityDiceBinding((LinearLayout) rootView, backIv, dicetv, li, li1, li1Iv1, li2,
        li2Iv1, li2Iv2, li3, li3Iv1, li3Iv2, li3Iv3, li4, li4Iv1, li4Iv2, li4Iv3, li4Iv4, li5,
        li5Iv1, li5Iv2, li5Iv3, li5Iv4, li5Iv5, li6, li6Iv1, li6Iv2, li6Iv3, li6Iv4, li6Iv5,
        li6Iv6, lsLi, sdIv, sdLi, szTv, yTv);
  }
}
