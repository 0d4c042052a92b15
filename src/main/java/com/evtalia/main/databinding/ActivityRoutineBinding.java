/*
 * Gives typed access to the six child views of the activity_routine layout, whose root must be a
 * LinearLayout. inflate inflates the layout and optionally attaches it, then bind looks up each
 * view by ID and the private constructor stores them. All six views are required, and the first
 * missing one, in check order, aborts binding with a NullPointerException naming its resource.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ActivityRoutineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain android.widget.ImageView, so any ImageView subclass found under
     * R.id.baclIv passes the assignment in bind.
     */
    @NonNull
    public final ImageView baclIv;

    @NonNull
    public final LinearLayout gjLi;

    @NonNull
    public final LinearLayout jdLi;

    @NonNull
    public final LinearLayout lcLi;

    @NonNull
    public final LinearLayout liBack;

    @NonNull
    public final AppCompatTextView yskTv;

    /**
     * gjLi, jdLi, lcLi and liBack are four LinearLayout parameters in a row, so a swapped argument
     * in bind's call would compile and bind the wrong view; keep the order matched.
     */
    private ActivityRoutineBinding(@NonNull LinearLayout rootView, @NonNull ImageView baclIv,
            @NonNull LinearLayout gjLi, @NonNull LinearLayout jdLi, @NonNull LinearLayout lcLi,
            @NonNull LinearLayout liBack, @NonNull AppCompatTextView yskTv) {
        this.rootView = rootView;
        this.baclIv = baclIv;
        this.gjLi = gjLi;
        this.jdLi = jdLi;
        this.lcLi = lcLi;
        this.liBack = liBack;
        this.yskTv = yskTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoutineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoutineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned for bind; addView does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_routine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoutineBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to report its ID.
        int id;
        missingId:
        {
            // Checks run in the order baclIv, gjLi, jdLi, lcLi, li_back, yskTv; with gjLi and
            // yskTv both missing, the message names gjLi.
            id = R.id.baclIv;
            ImageView baclIv = ViewBindings.findChildViewById(rootView, id);
            if (baclIv == null) {
                break missingId;
            }

            id = R.id.gjLi;
            LinearLayout gjLi = ViewBindings.findChildViewById(rootView, id);
            if (gjLi == null) {
                break missingId;
            }

            id = R.id.jdLi;
            LinearLayout jdLi = ViewBindings.findChildViewById(rootView, id);
            if (jdLi == null) {
                break missingId;
            }

            id = R.id.lcLi;
            LinearLayout lcLi = ViewBindings.findChildViewById(rootView, id);
            if (lcLi == null) {
                break missingId;
            }

            id = R.id.li_back;
            LinearLayout liBack = ViewBindings.findChildViewById(rootView, id);
            if (liBack == null) {
                break missingId;
            }

            id = R.id.yskTv;
            AppCompatTextView yskTv = ViewBindings.findChildViewById(rootView, id);
            if (yskTv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ActivityRoutineBinding((LinearLayout) rootView, baclIv, gjLi, jdLi, lcLi,
                    liBack, yskTv);
        }
        // Uses the full resource name, of the form package:id/entry, so the failing ID is readable
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
