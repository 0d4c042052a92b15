/*
 * Binds the nine child views of layout_program_list_item1, a LinearLayout row whose children
 * include a checkbox, a nested RecyclerView, a toggle button, an image view and several text
 * views. inflate creates the tree detached, optionally adds it to the parent, then calls bind;
 * bind can also wrap an existing tree. bind walks the nine ids in a fixed order and constructs the
 * binding only when all nine are found, so every public field is non-null once an instance exists.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutProgramListItem1Binding implements ViewBinding {
    public final AppCompatButton btnFastModify;
    public final CheckBox cbSelected;
    public final ConstraintLayout clItem;
    public final RecyclerView recyclerView;
    /**
     * Here the root is a LinearLayout, and clItem is a separate ConstraintLayout child found
     * beneath it.
     */
    private final LinearLayout rootView;
    public final AppCompatToggleButton toggleButton;
    public final AppCompatTextView tvAppType;
    public final AppCompatTextView tvBuildTime;
    /**
     * Declared as AppCompatImageView despite its prefix, matching the cast in bind; the view with
     * id tv_del in this layout must be an image view, or that cast throws ClassCastException.
     */
    public final AppCompatImageView tvDel;
    public final AppCompatTextView tvName;

    private LayoutProgramListItem1Binding(LinearLayout rootView, AppCompatButton btnFastModify, CheckBox cbSelected, ConstraintLayout clItem, RecyclerView recyclerView, AppCompatToggleButton toggleButton, AppCompatTextView tvAppType, AppCompatTextView tvBuildTime, AppCompatImageView tvDel, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnFastModify = btnFastModify;
        this.cbSelected = cbSelected;
        this.clItem = clItem;
        this.recyclerView = recyclerView;
        this.toggleButton = toggleButton;
        this.tvAppType = tvAppType;
        this.tvBuildTime = tvBuildTime;
        this.tvDel = tvDel;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProgramListItem1Binding inflate(LayoutInflater inflater) {
        // Detached inflation: the parent is null and attachToParent false, so the root has no
        // parent layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static LayoutProgramListItem1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout root rather than the
        // parent, which bind needs; attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.layout_program_list_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgramListItem1Binding bind(View rootView) {
        // Each step stores the id it is about to look up before calling findChildViewById, so
        // after a failure id names the view that was not found.
        int id = R.id.btn_fast_modify;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (appCompatButton != null) {
            id = R.id.cb_selected;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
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
                                    // This lookup is cast to AppCompatImageView, unlike tv_del in
                                    // LayoutMyProgramItemBinding, where it is a text view.
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatImageView != null) {
                                        id = R.id.tv_name;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView3 != null) {
                                            return new LayoutProgramListItem1Binding((LinearLayout) rootView, appCompatButton, checkBox, constraintLayout, recyclerView, appCompatToggleButton, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with all views present except tv_name, execution falls through every nested if
        // with id equal to R.id.tv_name, and the thrown NullPointerException carries that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
