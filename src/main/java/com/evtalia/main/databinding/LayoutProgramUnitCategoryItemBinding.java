/*
 * Binds the card, visibility icon and category text of layout_program_unit_category_item under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which checks
 * card_view, iv_visible and tv_category in that order and throws an exception naming the first one
 * missing.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutProgramUnitCategoryItemBinding implements ViewBinding {
    public final CardView cardView;
    public final AppCompatImageView ivVisible;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvCategory;

    private LayoutProgramUnitCategoryItemBinding(ConstraintLayout rootView, CardView cardView, AppCompatImageView ivVisible, AppCompatTextView tvCategory) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivVisible = ivVisible;
        this.tvCategory = tvCategory;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProgramUnitCategoryItemBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates detached, with no parent layout params and no attach
        // step.
        return inflate(inflater, null, false);
    }

    public static LayoutProgramUnitCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's return value as the layout root; attachToParent controls a
        // separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_program_unit_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgramUnitCategoryItemBinding bind(View rootView) {
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.iv_visible;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView != null) {
                id = R.id.tv_category;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView != null) {
                    // All three lookups succeeded; the cast requires the root to be a
                    // ConstraintLayout.
                    return new LayoutProgramUnitCategoryItemBinding((ConstraintLayout) rootView, cardView, appCompatImageView, appCompatTextView);
                }
            }
        }
        // Example: a tree without tv_category leaves id at R.id.tv_category, so the message
        // reports that name even though the first two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
