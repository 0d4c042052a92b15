/*
 * Holds typed references to the views of the a5ru_view layout, so callers reach them through
 * fields rather than repeated id lookups. Either inflate overload creates the layout and passes
 * its root to bind, and a caller that already holds an inflated root can call bind directly. bind
 * looks up each child view by id in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws with the name of the first id that was missing. Once built, the
 * object does not change: every field is final, and getRoot returns the LinearLayout the views
 * were found under.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;

/**
 * Instances come only from bind, because the constructor is private and bind is its single caller.
 */
public final class A5ruViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type must match the class of the view that carries that id; for
   * example, if the view with id A5RuBox were not an A3Box, the generic lookup in bind would fail
   * on assignment with ClassCastException.
   */
  @NonNull
  public final A3Box A5RuBox;

  @NonNull
  public final LinearLayout A5ruLi2;

  @NonNull
  public final RadioGroup A5ruRg;

  @NonNull
  public final RadioGroup A5ruRg1;

  @NonNull
  public final TextView A5ruTv1;

  @NonNull
  public final TextView A5ruTv2;

  @NonNull
  public final TextView A5ruTv3;

  @NonNull
  public final TextView A5ruTv4;

  @NonNull
  public final TextView A5ruTv5;

  @NonNull
  public final TextView A5ruTv6;

  @NonNull
  public final TextView A5ruTv7;

  /**
   * R5ruRb1 through R5ruRb6 and rb11 through rb88 are each checked separately in bind, so a layout
   * that drops any single one of these buttons makes the whole binding fail.
   */
  @NonNull
  public final RadioButton R5ruRb1;

  @NonNull
  public final RadioButton R5ruRb2;

  @NonNull
  public final RadioButton R5ruRb3;

  @NonNull
  public final RadioButton R5ruRb4;

  @NonNull
  public final RadioButton R5ruRb5;

  @NonNull
  public final RadioButton R5ruRb6;

  @NonNull
  public final LinearLayout a5RULi;

  @NonNull
  public final PopEditText a5ruPet1;

  @NonNull
  public final PopEditText a5ruPet2;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb33;

  @NonNull
  public final RadioButton rb44;

  @NonNull
  public final RadioButton rb55;

  @NonNull
  public final RadioButton rb66;

  @NonNull
  public final RadioButton rb77;

  @NonNull
  public final RadioButton rb88;

  @NonNull
  public final LinearLayout ysli;

  /**
   * Only bind calls this, and only after each argument has passed its null check; the references
   * are stored as given.
   */
  private A5ruViewBinding(@NonNull LinearLayout rootView, @NonNull A3Box A5RuBox,
      @NonNull LinearLayout A5ruLi2, @NonNull RadioGroup A5ruRg,
      @NonNull RadioGroup A5ruRg1, @NonNull TextView A5ruTv1, @NonNull TextView A5ruTv2,
      @NonNull TextView A5ruTv3, @NonNull TextView A5ruTv4, @NonNull TextView A5ruTv5,
      @NonNull TextView A5ruTv6, @NonNull TextView A5ruTv7, @NonNull RadioButton R5ruRb1,
      @NonNull RadioButton R5ruRb2, @NonNull RadioButton R5ruRb3, @NonNull RadioButton R5ruRb4,
      @NonNull RadioButton R5ruRb5, @NonNull RadioButton R5ruRb6, @NonNull LinearLayout a5RULi,
      @NonNull PopEditText a5ruPet1, @NonNull PopEditText a5ruPet2, @NonNull RadioButton rb11,
      @NonNull RadioButton rb22, @NonNull RadioButton rb33, @NonNull RadioButton rb44,
      @NonNull RadioButton rb55, @NonNull RadioButton rb66, @NonNull RadioButton rb77,
      @NonNull RadioButton rb88, @NonNull LinearLayout ysli) {
    this.rootView = rootView;
    this.A5RuBox = A5RuBox;
    this.A5ruLi2 = A5ruLi2;
    this.A5ruRg = A5ruRg;
    this.A5ruRg1 = A5ruRg1;
    this.A5ruTv1 = A5ruTv1;
    this.A5ruTv2 = A5ruTv2;
    this.A5ruTv3 = A5ruTv3;
    this.A5ruTv4 = A5ruTv4;
    this.A5ruTv5 = A5ruTv5;
    this.A5ruTv6 = A5ruTv6;
    this.A5ruTv7 = A5ruTv7;
    this.R5ruRb1 = R5ruRb1;
    this.R5ruRb2 = R5ruRb2;
    this.R5ruRb3 = R5ruRb3;
    this.R5ruRb4 = R5ruRb4;
    this.R5ruRb5 = R5ruRb5;
    this.R5ruRb6 = R5ruRb6;
    this.a5RULi = a5RULi;
    this.a5ruPet1 = a5ruPet1;
    this.a5ruPet2 = a5ruPet2;
    this.rb11 = rb11;
    this.rb22 = rb22;
    this.rb33 = rb33;
    this.rb44 = rb44;
    this.rb55 = rb55;
    this.rb66 = rb66;
    this.rb77 = rb77;
    this.rb88 = rb88;
    this.ysli = ysli;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root gets no layout params
   * from a container and stays detached until the caller adds it.
   */
  @NonNull
  public static A5ruViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can build layout params for the root; attaching
   * happens separately below. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static A5ruViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view; with true it would
    // return parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.a5ru_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first null, so id ends up holding only the
   * first missing view; for example, if both A5ruTv3 and rb11 are absent, the exception names
   * A5ruTv3 and rb11 is never searched.
   */
  @NonNull
  public static A5ruViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this labelled block, so the code after it runs only
    // when a break has left id pointing at a missing view.
    missingId: {
      id = R.id.A5RuBox;
      A3Box A5RuBox = ViewBindings.findChildViewById(rootView, id);
      if (A5RuBox == null) {
        break missingId;
      }

      id = R.id.A5ruLi2;
      LinearLayout A5ruLi2 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruLi2 == null) {
        break missingId;
      }

      id = R.id.A5ruRg;
      RadioGroup A5ruRg = ViewBindings.findChildViewById(rootView, id);
      if (A5ruRg == null) {
        break missingId;
      }

      id = R.id.A5ruRg1;
      RadioGroup A5ruRg1 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruRg1 == null) {
        break missingId;
      }

      id = R.id.A5ruTv1;
      TextView A5ruTv1 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv1 == null) {
        break missingId;
      }

      id = R.id.A5ruTv2;
      TextView A5ruTv2 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv2 == null) {
        break missingId;
      }

      id = R.id.A5ruTv3;
      TextView A5ruTv3 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv3 == null) {
        break missingId;
      }

      id = R.id.A5ruTv4;
      TextView A5ruTv4 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv4 == null) {
        break missingId;
      }

      id = R.id.A5ruTv5;
      TextView A5ruTv5 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv5 == null) {
        break missingId;
      }

      id = R.id.A5ruTv6;
      TextView A5ruTv6 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv6 == null) {
        break missingId;
      }

      id = R.id.A5ruTv7;
      TextView A5ruTv7 = ViewBindings.findChildViewById(rootView, id);
      if (A5ruTv7 == null) {
        break missingId;
      }

      id = R.id.R5ruRb1;
      RadioButton R5ruRb1 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb1 == null) {
        break missingId;
      }

      id = R.id.R5ruRb2;
      RadioButton R5ruRb2 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb2 == null) {
        break missingId;
      }

      id = R.id.R5ruRb3;
      RadioButton R5ruRb3 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb3 == null) {
        break missingId;
      }

      id = R.id.R5ruRb4;
      RadioButton R5ruRb4 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb4 == null) {
        break missingId;
      }

      id = R.id.R5ruRb5;
      RadioButton R5ruRb5 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb5 == null) {
        break missingId;
      }

      id = R.id.R5ruRb6;
      RadioButton R5ruRb6 = ViewBindings.findChildViewById(rootView, id);
      if (R5ruRb6 == null) {
        break missingId;
      }

      id = R.id.a5RULi;
      LinearLayout a5RULi = ViewBindings.findChildViewById(rootView, id);
      if (a5RULi == null) {
        break missingId;
      }

      id = R.id.a5ruPet1;
      PopEditText a5ruPet1 = ViewBindings.findChildViewById(rootView, id);
      if (a5ruPet1 == null) {
        break missingId;
      }

      id = R.id.a5ruPet2;
      PopEditText a5ruPet2 = ViewBindings.findChildViewById(rootView, id);
      if (a5ruPet2 == null) {
        break missingId;
      }

      id = R.id.rb11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb22;
      RadioButton rb22 = ViewBindings.findChildViewById(rootView, id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb33;
      RadioButton rb33 = ViewBindings.findChildViewById(rootView, id);
      if (rb33 == null) {
        break missingId;
      }

      id = R.id.rb44;
      RadioButton rb44 = ViewBindings.findChildViewById(rootView, id);
      if (rb44 == null) {
        break missingId;
      }

      id = R.id.rb55;
      RadioButton rb55 = ViewBindings.findChildViewById(rootView, id);
      if (rb55 == null) {
        break missingId;
      }

      id = R.id.rb66;
      RadioButton rb66 = ViewBindings.findChildViewById(rootView, id);
      if (rb66 == null) {
        break missingId;
      }

      id = R.id.rb77;
      RadioButton rb77 = ViewBindings.findChildViewById(rootView, id);
      if (rb77 == null) {
        break missingId;
      }

      id = R.id.rb88;
      RadioButton rb88 = ViewBindings.findChildViewById(rootView, id);
      if (rb88 == null) {
        break missingId;
      }

      id = R.id.ysli;
      LinearLayout ysli = ViewBindings.findChildViewById(rootView, id);
      if (ysli == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the LinearLayout cast is the last check on the
      // shape of the layout.
      return new A5ruViewBinding((LinearLayout) rootView, A5RuBox, A5ruLi2, A5ruRg, A5ruRg1,
          A5ruTv1, A5ruTv2, A5ruTv3, A5ruTv4, A5ruTv5, A5ruTv6, A5ruTv7, R5ruRb1, R5ruRb2, R5ruRb3,
          R5ruRb4, R5ruRb5, R5ruRb6, a5RULi, a5ruPet1, a5ruPet2, rb11, rb22, rb33, rb44, rb55, rb66,
          rb77, rb88, ysli);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
