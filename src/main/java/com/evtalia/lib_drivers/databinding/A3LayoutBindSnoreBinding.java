/*
 * Wraps an inflated snore layout that has a ConstraintLayout root and no direct widget fields. Its
 * content comes from two include bindings, the advanced settings block and the sleep time block.
 * The inflate overloads build the tree from R.layout.a3_layout_bind_snore and pass it to bind.
 * Bind finds each include root and binds it, then constructs the instance.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeAdvancedSettingsLayoutBinding;
import com.evtalia.common.databinding.IncludeSleepTimeBinding;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSnoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Widgets inside the advanced settings include are reached only through this binding's own
     * fields.
     */
    @NonNull
    public final IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings;

    @NonNull
    public final IncludeSleepTimeBinding includeTime;

    private A3LayoutBindSnoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeAdvancedSettingsLayoutBinding includeAdvancedSettings,
            @NonNull IncludeSleepTimeBinding includeTime) {
        this.rootView = rootView;
        this.includeAdvancedSettings = includeAdvancedSettings;
        this.includeTime = includeTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindSnoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved until the caller adds
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindSnoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so root is this layout's top view, and attaching happens by
        // hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.a3_layout_bind_snore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both includes must be present below rootView, and rootView must be a ConstraintLayout, or
     * the cast in the return throws ClassCastException.
     */
    @NonNull
    public static A3LayoutBindSnoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break leaves id holding whichever of the two include ids was not found, and that id is
        // reported below.
        missingId: {
            id = R.id.include_advanced_settings;
            View includeAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
            if (includeAdvancedSettings == null) {
                break missingId;
            }
            // Binding here first means a view missing inside the advanced settings include throws
            // from its own bind before include_time is looked up.
            IncludeAdvancedSettingsLayoutBinding binding_includeAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(includeAdvancedSettings);

            id = R.id.include_time;
            View includeTime = ViewBindings.findChildViewById(rootView, id);
            if (includeTime == null) {
                break missingId;
            }
            IncludeSleepTimeBinding binding_includeTime = IncludeSleepTimeBinding.bind(includeTime);

            return new A3LayoutBindSnoreBinding((ConstraintLayout) rootView, binding_includeAdvancedSettings, binding_includeTime);
        }
        // Only include_advanced_settings or include_time can be named here; failures inside the
        // includes are thrown by their own bind methods instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
