/*
 * Holds typed references to the screnn_grid_selection_middle layout: its root ConstraintLayout and
 * 45 buttons, so callers need no repeated id lookups. Either inflate overload inflates the layout
 * without attaching it, may add the root to the parent, then passes it to bind. bind looks up
 * every button by id in a fixed order and gives all of them to the private constructor. If any
 * button is absent, bind throws a NullPointerException naming the first missing id and returns no
 * partial binding. All fields are final, so an instance never changes after construction.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

/**
 * Each field is one required view from the layout. The 42 grid buttons run btnGrid1 to btnGrid42,
 * and with the other buttons they are declared, constructed and looked up in plain string order of
 * their names.
 */
public final class ScrennGridSelectionMiddleBinding implements ViewBinding {
  /**
   * This is the object that getRoot returns, and root1 also refers to it. It is private, so the
   * ViewBinding contract exposes it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_amplify. It is the first id bind checks, so a layout with none of the
   * buttons is reported as missing this one.
   */
  @NonNull
  public final AppCompatButton btnAmplify;

  /**
   * Bound from R.id.btn_complete and checked second, just before the grid buttons.
   */
  @NonNull
  public final AppCompatButton btnComplete;

  /**
   * The grid fields follow string order, not numeric order: btnGrid1, btnGrid10 through btnGrid19,
   * btnGrid2, btnGrid20 and so on. Lookups in bind use that same order.
   */
  @NonNull
  public final AppCompatButton btnGrid1;

  /**
   * Comes right after btnGrid1 in every list here. Any new grid button must go into the matching
   * slot in the fields, the constructor and the call in bind.
   */
  @NonNull
  public final AppCompatButton btnGrid10;

  @NonNull
  public final AppCompatButton btnGrid11;

  @NonNull
  public final AppCompatButton btnGrid12;

  @NonNull
  public final AppCompatButton btnGrid13;

  @NonNull
  public final AppCompatButton btnGrid14;

  @NonNull
  public final AppCompatButton btnGrid15;

  @NonNull
  public final AppCompatButton btnGrid16;

  @NonNull
  public final AppCompatButton btnGrid17;

  @NonNull
  public final AppCompatButton btnGrid18;

  @NonNull
  public final AppCompatButton btnGrid19;

  @NonNull
  public final AppCompatButton btnGrid2;

  @NonNull
  public final AppCompatButton btnGrid20;

  @NonNull
  public final AppCompatButton btnGrid21;

  @NonNull
  public final AppCompatButton btnGrid22;

  @NonNull
  public final AppCompatButton btnGrid23;

  @NonNull
  public final AppCompatButton btnGrid24;

  @NonNull
  public final AppCompatButton btnGrid25;

  @NonNull
  public final AppCompatButton btnGrid26;

  @NonNull
  public final AppCompatButton btnGrid27;

  @NonNull
  public final AppCompatButton btnGrid28;

  @NonNull
  public final AppCompatButton btnGrid29;

  @NonNull
  public final AppCompatButton btnGrid3;

  @NonNull
  public final AppCompatButton btnGrid30;

  @NonNull
  public final AppCompatButton btnGrid31;

  @NonNull
  public final AppCompatButton btnGrid32;

  @NonNull
  public final AppCompatButton btnGrid33;

  @NonNull
  public final AppCompatButton btnGrid34;

  @NonNull
  public final AppCompatButton btnGrid35;

  @NonNull
  public final AppCompatButton btnGrid36;

  @NonNull
  public final AppCompatButton btnGrid37;

  @NonNull
  public final AppCompatButton btnGrid38;

  @NonNull
  public final AppCompatButton btnGrid39;

  @NonNull
  public final AppCompatButton btnGrid4;

  @NonNull
  public final AppCompatButton btnGrid40;

  @NonNull
  public final AppCompatButton btnGrid41;

  @NonNull
  public final AppCompatButton btnGrid42;

  @NonNull
  public final AppCompatButton btnGrid5;

  @NonNull
  public final AppCompatButton btnGrid6;

  @NonNull
  public final AppCompatButton btnGrid7;

  @NonNull
  public final AppCompatButton btnGrid8;

  @NonNull
  public final AppCompatButton btnGrid9;

