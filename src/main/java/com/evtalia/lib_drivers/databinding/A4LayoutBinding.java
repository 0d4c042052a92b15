/*
 * Wraps the views of the a4_layout resource in typed, non-null fields, so callers can reach each
 * child without their own findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves every required id under the root in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a binding object exists only when all 39 child views were
 * found. Each field points into the same hierarchy that getRoot returns.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.ChooseTimeOfA3;
import com.evtalia.drivers.common.A3ItemOfSwitch;
import com.evtalia.lib_drivers.R;

/**
 * The constructor is private, so bind is the only way to create an instance, which ensures that
 * every public field comes from the same root. Each call makes a new object, so binding one root
 * twice gives two objects that share the same views.
 */
public final class A4LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to this type, so the
   * outermost element of the layout must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and non-null once bind returns. Its static type is enforced when
   * bind assigns the found view, so an id that belongs to a different widget class in the layout
   * raises ClassCastException rather than yielding null.
   */
  @NonNull
  public final AppCompatCheckBox checkA;

  @NonNull
  public final AppCompatCheckBox checkB1;

  @NonNull
  public final AppCompatCheckBox checkB2;

  @NonNull
  public final AppCompatCheckBox checkB3;

  @NonNull
  public final ChooseTimeOfA3 chooseTimeB2;

  @NonNull
  public final ChooseTimeOfA3 chooseTimeB3;

  @NonNull
  public final AppCompatEditText edtB2;

  @NonNull
  public final AppCompatEditText edtB3Number;

  @NonNull
  public final AppCompatEditText edtB3Time;

  @NonNull
  public final FrameLayout flA;

  @NonNull
  public final FrameLayout flB1;

  @NonNull
  public final FrameLayout flB2;

  @NonNull
  public final FrameLayout flB3;

  @NonNull
  public final ConstraintLayout itemA;

  @NonNull
  public final ConstraintLayout itemB1;

  @NonNull
  public final ConstraintLayout itemB2;

  @NonNull
  public final ConstraintLayout itemB3;

  /**
   * Typed as plain View, so any widget that carries the line_b2 id satisfies the lookup.
   */
  @NonNull
  public final View lineB2;

  @NonNull
  public final LinearLayoutCompat llItems;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final LinearLayoutCompat llTabOnlyB3;

  @NonNull
  public final A3ItemOfSwitch switchItem;

  @NonNull
  public final AppCompatTextView tabA;

  @NonNull
  public final AppCompatTextView tabATwo;

  @NonNull
  public final AppCompatTextView tabB1;

  @NonNull
  public final AppCompatTextView tabB2;

  @NonNull
  public final AppCompatTextView tabB3;

  @NonNull
  public final AppCompatTextView tabB3Two;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvAContent;

  @NonNull
  public final AppCompatTextView tvB1;

  @NonNull
  public final AppCompatTextView tvB1Content;

  @NonNull
  public final AppCompatTextView tvB2;

  @NonNull
  public final AppCompatTextView tvB2Content;

  @NonNull
  public final AppCompatTextView tvB3;

  @NonNull
  public final AppCompatTextView tvB3ContentNei;

  @NonNull
  public final AppCompatTextView tvB3ContentZai;

  @NonNull
  public final AppCompatTextView tvTimeB2;

  @NonNull
  public final AppCompatTextView tvTimeB3;

  /**
   * Takes the root and all 39 children in field order. Only bind calls it, and only after every
   * lookup has succeeded, so no argument is null here.
   */
  private A4LayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatCheckBox checkA,
      @NonNull AppCompatCheckBox checkB1, @NonNull AppCompatCheckBox checkB2,
      @NonNull AppCompatCheckBox checkB3, @NonNull ChooseTimeOfA3 chooseTimeB2,
      @NonNull ChooseTimeOfA3 chooseTimeB3, @NonNull AppCompatEditText edtB2,
      @NonNull AppCompatEditText edtB3Number, @NonNull AppCompatEditText edtB3Time,
      @NonNull FrameLayout flA, @NonNull FrameLayout flB1, @NonNull FrameLayout flB2,
      @NonNull FrameLayout flB3, @NonNull ConstraintLayout itemA,
      @NonNull ConstraintLayout itemB1, @NonNull ConstraintLayout itemB2,
      @NonNull ConstraintLayout itemB3, @NonNull View lineB2,
      @NonNull LinearLayoutCompat llItems, @NonNull LinearLayoutCompat llTab,
      @NonNull LinearLayoutCompat llTabOnlyB3, @NonNull A3ItemOfSwitch switchItem,
      @NonNull AppCompatTextView tabA, @NonNull AppCompatTextView tabATwo,
      @NonNull AppCompatTextView tabB1, @NonNull AppCompatTextView tabB2,
      @NonNull AppCompatTextView tabB3, @NonNull AppCompatTextView tabB3Two,
      @NonNull AppCompatTextView tvA, @NonNull AppCompatTextView tvAContent,
      @NonNull AppCompatTextView tvB1, @NonNull AppCompatTextView tvB1Content,
      @NonNull AppCompatTextView tvB2, @NonNull AppCompatTextView tvB2Content,
      @NonNull AppCompatTextView tvB3, @NonNull AppCompatTextView tvB3ContentNei,
      @NonNull AppCompatTextView tvB3ContentZai, @NonNull AppCompatTextView tvTimeB2,
      @NonNull AppCompatTextView tvTimeB3) {
    this.rootView = rootView;
    this.checkA = checkA;
    this.checkB1 = checkB1;
    this.checkB2 = checkB2;
    this.checkB3 = checkB3;
    this.chooseTimeB2 = chooseTimeB2;
    this.chooseTimeB3 = chooseTimeB3;
    this.edtB2 = edtB2;
    this.edtB3Number = edtB3Number;
    this.edtB3Time = edtB3Time;
    this.flA = flA;
    this.flB1 = flB1;
    this.flB2 = flB2;
    this.flB3 = flB3;
    this.itemA = itemA;
    this.itemB1 = itemB1;
    this.itemB2 = itemB2;
    this.itemB3 = itemB3;
    this.lineB2 = lineB2;
    this.llItems = llItems;
    this.llTab = llTab;
    this.llTabOnlyB3 = llTabOnlyB3;
    this.switchItem = switchItem;
    this.tabA = tabA;
    this.tabATwo = tabATwo;
    this.tabB1 = tabB1;
    this.tabB2 = tabB2;
    this.tabB3 = tabB3;
    this.tabB3Two = tabB3Two;
    this.tvA = tvA;
    this.tvAContent = tvAContent;
    this.tvB1 = tvB1;
    this.tvB1Content = tvB1Content;
    this.tvB2 = tvB2;
    this.tvB2Content = tvB2Content;
    this.tvB3 = tvB3;
    this.tvB3ContentNei = tvB3ContentNei;
    this.tvB3ContentZai = tvB3ContentZai;
    this.tvTimeB2 = tvTimeB2;
    this.tvTimeB3 = tvTimeB3;
  }

  /**
   * For the inflate path this is the newly inflated tree, which stays detached unless
   * attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller decides where it goes.
   */
  @NonNull
  public static A4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * for addView.
   */
  @NonNull
  public static A4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.a4_layout, parent, false);
    // Attaching by hand keeps the returned view the layout root itself; with attachToRoot true,
    // LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if an id is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids. ViewBindings.findChildViewById
   * searches the root's children and their subtrees rather than matching the root itself.
   */
  @NonNull
  public static A4LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block lets every failed lookup leave with one break to the shared error path,
    // while id keeps the value of the lookup that failed. The only normal exit is the return at
    // the end of the block.
    missingId: {
      // Lookups follow field order, so the error names the first missing id in this order. For
      // example, if check_b2 and tv_a were both absent, the message names check_b2 and tv_a is
      // never searched.
      id = R.id.check_a;
      AppCompatCheckBox checkA = ViewBindings.findChildViewById(rootView, id);
      if (checkA == null) {
        break missingId;
      }

      id = R.id.check_b1;
      AppCompatCheckBox checkB1 = ViewBindings.findChildViewById(rootView, id);
      if (checkB1 == null) {
        break missingId;
      }

      id = R.id.check_b2;
      AppCompatCheckBox checkB2 = ViewBindings.findChildViewById(rootView, id);
      if (checkB2 == null) {
        break missingId;
      }

      id = R.id.check_b3;
      AppCompatCheckBox checkB3 = ViewBindings.findChildViewById(rootView, id);
      if (checkB3 == null) {
        break missingId;
      }

      id = R.id.choose_time_b2;
      ChooseTimeOfA3 chooseTimeB2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeB2 == null) {
        break missingId;
      }

      id = R.id.choose_time_b3;
      ChooseTimeOfA3 chooseTimeB3 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeB3 == null) {
        break missingId;
      }

      id = R.id.edt_b2;
      AppCompatEditText edtB2 = ViewBindings.findChildViewById(rootView, id);
      if (edtB2 == null) {
        break missingId;
      }

      id = R.id.edt_b3_number;
      AppCompatEditText edtB3Number = ViewBindings.findChildViewById(rootView, id);
      if (edtB3Number == null) {
        break missingId;
      }

      id = R.id.edt_b3_time;
      AppCompatEditText edtB3Time = ViewBindings.findChildViewById(rootView, id);
      if (edtB3Time == null) {
        break missingId;
      }

      id = R.id.fl_a;
      FrameLayout flA = ViewBindings.findChildViewById(rootView, id);
      if (flA == null) {
        break missingId;
      }

      id = R.id.fl_b1;
      FrameLayout flB1 = ViewBindings.findChildViewById(rootView, id);
      if (flB1 == null) {
        break missingId;
      }

      id = R.id.fl_b2;
      FrameLayout flB2 = ViewBindings.findChildViewById(rootView, id);
      if (flB2 == null) {
        break missingId;
      }

      id = R.id.fl_b3;
      FrameLayout flB3 = ViewBindings.findChildViewById(rootView, id);
      if (flB3 == null) {
        break missingId;
      }

      id = R.id.item_a;
      ConstraintLayout itemA = ViewBindings.findChildViewById(rootView, id);
      if (itemA == null) {
        break missingId;
      }

      id = R.id.item_b1;
      ConstraintLayout itemB1 = ViewBindings.findChildViewById(rootView, id);
      if (itemB1 == null) {
        break missingId;
      }

      id = R.id.item_b2;
      ConstraintLayout itemB2 = ViewBindings.findChildViewById(rootView, id);
      if (itemB2 == null) {
        break missingId;
      }

      id = R.id.item_b3;
      ConstraintLayout itemB3 = ViewBindings.findChildViewById(rootView, id);
      if (itemB3 == null) {
        break missingId;
      }

      id = R.id.line_b2;
      View lineB2 = ViewBindings.findChildViewById(rootView, id);
      if (lineB2 == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayoutCompat llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_only_b3;
      LinearLayoutCompat llTabOnlyB3 = ViewBindings.findChildViewById(rootView, id);
      if (llTabOnlyB3 == null) {
        break missingId;
      }

      id = R.id.switch_item;
      A3ItemOfSwitch switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tab_a;
      AppCompatTextView tabA = ViewBindings.findChildViewById(rootView, id);
      if (tabA == null) {
        break missingId;
      }

      id = R.id.tab_a_two;
      AppCompatTextView tabATwo = ViewBindings.findChildViewById(rootView, id);
      if (tabATwo == null) {
        break missingId;
      }

      id = R.id.tab_b1;
      AppCompatTextView tabB1 = ViewBindings.findChildViewById(rootView, id);
      if (tabB1 == null) {
        break missingId;
      }

      id = R.id.tab_b2;
      AppCompatTextView tabB2 = ViewBindings.findChildViewById(rootView, id);
      if (tabB2 == null) {
        break missingId;
      }

      id = R.id.tab_b3;
      AppCompatTextView tabB3 = ViewBindings.findChildViewById(rootView, id);
      if (tabB3 == null) {
        break missingId;
      }

      id = R.id.tab_b3_two;
      AppCompatTextView tabB3Two = ViewBindings.findChildViewById(rootView, id);
      if (tabB3Two == null) {
        break missingId;
      }

      id = R.id.tv_a;
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_a_content;
      AppCompatTextView tvAContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAContent == null) {
        break missingId;
      }

      id = R.id.tv_b1;
      AppCompatTextView tvB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvB1 == null) {
        break missingId;
      }

      id = R.id.tv_b1_content;
      AppCompatTextView tvB1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvB1Content == null) {
        break missingId;
      }

      id = R.id.tv_b2;
      AppCompatTextView tvB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tv_b2_content;
      AppCompatTextView tvB2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvB2Content == null) {
        break missingId;
      }

      id = R.id.tv_b3;
      AppCompatTextView tvB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvB3 == null) {
        break missingId;
      }

      id = R.id.tv_b3_content_nei;
      AppCompatTextView tvB3ContentNei = ViewBindings.findChildViewById(rootView, id);
      if (tvB3ContentNei == null) {
        break missingId;
      }

      id = R.id.tv_b3_content_zai;
      AppCompatTextView tvB3ContentZai = ViewBindings.findChildViewById(rootView, id);
      if (tvB3ContentZai == null) {
        break missingId;
      }

      id = R.id.tv_time_b2;
      AppCompatTextView tvTimeB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeB2 == null) {
        break missingId;
      }

      id = R.id.tv_time_b3;
      AppCompatTextView tvTimeB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeB3 == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null. This cast is the one place the root's
      // type is checked, so a root that is not a LinearLayoutCompat fails here even when every
      // child is present.
      return new A4LayoutBinding((LinearLayoutCompat) rootView, checkA, checkB1, checkB2, checkB3,
          chooseTimeB2, chooseTimeB3, edtB2, edtB3Number, edtB3Time, flA, flB1, flB2, flB3, itemA,
          itemB1, itemB2, itemB3, lineB2, llItems, llTab, llTabOnlyB3, switchItem, tabA, tabATwo,
          tabB1, tabB2, tabB3, tabB3Two, tvA, tvAContent, tvB1, tvB1Content, tvB2, tvB2Content,
          tvB3, tvB3ContentNei, tvB3ContentZai, tvTimeB2, tvTimeB3);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, for example
    // ending in id/check_a, so the message points at the layout entry. getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail when bind runs rather than at a later field access.
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
