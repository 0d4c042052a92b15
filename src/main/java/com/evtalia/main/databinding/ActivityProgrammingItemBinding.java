/*
 * Gives typed access to the eight child views of the activity_programming_item layout, whose root
 * must be a LinearLayout. inflate inflates the layout and optionally attaches it, then bind finds
 * each child by ID and checks it, and the private constructor stores it. Every view is required,
 * so a built instance has no null field. The first view missing in check order aborts binding with
 * a NullPointerException naming its resource.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ActivityProgrammingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout below the root, found by R.id.cl_item; if the view under that ID has another
     * class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clItem;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView syTv;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final AppCompatTextView tvBuildTime;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Parameter order must match the call in bind: syTv and tv are both TextView, and titleTv,
     * tvBuildTime and tvName are all AppCompatTextView, so a swap would compile and bind the wrong
     * view.
     */
    private ActivityProgrammingItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout clItem, @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView recyclerView, @NonNull TextView syTv,
            @NonNull AppCompatTextView titleTv, @NonNull TextView tv,
            @NonNull AppCompatTextView tvBuildTime, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.syTv = syTv;
        this.titleTv = titleTv;
        this.tv = tv;
        this.tvBuildTime = tvBuildTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgrammingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgrammingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's own root rather than the
        // parent; any attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_programming_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast in the return throws ClassCastException;
     * lookups search only the descendants of rootView.
     */
    @NonNull
    public static ActivityProgrammingItemBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to report its ID.
        int id;
        missingId:
        {
            // Checks run in the order cl_item, iv_back, recycler_view, syTv, titleTv, tv,
            // tv_build_time, tv_name, with id always holding the ID being checked; with tv and
            // tv_name both missing, the message names tv.
            id = R.id.cl_item;
            LinearLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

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

            id = R.id.syTv;
            TextView syTv = ViewBindings.findChildViewById(rootView, id);
            if (syTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_build_time;
            AppCompatTextView tvBuildTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBuildTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ActivityProgrammingItemBinding((LinearLayout) rootView, clItem, ivBack,
                    recyclerView, syTv, titleTv, tv, tvBuildTime, tvName);
        }
        // Builds the message from the full resource name of the failed ID, of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
