/*
 * Wraps the a3_layout_bind_gps layout, whose root is a LinearLayoutCompat, and exposes its two
 * included sub-layouts as their own binding objects. Callers either inflate the layout, which then
 * runs bind on the new root, or call bind on a view tree they already have. bind builds the object
 * only when every required child is found, and otherwise throws naming the missing id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class A3LayoutBindGpsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final A3LayoutBindGpsBaseFenceBinding includeFence;

    @NonNull
    public final A3LayoutBindGpsBaseLocationBinding includeLocation;

    private A3LayoutBindGpsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull A3LayoutBindGpsBaseFenceBinding includeFence,
            @NonNull A3LayoutBindGpsBaseLocationBinding includeLocation) {
        this.rootView = rootView;
        this.includeFence = includeFence;
        this.includeLocation = includeLocation;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can give the root layout
        // params from it without adding it. A true attachToParent therefore needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.a3_layout_bind_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A3LayoutBindGpsBinding bind(@NonNull View rootView) {
        int id;
        // The variable id always holds the id being looked up, so a break leaves it on the view
        // that was absent. For example, if include_fence is found but include_location is not, the
        // exception names include_location.
        missingId: {
            id = R.id.include_fence;
            View includeFence = ViewBindings.findChildViewById(rootView, id);
            if (includeFence == null) {
                break missingId;
            }
            // The included view is wrapped by its own layout's bind, so that binding's children
            // are looked up inside this subtree.
            A3LayoutBindGpsBaseFenceBinding binding_includeFence = A3LayoutBindGpsBaseFenceBinding.bind(includeFence);

            id = R.id.include_location;
            View includeLocation = ViewBindings.findChildViewById(rootView, id);
            if (includeLocation == null) {
                break missingId;
            }
            A3LayoutBindGpsBaseLocationBinding binding_includeLocation = A3LayoutBindGpsBaseLocationBinding.bind(includeLocation);

            return new A3LayoutBindGpsBinding((LinearLayoutCompat) rootView, binding_includeFence,
                    binding_includeLocation);
        }
        // The numeric id is turned into its resource name only on failure, so the message shows a
        // readable id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
