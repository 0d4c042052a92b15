/*
 * Binds the four views of the layout_m2_monitor_view_mix_programming layout: its ConstraintLayout
 * root and three children for a single numbered row. It follows the same path as the larger
 * monitor binding. Both inflate overloads end in bind, and bind checks each id in order, then
 * either builds the binding or throws NullPointerException naming the first missing id.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.main.ui.view.CheckBoxView;

/**
 * Holds only row 1 views. The fields use the same names as the larger binding for the same ids,
 * but the two classes share no type beyond ViewBinding.
 */
public final class LayoutM2MonitorViewMixProgrammingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root into both.
     */
    @NonNull
    public final ConstraintLayout mlMonitorView;

    @NonNull
    public final CheckBoxView monitorItem1;

    @NonNull
    public final AppCompatTextView tvCurrentValue1;

    @NonNull
    public final AppCompatTextView tvMonitorValue1;

    private LayoutM2MonitorViewMixProgrammingBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout mlMonitorView, @NonNull CheckBoxView monitorItem1,
                                                     @NonNull AppCompatTextView tvCurrentValue1,
                                                     @NonNull AppCompatTextView tvMonitorValue1) {
        this.rootView = rootView;
        this.mlMonitorView = mlMonitorView;
        this.monitorItem1 = monitorItem1;
        this.tvCurrentValue1 = tvCurrentValue1;
        this.tvMonitorValue1 = tvMonitorValue1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutM2MonitorViewMixProgrammingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutM2MonitorViewMixProgrammingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which is what bind needs.
        // Attaching happens through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_m2_monitor_view_mix_programming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutM2MonitorViewMixProgrammingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // The cast comes first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked. The larger binding casts only after its
            // nine lookups.
            ConstraintLayout mlMonitorView = (ConstraintLayout) rootView;

            // Lookup order decides which id the message names. For example, with monitor_item_1
            // and tv_monitor_value1 both absent, the message names monitor_item_1.
            id = R.id.monitor_item_1;
            CheckBoxView monitorItem1 = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem1 == null) {
                break missingId;
            }

            id = R.id.tv_current_value1;
            AppCompatTextView tvCurrentValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue1 == null) {
                break missingId;
            }

            id = R.id.tv_monitor_value1;
            AppCompatTextView tvMonitorValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorValue1 == null) {
                break missingId;
            }

            return new LayoutM2MonitorViewMixProgrammingBinding((ConstraintLayout) rootView,
                    mlMonitorView, monitorItem1, tvCurrentValue1, tvMonitorValue1);
        }
        // Reached only by a break, with id still holding the value of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
