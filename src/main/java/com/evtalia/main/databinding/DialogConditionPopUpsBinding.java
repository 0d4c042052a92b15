/*
 * Collects the views of the dialog_condition_pop_ups layout, nineteen child references plus the
 * root, into one holder with final, non-null fields. inflate builds the tree and hands it to bind.
 * bind walks the required ids in declaration order and either returns a fully filled holder or
 * throws naming the first id it could not find. The root ConstraintLayout is exposed twice, as
 * getRoot and as clRootCondition. The ViewStub reference is captured while the stub is still in
 * the tree, so later inflating it does not update this field to the inflated view.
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
import com.evtalia.drivers.common.A4STLayout;
import com.evtalia.main.R;

public final class DialogConditionPopUpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A4STLayout a4st;

  @NonNull
  public final SaveSaveAsButton btnSave;

  @NonNull
  public final AppCompatButton btnSaveNew;

  /**
   * The same object as rootView, not a separate child; bind assigns it by casting the root instead
   * of looking up an id.
   */
  @NonNull
  public final ConstraintLayout clRootCondition;

  @NonNull
  public final DisableDragEditText etCustomName;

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
  public final TextView tvStatusProgrammer;

  @NonNull
  public final A3Tip viewA3Tip;

  @NonNull
  public final View viewDotRedTopRight;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRedReference;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this field keeps pointing at
   * the stub object, and binding again after that inflation fails on view_stub.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so bind is the only caller and supplies every argument already checked for null.
   * rootView and clRootCondition arrive as the same reference.
   */
  private DialogConditionPopUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull A4STLayout a4st, @NonNull SaveSaveAsButton btnSave,
      @NonNull AppCompatButton btnSaveNew, @NonNull ConstraintLayout clRootCondition,
      @NonNull DisableDragEditText etCustomName, @NonNull A2MergeView mergeView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayoutCompat rlCustom,
      @NonNull A2MergeView saveTypeSelectView, @NonNull A2MergeView scopeSelectView,
      @NonNull AppCompatTextView tvEtLength, @NonNull TextView tvHowUse,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvStatusProgrammer,
      @NonNull A3Tip viewA3Tip, @NonNull View viewDotRedTopRight, @NonNull View viewLine,
      @NonNull View viewRedReference, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.a4st = a4st;
    this.btnSave = btnSave;
    this.btnSaveNew = btnSaveNew;
    this.clRootCondition = clRootCondition;
    this.etCustomName = etCustomName;
    this.mergeView = mergeView;
    this.nestedScrollView = nestedScrollView;
    this.rlCustom = rlCustom;
    this.saveTypeSelectView = saveTypeSelectView;
    this.scopeSelectView = scopeSelectView;
    this.tvEtLength = tvEtLength;
    this.tvHowUse = tvHowUse;
    this.tvName = tvName;
    this.tvStatusProgrammer = tvStatusProgrammer;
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
  public static DialogConditionPopUpsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionPopUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the dialog's root; attaching is done separately so
    // the return type stays the root view. A true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_condition_pop_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionPopUpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eighteen child lookups share one id variable. Whichever check breaks out leaves its
    // constant there for the error message below. For example, a layout without tv_how_use fails
    // after the first ten child lookups succeed and reports ":id/tv_how_use".
    missingId: {
      id = R.id.a4st;
      A4STLayout a4st = ViewBindings.findChildViewById(rootView, id);
      if (a4st == null) {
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

      // This cast happens before et_custom_name is looked up. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, even if later views are also
      // missing.
      ConstraintLayout clRootCondition = (ConstraintLayout) rootView;

      id = R.id.et_custom_name;
      DisableDragEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomName == null) {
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

      id = R.id.tv_status_programmer;
      TextView tvStatusProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusProgrammer == null) {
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

      // Found only while the stub has not yet been inflated, so bind must run on a freshly
      // inflated tree.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object already
      // held in clRootCondition.
      return new DialogConditionPopUpsBinding((ConstraintLayout) rootView, a4st, btnSave,
          btnSaveNew, clRootCondition, etCustomName, mergeView, nestedScrollView, rlCustom,
          saveTypeSelectView, scopeSelectView, tvEtLength, tvHowUse, tvName, tvStatusProgrammer,
          viewA3Tip, viewDotRedTopRight, viewLine, viewRedReference, viewStub);
    }
    // Reached only by a break. The resource name has the "package:type/entry" form, so the
    // exception names the layout id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
