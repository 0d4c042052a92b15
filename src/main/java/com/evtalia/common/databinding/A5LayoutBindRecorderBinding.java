/*
 * Binds the layout a5_layout_bind_recorder to its NestedScrollView root and two child views, one
 * of the project's A5RUView type and one ConstraintLayout. inflate builds the tree and hands it to
 * bind. bind checks both ids in order and throws a NullPointerException naming the first that is
 * absent, so an instance always holds both views.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A5RUView;

public final class A5LayoutBindRecorderBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final A5RUView a5ruView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    private A5LayoutBindRecorderBinding(@NonNull NestedScrollView rootView, @NonNull A5RUView a5ruView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.a5ruView = a5ruView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static A5LayoutBindRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value the root itself rather than parent.
        View root = inflater.inflate(R.layout.a5_layout_bind_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindRecorderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only two lookups guard the return; a null from either jumps past it to the throw with id
        // naming the absent view, for example R.id.constraintLayout when only a5ruView was found.
        missingId: {
            id = R.id.a5ruView;
            A5RUView a5ruView = ViewBindings.findChildViewById(rootView, id);
            if (a5ruView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new A5LayoutBindRecorderBinding((NestedScrollView) rootView, a5ruView, constraintLayout);
        }
        // getResourceName gives the readable package:type/entry name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
