/*
 * Wraps the dilaog_modify_name layout: a DisableDragEditText under et_name, three
 * AppCompatTextViews under tv_cancel, tv_confirm and tv_name_tip, and a plain View under
 * view_lien1, all inside a ConstraintLayout root. inflate creates the hierarchy and hands it to
 * bind, while bind alone can wrap a hierarchy built elsewhere. Either way, every field must
 * resolve or construction stops with an exception. The fields are final and public, so callers
 * read views directly instead of searching by id.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.user.R;

public final class DilaogModifyNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DisableDragEditText etName;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvNameTip;

    @NonNull
    public final View viewLien1;

    private DilaogModifyNameBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull DisableDragEditText etName,
                                    @NonNull AppCompatTextView tvCancel,
                                    @NonNull AppCompatTextView tvConfirm,
                                    @NonNull AppCompatTextView tvNameTip,
                                    @NonNull View viewLien1) {
        this.rootView = rootView;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNameTip = tvNameTip;
        this.viewLien1 = viewLien1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DilaogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation never attaches here; addView does the attaching afterwards, so the same root
        // object reaches bind whether it is attached or not. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dilaog_modify_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilaogModifyNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.et_name;
            // The lookup returns whatever view carries this id, cast to the declared type. A view
            // of another class under et_name throws ClassCastException at this assignment instead
            // of the missing-view error.
            DisableDragEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_name_tip;
            AppCompatTextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTip == null) {
                break missingId;
            }

            id = R.id.view_lien1;
            // Declared as plain View, so any view class under view_lien1 satisfies this check;
            // only its presence is required.
            View viewLien1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLien1 == null) {
                break missingId;
            }

            return new DilaogModifyNameBinding((ConstraintLayout) rootView, etName, tvCancel, tvConfirm,
                    tvNameTip, viewLien1);
        }
        // getResourceName turns the int id into its full resource name, so a missing tv_confirm is
        // reported by name instead of by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
