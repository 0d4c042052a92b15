/*
 * Wraps an inflated sleep layout that has a ConstraintLayout root. It holds typed, non-null
 * references to nine child views and one nested include binding, so callers don't have to search
 * by id. Both inflate overloads build the tree from R.layout.a3_layout_bind_sleep and pass it to
 * bind. Bind looks up every child in a fixed order and calls the private constructor. Every field
 * is final and set once, so an instance describes only the tree it was built from; a fresh tree
 * needs a new inflate or bind.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSleepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckedTextView ctvLook;

    @NonNull
    public final AppCompatCheckedTextView ctvTalk;

    @NonNull
    public final AppCompatCheckedTextView ctvTurn;

    /**
     * Holds the binding of the included time block, not a raw View;
     * IncludeSleepTimeNewBinding.bind resolved that block's own children while this class's bind
     * was running.
     */
    @NonNull
    public final IncludeSleepTimeNewBinding includeTime;

    @NonNull
    public final A3TabView itemOperator;

    @NonNull
    public final LinearLayoutCompat layoutOption1;

    @NonNull
    public final LinearLayoutCompat layoutOption2;

    @NonNull
    public final LinearLayoutCompat llParams;

    @NonNull
    public final RecyclerView rvContent;

    private A3LayoutBindSleepBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckedTextView ctvLook, @NonNull AppCompatCheckedTextView ctvTalk,
            @NonNull AppCompatCheckedTextView ctvTurn,
            @NonNull IncludeSleepTimeNewBinding includeTime,
            @NonNull A3TabView itemOperator, @NonNull LinearLayoutCompat layoutOption1,
            @NonNull LinearLayoutCompat layoutOption2, @NonNull LinearLayoutCompat llParams,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.ctvLook = ctvLook;
        this.ctvTalk = ctvTalk;
        this.ctvTurn = ctvTurn;
        this.includeTime = includeTime;
        this.itemOperator = itemOperator;
        this.layoutOption1 = layoutOption1;
        this.layoutOption2 = layoutOption2;
        this.llParams = llParams;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach and attachment happens by hand, so the returned value
        // is the inflated root, not the parent, and bind receives the right view; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.a3_layout_bind_sleep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child under rootView and stops at the first absent one; rootView must
     * be this layout's ConstraintLayout root, since the final cast throws ClassCastException
     * otherwise.
     */
    @NonNull
    public static A3LayoutBindSleepBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break skips the return and falls to the error path with id still holding the failed
        // lookup; for example, if ctv_talk is absent, id is R.id.ctv_talk and the message names
        // it.
        missingId: {
            id = R.id.ctv_look;
            AppCompatCheckedTextView ctvLook = ViewBindings.findChildViewById(rootView, id);
            if (ctvLook == null) {
                break missingId;
            }

            id = R.id.ctv_talk;
            AppCompatCheckedTextView ctvTalk = ViewBindings.findChildViewById(rootView, id);
            if (ctvTalk == null) {
                break missingId;
            }

            id = R.id.ctv_turn;
            AppCompatCheckedTextView ctvTurn = ViewBindings.findChildViewById(rootView, id);
            if (ctvTurn == null) {
                break missingId;
            }

            id = R.id.include_time;
            View includeTime = ViewBindings.findChildViewById(rootView, id);
            if (includeTime == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, so a missing view inside it throws from
            // the nested bind before the later ids here are checked.
            IncludeSleepTimeNewBinding binding_includeTime = IncludeSleepTimeNewBinding.bind(includeTime);

            id = R.id.item_operator;
            A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
            if (itemOperator == null) {
                break missingId;
            }

            id = R.id.layout_option_1;
            LinearLayoutCompat layoutOption1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutOption1 == null) {
                break missingId;
            }

            id = R.id.layout_option2;
            LinearLayoutCompat layoutOption2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutOption2 == null) {
                break missingId;
            }

            id = R.id.ll_params;
            LinearLayoutCompat llParams = ViewBindings.findChildViewById(rootView, id);
            if (llParams == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            return new A3LayoutBindSleepBinding((ConstraintLayout) rootView, ctvLook, ctvTalk,
                    ctvTurn, binding_includeTime, itemOperator, layoutOption1, layoutOption2,
                    llParams, rvContent);
        }
        // getResourceName turns the numeric id into its "package:id/name" form for the message,
        // though the thrown type is NullPointerException without any dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
