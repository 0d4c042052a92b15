/*
 * Binds the six child views of layout_program_manage_item under a ConstraintLayout root: the
 * button btnFastModify, an inner ConstraintLayout, a toggle button and three text views. Unlike
 * LayoutMyProgramItemBinding, it has no RecyclerView and no app-type text. Callers use inflate,
 * which inflates detached, optionally attaches and then binds, or call bind on an existing tree.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutProgramManageItemBinding implements ViewBinding {
    public final AppCompatButton btnFastModify;
    public final ConstraintLayout clItem;
    /**
     * Returned by getRoot; a different view from clItem, which is looked up as a child beneath
     * this root.
     */
    private final ConstraintLayout rootView;
    public final AppCompatToggleButton toggleButton;
    public final AppCompatTextView tvBuildTime;
    public final AppCompatTextView tvDel;
    public final AppCompatTextView tvName;

    private LayoutProgramManageItemBinding(ConstraintLayout rootView, AppCompatButton btnFastModify, ConstraintLayout clItem, AppCompatToggleButton toggleButton, AppCompatTextView tvBuildTime, AppCompatTextView tvDel, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnFastModify = btnFastModify;
        this.clItem = clItem;
        this.toggleButton = toggleButton;
        this.tvBuildTime = tvBuildTime;
        this.tvDel = tvDel;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProgramManageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgramManageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind expects; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_program_manage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgramManageItemBinding bind(View rootView) {
        // Lookup order is btn_fast_modify, cl_item, toggle_button, tv_build_time, tv_del, tv_name;
        // the first null ends the chain with id still set to that view's id.
        int id = R.id.btn_fast_modify;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (appCompatButton != null) {
            id = R.id.cl_item;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.toggle_button;
                AppCompatToggleButton appCompatToggleButton = (AppCompatToggleButton) ViewBindings.findChildViewById(rootView, id);
                if (appCompatToggleButton != null) {
                    id = R.id.tv_build_time;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView != null) {
                        id = R.id.tv_del;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView2 != null) {
                            id = R.id.tv_name;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView3 != null) {
                                // Reached only when all six lookups returned non-null; the root
                                // cast requires a ConstraintLayout.
                                return new LayoutProgramManageItemBinding((ConstraintLayout) rootView, appCompatButton, constraintLayout, appCompatToggleButton, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: if toggle_button is missing, id equals R.id.toggle_button, and the three later
        // ids are never looked up or reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
