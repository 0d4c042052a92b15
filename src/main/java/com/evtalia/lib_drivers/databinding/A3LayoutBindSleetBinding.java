/*
 * Wraps an inflated sleet layout that has a ConstraintLayout root. It exposes eleven typed child
 * references, one of which is the nested date-and-time include binding. The inflate overloads
 * build the tree from R.layout.a3_layout_bind_sleet and pass it to bind. Bind looks up each id in
 * a fixed order, binds the include, and calls the private constructor with everything it found.
 * Instances hold final references only, so one binding belongs to exactly one inflated tree.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSleetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PopEditText etWeatherLevel;

    @NonNull
    public final A3ItemLine itemLocation;

    @NonNull
    public final A3TabView itemOperator;

    @NonNull
    public final A3ItemLine itemTitle;

    @NonNull
    public final AppCompatImageView ivTip;

    /**
     * Holds the include's own binding, so the date and time widgets are reached through
     * layoutDateTime's fields rather than through ids looked up here.
     */
    @NonNull
    public final IncludeWeatherA3DateTimeBinding layoutDateTime;

    @NonNull
    public final LinearLayoutCompat llParams;

    @NonNull
    public final LinearLayoutCompat llWeatherInfo;

    @NonNull
    public final AppCompatTextView tvWeatherType;

    @NonNull
    public final AppCompatTextView tvWeatherUnit;

    /**
     * Typed only as View, so callers get no widget-specific methods from this field without a
     * cast.
     */
    @NonNull
    public final View viewLine1;

    private A3LayoutBindSleetBinding(@NonNull ConstraintLayout rootView,
            @NonNull PopEditText etWeatherLevel, @NonNull A3ItemLine itemLocation,
            @NonNull A3TabView itemOperator, @NonNull A3ItemLine itemTitle,
            @NonNull AppCompatImageView ivTip,
            @NonNull IncludeWeatherA3DateTimeBinding layoutDateTime,
            @NonNull LinearLayoutCompat llParams, @NonNull LinearLayoutCompat llWeatherInfo,
            @NonNull AppCompatTextView tvWeatherType, @NonNull AppCompatTextView tvWeatherUnit,
            @NonNull View viewLine1) {
        this.rootView = rootView;
        this.etWeatherLevel = etWeatherLevel;
        this.itemLocation = itemLocation;
        this.itemOperator = itemOperator;
        this.itemTitle = itemTitle;
        this.ivTip = ivTip;
        this.layoutDateTime = layoutDateTime;
        this.llParams = llParams;
        this.llWeatherInfo = llWeatherInfo;
        this.tvWeatherType = tvWeatherType;
        this.tvWeatherUnit = tvWeatherUnit;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, typed as ConstraintLayout because bind cast it before
        // constructing.
        return rootView;
    }

    @NonNull
    public static A3LayoutBindSleetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters stay unresolved until the caller places
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindSleetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating with false, so root is the layout's own top
        // view and not the parent; parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.a3_layout_bind_sleet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed child must exist below rootView, and rootView itself must be a
     * ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static A3LayoutBindSleetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Leaving this block by break is the only way to reach the throw, and id then holds the
        // lookup that failed; if item_title is absent, for instance, the message names item_title
        // even though et_weather_level, item_location and item_operator were found.
        missingId: {
            id = R.id.et_weather_level;
            PopEditText etWeatherLevel = ViewBindings.findChildViewById(rootView, id);
            if (etWeatherLevel == null) {
                break missingId;
            }

            id = R.id.item_location;
            A3ItemLine itemLocation = ViewBindings.findChildViewById(rootView, id);
            if (itemLocation == null) {
                break missingId;
            }

            id = R.id.item_operator;
            A3TabView itemOperator = ViewBindings.findChildViewById(rootView, id);
            if (itemOperator == null) {
                break missingId;
            }

            id = R.id.item_title;
            A3ItemLine itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.layout_date_time;
            // The lookup yields the include's top view as a plain View; it is wrapped on the next
            // step rather than stored directly.
            View layoutDateTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateTime == null) {
                break missingId;
            }
            // The nested bind runs right away, so a child missing inside the include throws from
            // there before ll_params or any later id is checked.
            IncludeWeatherA3DateTimeBinding binding_layoutDateTime = IncludeWeatherA3DateTimeBinding.bind(layoutDateTime);

            id = R.id.ll_params;
            LinearLayoutCompat llParams = ViewBindings.findChildViewById(rootView, id);
            if (llParams == null) {
                break missingId;
            }

            id = R.id.ll_weather_info;
            LinearLayoutCompat llWeatherInfo = ViewBindings.findChildViewById(rootView, id);
            if (llWeatherInfo == null) {
                break missingId;
            }

            id = R.id.tv_weather_type;
            AppCompatTextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherType == null) {
                break missingId;
            }

            id = R.id.tv_weather_unit;
            AppCompatTextView tvWeatherUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherUnit == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; two A3ItemLine, two
            // LinearLayoutCompat and two AppCompatTextView parameters share types, so swapping a
            // pair would compile but bind the wrong fields.
            return new A3LayoutBindSleetBinding((ConstraintLayout) rootView, etWeatherLevel,
                    itemLocation, itemOperator, itemTitle, ivTip, binding_layoutDateTime, llParams,
                    llWeatherInfo, tvWeatherType, tvWeatherUnit, viewLine1);
        }
        // The resource name comes from the id left by the failing lookup and is appended to a
        // fixed message inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
