/*
 * Binds the action pop-up dialog layout, whose ConstraintLayout root is exposed both through
 * getRoot and as clRootAction, plus eighteen child views including buttons, an edit field, four
 * A2MergeView instances, a NestedScrollView, plain View elements and a ViewStub. Both inflate
 * overloads end in bind, which looks up the eighteen children in field order and breaks out at the
 * first one that is missing, turning its ID into the error message. The holder keeps references
 * only and adds no behavior of its own.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.A2MergeView;
import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.common.view.SaveSaveAsButton;
import com.evtalia.drivers.common.A3Tip;
import com.evtalia.main.R;

public final class DialogActionPopUpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBottomRight;

  @NonNull
  public final SaveSaveAsButton btnSave;

  @NonNull
  public final AppCompatButton btnSaveNew;

  /**
   * Same object as the root, not a separate child; layout changes made through it affect the whole
   * dialog.
   */
  @NonNull
  public final ConstraintLayout clRootAction;

  /**
   * Typed as DisableDragEditText, so bind requires the view with ID et_custom_name to be that
   * class; a plain EditText there would fail the assignment with ClassCastException.
   */
  @NonNull
  public final DisableDragEditText etCustomName;

  /**
   * layoutA5, mergeView, saveTypeSelectView and scopeSelectView share the A2MergeView type but are
   * resolved by separate IDs, so each field is a distinct view.
   */
  @NonNull
  public final A2MergeView layoutA5;

  @NonNull
  public final A2MergeView mergeView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat rlCustom;

  @NonNull
  public final A2MergeView saveTypeSelectView;

  @NonNull
  public final A2MergeView scopeSelectView;

  @NonNull
  public final AppCompatTextView tvEtLength;

  @NonNull
  public final TextView tvHowUse;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final A3Tip viewA3Tip;

  /**
   * Declared as plain View, so any view class at view_dot_red_top_right is accepted; the same
   * holds for viewLine and viewRedReference.
   */
  @NonNull
  public final View viewDotRedTopRight;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRedReference;

  /**
   * Refers to the stub as found during bind; after ViewStub.inflate the stub leaves the hierarchy,
   * so the inflated content must be taken from inflate's return value or looked up anew, not
   * through this field.
   */
  @NonNull
  public final ViewStub viewStub;

  private DialogActionPopUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBottomRight, @NonNull SaveSaveAsButton btnSave,
      @NonNull AppCompatButton btnSaveNew, @NonNull ConstraintLayout clRootAction,
      @NonNull DisableDragEditText etCustomName, @NonNull A2MergeView layoutA5,
      @NonNull A2MergeView mergeView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayoutCompat rlCustom, @NonNull A2MergeView saveTypeSelectView,
      @NonNull A2MergeView scopeSelectView, @NonNull AppCompatTextView tvEtLength,
      @NonNull TextView tvHowUse, @NonNull AppCompatTextView tvName, @NonNull A3Tip viewA3Tip,
      @NonNull View viewDotRedTopRight, @NonNull View viewLine, @NonNull View viewRedReference,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnBottomRight = btnBottomRight;
    this.btnSave = btnSave;
    this.btnSaveNew = btnSaveNew;
    this.clRootAction = clRootAction;
    this.etCustomName = etCustomName;
    this.layoutA5 = layoutA5;
    this.mergeView = mergeView;
    this.nestedScrollView = nestedScrollView;
    this.rlCustom = rlCustom;
    this.saveTypeSelectView = saveTypeSelectView;
    this.scopeSelectView = scopeSelectView;
    this.tvEtLength = tvEtLength;
    this.tvHowUse = tvHowUse;
    this.tvName = tvName;
    this.viewA3Tip = viewA3Tip;
    this.viewDotRedTopRight = viewDotRedTopRight;
    this.viewLine = viewLine;
    this.viewRedReference = viewRedReference;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionPopUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionPopUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_action_pop_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionPopUpsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Eighteen lookups run in the order of the fields, and each one reassigns id before searching,
    // so the error path always names the first missing view; e.g. with btn_save and view_stub both
    // absent the message cites btn_save.
    missingId: {
      id = R.id.btn_bottom_right;
      AppCompatButton btnBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SaveSaveAsButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_new;
      AppCompatButton btnSaveNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNew == null) {
        break missingId;
      }

      // The container is the root itself and is cast, not searched for; this sits between lookups
      // without touching id, so a failure after it still reports a real child ID.
      ConstraintLayout clRootAction = (ConstraintLayout) rootView;

      id = R.id.et_custom_name;
      DisableDragEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
        break missingId;
      }

      id = R.id.layout_a5;
      A2MergeView layoutA5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutA5 == null) {
        break missingId;
      }

      id = R.id.merge_view;
      A2MergeView mergeView = ViewBindings.findChildViewById(rootView, id);
      if (mergeView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      LinearLayoutCompat rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.save_type_select_view;
      A2MergeView saveTypeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (saveTypeSelectView == null) {
        break missingId;
      }

      id = R.id.scope_select_view;
      A2MergeView scopeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (scopeSelectView == null) {
        break missingId;
      }

      id = R.id.tv_et_length;
      AppCompatTextView tvEtLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEtLength == null) {
        break missingId;
      }

      id = R.id.tv_how_use;
      TextView tvHowUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_a3_tip;
      A3Tip viewA3Tip = ViewBindings.findChildViewById(rootView, id);
      if (viewA3Tip == null) {
        break missingId;
      }

      id = R.id.view_dot_red_top_right;
      View viewDotRedTopRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDotRedTopRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_red_reference;
      View viewRedReference = ViewBindings.findChildViewById(rootView, id);
      if (viewRedReference == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // Binding a root whose stub has already been inflated fails at this lookup, since the stub
      // is no longer among its children.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several neighbors share a type
      // (four A2MergeView, three View), so a swap would compile yet bind the wrong views.
      return new DialogActionPopUpsBinding((ConstraintLayout) rootView, btnBottomRight, btnSave,
          btnSaveNew, clRootAction, etCustomName, layoutA5, mergeView, nestedScrollView, rlCustom,
          saveTypeSelectView, scopeSelectView, tvEtLength, tvHowUse, tvName, viewA3Tip,
          viewDotRedTopRight, viewLine, viewRedReference, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, e.g. the name for view_line if
    // that was the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
