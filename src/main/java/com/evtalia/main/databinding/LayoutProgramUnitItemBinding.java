/*
 * Binds the eleven child views of layout_program_unit_item: under a ConstraintLayout root sit a
 * CardView, two inner ConstraintLayouts, a FrameLayout, four image views, two text views and a
 * plain View. inflate produces a detached root, optionally adds it to the parent, and passes it to
 * bind. bind resolves the ids in a fixed order and builds the binding only when all eleven are
 * found. A failed lookup ends in a NullPointerException naming the missing id, so an instance
 * never holds a null field.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutProgramUnitItemBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout clDriveIn;
    public final ConstraintLayout clItem;
    public final FrameLayout flDel;
    public final AppCompatImageView ivBooleanToolsTag;
    public final AppCompatImageView ivDel;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivVisible;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvDriveTip;
    public final AppCompatTextView tvTitle;
    /**
     * Typed as a plain View, so bind applies no cast to it and accepts any view class with that
     * id.
     */
    public final View viewDotGreenRightTop;

    private LayoutProgramUnitItemBinding(ConstraintLayout rootView, CardView cardView, ConstraintLayout clDriveIn, ConstraintLayout clItem, FrameLayout flDel, AppCompatImageView ivBooleanToolsTag, AppCompatImageView ivDel, AppCompatImageView ivIcon, AppCompatImageView ivVisible, AppCompatTextView tvDriveTip, AppCompatTextView tvTitle, View viewDotGreenRightTop) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clDriveIn = clDriveIn;
        this.clItem = clItem;
        this.flDel = flDel;
        this.ivBooleanToolsTag = ivBooleanToolsTag;
        this.ivDel = ivDel;
        this.ivIcon = ivIcon;
        this.ivVisible = ivVisible;
        this.tvDriveTip = tvDriveTip;
        this.tvTitle = tvTitle;
        this.viewDotGreenRightTop = viewDotGreenRightTop;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProgramUnitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgramUnitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts; with
        // attachToParent true the root is added to the parent afterwards, and the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_program_unit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgramUnitItemBinding bind(View rootView) {
        // Declared ahead so the last lookup can be assigned inside the if condition.
        View viewById;
        // id tracks the lookup in progress; every step sets it before searching, which keeps the
        // error message accurate.
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.cl_drive_in;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.cl_item;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout2 != null) {
                    id = R.id.fl_del;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.iv_boolean_tools_tag;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatImageView != null) {
                            id = R.id.iv_del;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatImageView2 != null) {
                                id = R.id.iv_icon;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatImageView3 != null) {
                                    id = R.id.iv_visible;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatImageView4 != null) {
                                        id = R.id.tv_drive_tip;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView != null) {
                                            id = R.id.tv_title;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            // Two checks share this condition. If tv_title is
                                            // null, && short-circuits and id stays R.id.tv_title;
                                            // otherwise id is set to R.id.view_dot_green_right_top
                                            // inside the expression before that lookup, so a
                                            // missing dot view is reported under its own id.
                                            if (appCompatTextView2 != null && (viewById = ViewBindings.findChildViewById(rootView, (id = R.id.view_dot_green_right_top))) != null) {
                                                // constraintLayout is cl_drive_in and
                                                // constraintLayout2 is cl_item, and the four image
                                                // views likewise share one type. Their positions
                                                // here must match the constructor's parameter order,
                                                // since the compiler cannot catch a swap between
                                                // arguments of the same type.
                                                return new LayoutProgramUnitItemBinding((ConstraintLayout) rootView, cardView, constraintLayout, constraintLayout2, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView, appCompatTextView2, viewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only iv_icon is missing, id is R.id.iv_icon, the six views found before it
        // are discarded, and nothing after iv_icon is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