  /**
   * Bound from R.id.btn_reduce. It is the last id bind checks before the root cast.
   */
  @NonNull
  public final AppCompatButton btnReduce;

  /**
   * Not found by id: bind assigns the root view itself here, so root1 is the same object as
   * getRoot() for every instance.
   */
  @NonNull
  public final ConstraintLayout root1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind exactly. All 45 buttons share one type, so
   * swapped arguments would still compile but bind the wrong views.
   */
  private ScrennGridSelectionMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAmplify, @NonNull AppCompatButton btnComplete,
      @NonNull AppCompatButton btnGrid1, @NonNull AppCompatButton btnGrid10,
      @NonNull AppCompatButton btnGrid11, @NonNull AppCompatButton btnGrid12,
      @NonNull AppCompatButton btnGrid13, @NonNull AppCompatButton btnGrid14,
      @NonNull AppCompatButton btnGrid15, @NonNull AppCompatButton btnGrid16,
      @NonNull AppCompatButton btnGrid17, @NonNull AppCompatButton btnGrid18,
      @NonNull AppCompatButton btnGrid19, @NonNull AppCompatButton btnGrid2,
      @NonNull AppCompatButton btnGrid20, @NonNull AppCompatButton btnGrid21,
      @NonNull AppCompatButton btnGrid22, @NonNull AppCompatButton btnGrid23,
      @NonNull AppCompatButton btnGrid24, @NonNull AppCompatButton btnGrid25,
      @NonNull AppCompatButton btnGrid26, @NonNull AppCompatButton btnGrid27,
      @NonNull AppCompatButton btnGrid28, @NonNull AppCompatButton btnGrid29,
      @NonNull AppCompatButton btnGrid3, @NonNull AppCompatButton btnGrid30,
      @NonNull AppCompatButton btnGrid31, @NonNull AppCompatButton btnGrid32,
      @NonNull AppCompatButton btnGrid33, @NonNull AppCompatButton btnGrid34,
      @NonNull AppCompatButton btnGrid35, @NonNull AppCompatButton btnGrid36,
      @NonNull AppCompatButton btnGrid37, @NonNull AppCompatButton btnGrid38,
      @NonNull AppCompatButton btnGrid39, @NonNull AppCompatButton btnGrid4,
      @NonNull AppCompatButton btnGrid40, @NonNull AppCompatButton btnGrid41,
      @NonNull AppCompatButton btnGrid42, @NonNull AppCompatButton btnGrid5,
      @NonNull AppCompatButton btnGrid6, @NonNull AppCompatButton btnGrid7,
      @NonNull AppCompatButton btnGrid8, @NonNull AppCompatButton btnGrid9,
      @NonNull AppCompatButton btnReduce, @NonNull ConstraintLayout root1) {
    // Plain reference assignments with no further checks, since bind has done them all.
    this.rootView = rootView;
    this.btnAmplify = btnAmplify;
    this.btnComplete = btnComplete;
    this.btnGrid1 = btnGrid1;
    this.btnGrid10 = btnGrid10;
    this.btnGrid11 = btnGrid11;
    this.btnGrid12 = btnGrid12;
    this.btnGrid13 = btnGrid13;
    this.btnGrid14 = btnGrid14;
    this.btnGrid15 = btnGrid15;
    this.btnGrid16 = btnGrid16;
    this.btnGrid17 = btnGrid17;
    this.btnGrid18 = btnGrid18;
    this.btnGrid19 = btnGrid19;
    this.btnGrid2 = btnGrid2;
    this.btnGrid20 = btnGrid20;
    this.btnGrid21 = btnGrid21;
    this.btnGrid22 = btnGrid22;
    this.btnGrid23 = btnGrid23;
    this.btnGrid24 = btnGrid24;
    this.btnGrid25 = btnGrid25;
    this.btnGrid26 = btnGrid26;
    this.btnGrid27 = btnGrid27;
    this.btnGrid28 = btnGrid28;
    this.btnGrid29 = btnGrid29;
    this.btnGrid3 = btnGrid3;
    this.btnGrid30 = btnGrid30;
    this.btnGrid31 = btnGrid31;
    this.btnGrid32 = btnGrid32;
    this.btnGrid33 = btnGrid33;
    this.btnGrid34 = btnGrid34;
    this.btnGrid35 = btnGrid35;
    this.btnGrid36 = btnGrid36;
    this.btnGrid37 = btnGrid37;
    this.btnGrid38 = btnGrid38;
    this.btnGrid39 = btnGrid39;
    this.btnGrid4 = btnGrid4;
    this.btnGrid40 = btnGrid40;
    this.btnGrid41 = btnGrid41;
    this.btnGrid42 = btnGrid42;
    this.btnGrid5 = btnGrid5;
    this.btnGrid6 = btnGrid6;
    this.btnGrid7 = btnGrid7;
    this.btnGrid8 = btnGrid8;
    this.btnGrid9 = btnGrid9;
    this.btnReduce = btnReduce;
    this.root1 = root1;
  }

  /**
   * Returns the view that was passed to bind. A caller adds this view to a hierarchy or sets it as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not resolved against any parent, and the
   * result stays detached.
   */
  @NonNull
  public static ScrennGridSelectionMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater but passes false, so the root gets layout params suited to
   * that parent and is attached only by the addView below. When attachToParent is true, parent
   * must not be null.
   */
  @NonNull
  public static ScrennGridSelectionMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screnn_grid_selection_middle, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing the exception is thrown after the root has
      // already been added to parent.
      parent.addView(root);
    }
    // All validation happens in bind. This overload adds only inflation and optional attachment.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains every button id. Lookups follow string
   * order. For example, if both btn_grid2 and btn_grid10 are absent, btn_grid10 is checked first
   * and is the one the exception names.
   */
  @NonNull
  public static ScrennGridSelectionMiddleBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the failing id, so the throw is written once instead of 45 times.
    missingId: {
      // id is set before each lookup so that, wherever the break happens, it names the view just
      // found missing.
      id = R.id.btn_amplify;
      // findChildViewById searches the views under rootView. A null means this layout lacks the id
      // or rootView came from some other layout.
      AppCompatButton btnAmplify = ViewBindings.findChildViewById(rootView, id);
      if (btnAmplify == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The grid lookups start here and keep the string order of the fields. Reordering them
      // changes only which id is reported when several are missing.
      id = R.id.btn_grid1;
      AppCompatButton btnGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid1 == null) {
        break missingId;
      }

      id = R.id.btn_grid10;
      AppCompatButton btnGrid10 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid10 == null) {
        break missingId;
      }

      id = R.id.btn_grid11;
      AppCompatButton btnGrid11 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid11 == null) {
        break missingId;
      }

      id = R.id.btn_grid12;
      AppCompatButton btnGrid12 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid12 == null) {
        break missingId;
      }

      id = R.id.btn_grid13;
      AppCompatButton btnGrid13 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid13 == null) {
        break missingId;
      }

      id = R.id.btn_grid14;
      AppCompatButton btnGrid14 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid14 == null) {
        break missingId;
      }

      id = R.id.btn_grid15;
      AppCompatButton btnGrid15 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid15 == null) {
        break missingId;
      }

      id = R.id.btn_grid16;
      AppCompatButton btnGrid16 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid16 == null) {
        break missingId;
      }

      id = R.id.btn_grid17;
      AppCompatButton btnGrid17 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid17 == null) {
        break missingId;
      }

      id = R.id.btn_grid18;
      AppCompatButton btnGrid18 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid18 == null) {
        break missingId;
      }

      id = R.id.btn_grid19;
      AppCompatButton btnGrid19 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid19 == null) {
        break missingId;
      }

      // btn_grid2 is checked only after btn_grid10 through btn_grid19, following string order.
      id = R.id.btn_grid2;
      AppCompatButton btnGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid2 == null) {
        break missingId;
      }

      id = R.id.btn_grid20;
      AppCompatButton btnGrid20 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid20 == null) {
        break missingId;
      }

      id = R.id.btn_grid21;
      AppCompatButton btnGrid21 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid21 == null) {
        break missingId;
      }

      id = R.id.btn_grid22;
      AppCompatButton btnGrid22 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid22 == null) {
        break missingId;
      }

      id = R.id.btn_grid23;
      AppCompatButton btnGrid23 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid23 == null) {
        break missingId;
      }

      id = R.id.btn_grid24;
      AppCompatButton btnGrid24 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid24 == null) {
        break missingId;
      }

      id = R.id.btn_grid25;
      AppCompatButton btnGrid25 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid25 == null) {
        break missingId;
      }

      id = R.id.btn_grid26;
      AppCompatButton btnGrid26 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid26 == null) {
        break missingId;
      }

      id = R.id.btn_grid27;
      AppCompatButton btnGrid27 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid27 == null) {
        break missingId;
      }

      id = R.id.btn_grid28;
      AppCompatButton btnGrid28 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid28 == null) {
        break missingId;
      }

      id = R.id.btn_grid29;
      AppCompatButton btnGrid29 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid29 == null) {
        break missingId;
      }

      id = R.id.btn_grid3;
      AppCompatButton btnGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid3 == null) {
        break missingId;
      }

      id = R.id.btn_grid30;
      AppCompatButton btnGrid30 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid30 == null) {
        break missingId;
      }

      id = R.id.btn_grid31;
      AppCompatButton btnGrid31 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid31 == null) {
        break missingId;
      }

      id = R.id.btn_grid32;
      AppCompatButton btnGrid32 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid32 == null) {
        break missingId;
      }

      id = R.id.btn_grid33;
      AppCompatButton btnGrid33 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid33 == null) {
        break missingId;
      }

      id = R.id.btn_grid34;
      AppCompatButton btnGrid34 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid34 == null) {
        break missingId;
      }

      id = R.id.btn_grid35;
      AppCompatButton btnGrid35 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid35 == null) {
        break missingId;
      }

      id = R.id.btn_grid36;
      AppCompatButton btnGrid36 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid36 == null) {
        break missingId;
      }

      id = R.id.btn_grid37;
      AppCompatButton btnGrid37 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid37 == null) {
        break missingId;
      }

      id = R.id.btn_grid38;
      AppCompatButton btnGrid38 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid38 == null) {
        break missingId;
      }

      id = R.id.btn_grid39;
      AppCompatButton btnGrid39 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid39 == null) {
        break missingId;
      }

      id = R.id.btn_grid4;
      AppCompatButton btnGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid4 == null) {
        break missingId;
      }

      id = R.id.btn_grid40;
      AppCompatButton btnGrid40 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid40 == null) {
        break missingId;
      }

      id = R.id.btn_grid41;
      AppCompatButton btnGrid41 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid41 == null) {
        break missingId;
      }

      id = R.id.btn_grid42;
      AppCompatButton btnGrid42 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid42 == null) {
        break missingId;
      }

      id = R.id.btn_grid5;
      AppCompatButton btnGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid5 == null) {
        break missingId;
      }

      id = R.id.btn_grid6;
      AppCompatButton btnGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid6 == null) {
        break missingId;
      }

      id = R.id.btn_grid7;
      AppCompatButton btnGrid7 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid7 == null) {
        break missingId;
      }

      id = R.id.btn_grid8;
      AppCompatButton btnGrid8 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid8 == null) {
        break missingId;
      }

      id = R.id.btn_grid9;
      AppCompatButton btnGrid9 = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid9 == null) {
        break missingId;
      }

      // After this check all 45 buttons are known to be non-null.
      id = R.id.btn_reduce;
      AppCompatButton btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      // The root doubles as root1. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and that can happen only after every button was found.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      // Reached only when all lookups succeeded. The argument list must stay in step with the
      // constructor's parameter order.
      return new ScrennGridSelectionMiddleBinding((ConstraintLayout) rootView, btnAmplify,
          btnComplete, btnGrid1, btnGrid10, btnGrid11, btnGrid12, btnGrid13, btnGrid14, btnGrid15,
          btnGrid16, btnGrid17, btnGrid18, btnGrid19, btnGrid2, btnGrid20, btnGrid21, btnGrid22,
          btnGrid23, btnGrid24, btnGrid25, btnGrid26, btnGrid27, btnGrid28, btnGrid29, btnGrid3,
          btnGrid30, btnGrid31, btnGrid32, btnGrid33, btnGrid34, btnGrid35, btnGrid36, btnGrid37,
          btnGrid38, btnGrid39, btnGrid4, btnGrid40, btnGrid41, btnGrid42, btnGrid5, btnGrid6,
          btnGrid7, btnGrid8, btnGrid9, btnReduce, root1);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind need no throws clause. The message
    // carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
