/*
 * Wraps an inflated speed layout whose root is a LinearLayoutCompat. It exposes a tab view, a
 * nested speed-input include binding, and llParams, which is the root itself. The inflate
 * overloads build the tree from R.layout.a3_layout_bind_speed and pass it to bind. Bind looks up
 * the two children by id and reuses the root for llParams.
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

import com.evtalia.common.databinding.IncludeA3SpeedInputNewBinding;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSpeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final A3TabView itemOperator;

    @NonNull
    public final IncludeA3SpeedInputNewBinding layoutA3SpeedInput;

    /**
     * The same object as rootView, so llParams and getRoot() return one instance.
     */
    @NonNull
    public final LinearLayoutCompat llParams;

    private A3LayoutBindSpeedBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull A3TabView itemOperator,
            @NonNull IncludeA3SpeedInputNewBinding layoutA3SpeedInput,
            @NonNull LinearLayoutCompat llParams) {
        this.rootView = rootView;
        this.itemOperator = itemOperator;
        this.layoutA3SpeedInput = layoutA3SpeedInput;
        this.llParams = llParams;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand makes root this layout's top view, which bind
        // needs because it treats that view as llParams; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a3_layout_bind_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two ids are looked up; rootView must itself be a LinearLayoutCompat, since it is cast
     * twice below.
     */
    @NonNull
    public static A3LayoutBindSpeedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.item_operator;
            A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
            if (itemOperator == null) {
                break missingId;
            }

            // The include's top view is found by the id set on the include tag and then wrapped in
            // its own binding.
            id = R.id.layout_a3_speed_input;
            View layoutA3SpeedInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutA3SpeedInput == null) {
                break missingId;
            }
            IncludeA3SpeedInputNewBinding binding_layoutA3SpeedInput = IncludeA3SpeedInputNewBinding.bind(layoutA3SpeedInput);

            // No lookup is done, because the root is the view with this role; a cast failure here
            // is a ClassCastException, not the missing-view error.
            LinearLayoutCompat llParams = (LinearLayoutCompat) rootView;

            return new A3LayoutBindSpeedBinding((LinearLayoutCompat) rootView, itemOperator,
                    binding_layoutA3SpeedInput, llParams);
        }
        // Only item_operator or layout_a3_speed_input can be reported here, since llParams is
        // never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
