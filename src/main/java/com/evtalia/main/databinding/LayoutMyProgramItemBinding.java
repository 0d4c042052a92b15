/*
 * Holds typed references to the eight child views of the layout_my_program_item layout, so callers
 * reach them without their own findViewById calls. Callers get an instance from either inflate
 * overload, which builds the view tree and passes it to bind, or from bind alone when the tree
 * already exists. bind resolves every child id in a fixed order and constructs the object only
 * when all of them are found. The root itself is exposed only through getRoot.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutMyProgramItemBinding implements ViewBinding {
    public final AppCompatButton btnFastModify;
    public final ConstraintLayout clItem;
    /**
     * A nested list inside the row; bind only checks that it exists and sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView recyclerView;
    /**
     * Kept private and returned by getRoot; the cast in bind fixes its type, so the layout's root
     * element must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatToggleButton toggleButton;
    public final AppCompatTextView tvAppType;
    public final AppCompatTextView tvBuildTime;
    public final AppCompatTextView tvDel;
    public final AppCompatTextView tvName;

    /**
     * Private, so instances come only from bind after every reference has been checked for null;
     * no field of a constructed binding can be null.
     */
    private LayoutMyProgramItemBinding(ConstraintLayout rootView, AppCompatButton btnFastModify, ConstraintLayout clItem, RecyclerView recyclerView, AppCompatToggleButton toggleButton, AppCompatTextView tvAppType, AppCompatTextView tvBuildTime, AppCompatTextView tvDel, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnFastModify = btnFastModify;
        this.clItem = clItem;
        this.recyclerView = recyclerView;
        this.toggleButton = toggleButton;
        this.tvAppType = tvAppType;
        this.tvBuildTime = tvBuildTime;
        this.tvDel = tvDel;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMyProgramItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent layout params, and the attach
        // branch is never taken, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static LayoutMyProgramItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
        // the parent, which is what bind expects; attaching is done separately below, and a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_my_program_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMyProgramItemBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // that was missing; the nested checks stop at the first null.
        int id = R.id.btn_fast_modify;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (appCompatButton != null) {
            id = R.id.cl_item;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.toggle_button;
                    AppCompatToggleButton appCompatToggleButton = (AppCompatToggleButton) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatToggleButton != null) {
                        id = R.id.tv_app_type;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView != null) {
                            id = R.id.tv_build_time;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView2 != null) {
                                id = R.id.tv_del;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView3 != null) {
                                    id = R.id.tv_name;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView4 != null) {
                                        // Reached only when all eight lookups returned non-null;
                                        // the cast throws ClassCastException if rootView is not a
                                        // ConstraintLayout.
                                        return new LayoutMyProgramItemBinding((ConstraintLayout) rootView, appCompatButton, constraintLayout, recyclerView, appCompatToggleButton, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_fast_modify is found but cl_item is not, id is R.id.cl_item here,
        // getResourceName yields a name of the form package:id/cl_item, and the exception message
        // ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
