/*
 * Gives typed access to the activity_recycle_bin layout, whose root must be a ConstraintLayout.
 * inflate inflates the layout and optionally attaches it, then bind looks up five required
 * children by ID and the private constructor stores them. An absent view stops binding with a
 * NullPointerException naming the first missing ID, so a built instance never has a null field.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.main.R;

public final class ActivityRecycleBinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An AppCompatTextView, while tvRecycleBin is declared as a plain TextView, so only the latter
     * accepts any TextView found under its ID.
     */
    @NonNull
    public final AppCompatTextView tvDelAll;

    @NonNull
    public final TextView tvRecycleBin;

    /**
     * An EmptyDataView from com.evtalia.common.view; if the view under R.id.view_empty_data has
     * another class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EmptyDataView viewEmptyData;

    /**
     * Called only from bind, after all five lookups have passed; the argument order there must
     * match this parameter list.
     */
    private ActivityRecycleBinBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvDelAll, @NonNull TextView tvRecycleBin,
            @NonNull EmptyDataView viewEmptyData) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvDelAll = tvDelAll;
        this.tvRecycleBin = tvRecycleBin;
        this.viewEmptyData = viewEmptyData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, not the parent; addView
        // then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recycle_bin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecycleBinBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to report its ID.
        int id;
        missingId:
        {
            // Checks run in the order iv_back, recycler_view, tv_del_all, tv_recycle_bin,
            // view_empty_data; if only view_empty_data is missing, the four earlier lookups
            // succeed and the message names view_empty_data.
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_del_all;
            AppCompatTextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDelAll == null) {
                break missingId;
            }

            id = R.id.tv_recycle_bin;
            TextView tvRecycleBin = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycleBin == null) {
                break missingId;
            }

            id = R.id.view_empty_data;
            EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyData == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityRecycleBinBinding((ConstraintLayout) rootView, ivBack, recyclerView,
                    tvDelAll, tvRecycleBin, viewEmptyData);
        }
        // Turns the failed ID into its full resource name, package:id/entry, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
