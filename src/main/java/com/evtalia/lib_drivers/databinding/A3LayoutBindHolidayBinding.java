/*
 * Wraps the a3_layout_bind_holiday layout, whose root is a LinearLayoutCompat, as one object that
 * holds its plain views, custom views and four included sub-layouts. inflate creates the view tree
 * and hands the root to bind, and bind can also be called on a tree that already exists. bind
 * looks up the required children in a fixed order. It wraps each include in its matching binding
 * and returns the finished object only when none is missing. Otherwise it throws an exception that
 * names the first id in that order that was not found.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeDurationSetting2Binding;
import com.evtalia.common.databinding.IncludeDurationSettingBinding;
import com.evtalia.common.databinding.IncludeTimeHolidayLayoutBinding;
import com.evtalia.common.view.DayWheelView;
import com.evtalia.common.view.VarTextView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindHolidayBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final IncludeDurationSettingBinding includeLeadTime;

    /**
     * Both festival fields use the same include binding type, so the same inner layout appears
     * twice, once under each include id.
     */
    @NonNull
    public final IncludeTimeHolidayLayoutBinding includePublicFestivals;

    @NonNull
    public final IncludeTimeHolidayLayoutBinding includeTraditionFestivals;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final IncludeDurationSetting2Binding layoutDurationSetting;

    /**
     * This is the root itself rather than a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat llBasicSetting;

    @NonNull
    public final VarTextView tvHms;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine0;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final DayWheelView wheelView;

    private A3LayoutBindHolidayBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull IncludeDurationSettingBinding includeLeadTime,
            @NonNull IncludeTimeHolidayLayoutBinding includePublicFestivals,
            @NonNull IncludeTimeHolidayLayoutBinding includeTraditionFestivals, @NonNull ImageView ivTime,
            @NonNull IncludeDurationSetting2Binding layoutDurationSetting,
            @NonNull LinearLayoutCompat llBasicSetting, @NonNull VarTextView tvHms, @NonNull View viewLine,
            @NonNull View viewLine0, @NonNull View viewLine2, @NonNull View viewLine4,
            @NonNull DayWheelView wheelView) {
        this.rootView = rootView;
        this.includeLeadTime = includeLeadTime;
        this.includePublicFestivals = includePublicFestivals;
        this.includeTraditionFestivals = includeTraditionFestivals;
        this.ivTime = ivTime;
        this.layoutDurationSetting = layoutDurationSetting;
        this.llBasicSetting = llBasicSetting;
        this.tvHms = tvHms;
        this.viewLine = viewLine;
        this.viewLine0 = viewLine0;
        this.viewLine2 = viewLine2;
        this.viewLine4 = viewLine4;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindHolidayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent shape the root's layout params without
        // adding it. Adding is done below only on request, which is why attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.a3_layout_bind_holiday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A3LayoutBindHolidayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view it
        // wanted, so the code after the block can report exactly that id.
        missingId: {
            id = R.id.include_lead_time;
            View includeLeadTime = ViewBindings.findChildViewById(rootView, id);
            if (includeLeadTime == null) {
                break missingId;
            }
            // The include's root view is handed to that layout's own bind, so the included
            // children come from this subtree.
            IncludeDurationSettingBinding binding_includeLeadTime = IncludeDurationSettingBinding.bind(includeLeadTime);

            id = R.id.include_public_festivals;
            View includePublicFestivals = ViewBindings.findChildViewById(rootView, id);
            if (includePublicFestivals == null) {
                break missingId;
            }
            IncludeTimeHolidayLayoutBinding binding_includePublicFestivals = IncludeTimeHolidayLayoutBinding.bind(includePublicFestivals);

            id = R.id.include_tradition_festivals;
            View includeTraditionFestivals = ViewBindings.findChildViewById(rootView, id);
            if (includeTraditionFestivals == null) {
                break missingId;
            }
            IncludeTimeHolidayLayoutBinding binding_includeTraditionFestivals = IncludeTimeHolidayLayoutBinding.bind(includeTraditionFestivals);

            id = R.id.iv_time;
            // The cast assumes the layout declares iv_time as an ImageView, and a view of another
            // type would throw ClassCastException here instead of the missing-view error.
            ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.layout_duration_setting;
            View layoutDurationSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutDurationSetting == null) {
                break missingId;
            }
            IncludeDurationSetting2Binding binding_layoutDurationSetting = IncludeDurationSetting2Binding.bind(layoutDurationSetting);

            // There is no lookup for this one. The layout's root carries this role, and
            // findChildViewById searches only below the view it is given, so the root is taken by
            // cast.
            LinearLayoutCompat llBasicSetting = (LinearLayoutCompat) rootView;

            id = R.id.tv_hms;
            VarTextView tvHms = (VarTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHms == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line0;
            View viewLine0 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine0 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            id = R.id.wheelView;
            // wheelView is the last lookup, so if only this view is absent, every earlier include
            // has already been bound before the exception is thrown.
            DayWheelView wheelView = (DayWheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so binding a tree whose root is another type
            // fails here even when every child was found.
            return new A3LayoutBindHolidayBinding((LinearLayoutCompat) rootView, binding_includeLeadTime,
                    binding_includePublicFestivals, binding_includeTraditionFestivals, ivTime,
                    binding_layoutDurationSetting, llBasicSetting, tvHms, viewLine, viewLine0,
                    viewLine2, viewLine4, wheelView);
        }
        // This runs only after a break, and the local String may share the label's name because
        // labels and variables are kept in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
