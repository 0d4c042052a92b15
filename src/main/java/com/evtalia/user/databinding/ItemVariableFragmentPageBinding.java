/*
 * Binds the item_variable_fragment_page layout: a ConstraintLayout root containing a nested
 * ConstraintLayout under cl_xyz, AppCompatTextViews under tv_name and tv_value, and TextViews
 * under tv_x, tv_y and tv_z. inflate builds the hierarchy and hands it to bind. bind resolves all
 * six children in field order and returns a holder with final fields, or throws naming the first
 * id it could not find. Callers use the fields directly and never search by id themselves.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ItemVariableFragmentPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clXyz;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvValue;

    @NonNull
    public final TextView tvX;

    @NonNull
    public final TextView tvY;

    @NonNull
    public final TextView tvZ;

    private ItemVariableFragmentPageBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clXyz,
                                            @NonNull AppCompatTextView tvName,
                                            @NonNull AppCompatTextView tvValue, @NonNull TextView tvX,
                                            @NonNull TextView tvY, @NonNull TextView tvZ) {
        this.rootView = rootView;
        this.clXyz = clXyz;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.tvX = tvX;
        this.tvY = tvY;
        this.tvZ = tvZ;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVariableFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent-derived layout params; the caller
        // decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVariableFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent with false yields layout params suited to that parent, while the inflated
        // root stays the return value. Attaching afterwards with addView keeps bind working on
        // that root.
        View root = inflater.inflate(R.layout.item_variable_fragment_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVariableFragmentPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null result at any of the six steps breaks with id on that step. For instance, a
        // layout without tv_y fails after cl_xyz, tv_name, tv_value and tv_x were found.
        missingId:
        {
            id = R.id.cl_xyz;
            ConstraintLayout clXyz = ViewBindings.findChildViewById(rootView, id);
            if (clXyz == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_x;
            // The search covers every level below the root, so tv_x is found whether it sits
            // directly under the root or inside cl_xyz.
            TextView tvX = ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            id = R.id.tv_y;
            TextView tvY = ViewBindings.findChildViewById(rootView, id);
            if (tvY == null) {
                break missingId;
            }

            id = R.id.tv_z;
            TextView tvZ = ViewBindings.findChildViewById(rootView, id);
            if (tvZ == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a wrong root type surfaces as
            // ClassCastException here.
            return new ItemVariableFragmentPageBinding((ConstraintLayout) rootView, clXyz, tvName, tvValue,
                    tvX, tvY, tvZ);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
