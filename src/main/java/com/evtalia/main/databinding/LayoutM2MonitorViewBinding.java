/*
 * Binds the views of the layout_m2_monitor_view layout to typed final fields, so callers reach
 * each child without their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order, casts the root to ConstraintLayout, and
 * builds the binding only once every lookup has succeeded. If any lookup fails, it throws and
 * names the first absent id. A binding keeps its view references for its lifetime and holds no
 * other state.
 */
package com.evtalia.main.databinding;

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

import com.evtalia.main.R;
import com.evtalia.main.ui.view.CheckBoxView;

/**
 * Instances come only from bind, because the constructor is private. So every field has already
 * passed bind's null check, and all of them belong to the one tree rooted at rootView.
 */
public final class LayoutM2MonitorViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind also passes the same view as
     * mlMonitorView, so the two fields refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Four condition containers numbered 1 to 4, each found by its id condition_label_N under the
     * root. They pair by number with ivLabelIcon1 to 4 and tvLabelName1 to 4, which also stop at
     * 4.
     */
    @NonNull
    public final LinearLayoutCompat conditionLabel1;

    @NonNull
    public final LinearLayoutCompat conditionLabel2;

    @NonNull
    public final LinearLayoutCompat conditionLabel3;

    @NonNull
    public final LinearLayoutCompat conditionLabel4;

    @NonNull
    public final AppCompatImageView ivLabelIcon1;

    @NonNull
    public final AppCompatImageView ivLabelIcon2;

    @NonNull
    public final AppCompatImageView ivLabelIcon3;

    @NonNull
    public final AppCompatImageView ivLabelIcon4;

    /**
     * Together with resultLabel and tvResultName, this forms the single result group, which has no
     * number suffix.
     */
    @NonNull
    public final AppCompatImageView ivResultIcon;

    /**
     * Not found by id: bind casts the root itself into this field. A change made through
     * mlMonitorView or through getRoot therefore affects the same view.
     */
    @NonNull
    public final ConstraintLayout mlMonitorView;

    /**
     * Check-box items numbered 1 to 5. Items 1 to 4 each have a Dash companion, and item 4 also
     * has OneLess, TwoLess and ThreeLess variants; every one of these is bound from its own id.
     */
    @NonNull
    public final CheckBoxView monitorItem1;

    @NonNull
    public final CheckBoxView monitorItem1Dash;

    @NonNull
    public final CheckBoxView monitorItem2;

    @NonNull
    public final CheckBoxView monitorItem2Dash;

    @NonNull
    public final CheckBoxView monitorItem3;

    @NonNull
    public final CheckBoxView monitorItem3Dash;

    @NonNull
    public final CheckBoxView monitorItem4;

    @NonNull
    public final CheckBoxView monitorItem4Dash;

    @NonNull
    public final CheckBoxView monitorItem4DashOneLess;

    @NonNull
    public final CheckBoxView monitorItem4DashThreeLess;

    @NonNull
    public final CheckBoxView monitorItem4DashTwoLess;

    @NonNull
    public final CheckBoxView monitorItem5;

    @NonNull
    public final LinearLayoutCompat resultLabel;

    /**
     * Current-value texts for rows 1 to 5, paired by number with tvMonitorValue1 to 5. Their ids
     * have no underscore before the digit, unlike tv_label_name_N.
     */
    @NonNull
    public final AppCompatTextView tvCurrentValue1;

    @NonNull
    public final AppCompatTextView tvCurrentValue2;

    @NonNull
    public final AppCompatTextView tvCurrentValue3;

    @NonNull
    public final AppCompatTextView tvCurrentValue4;

    @NonNull
    public final AppCompatTextView tvCurrentValue5;

    @NonNull
    public final AppCompatTextView tvLabelName1;

    @NonNull
    public final AppCompatTextView tvLabelName2;

    @NonNull
    public final AppCompatTextView tvLabelName3;

    @NonNull
    public final AppCompatTextView tvLabelName4;

    @NonNull
    public final AppCompatTextView tvMonitorValue1;

    @NonNull
    public final AppCompatTextView tvMonitorValue2;

    @NonNull
    public final AppCompatTextView tvMonitorValue3;

    @NonNull
    public final AppCompatTextView tvMonitorValue4;

    @NonNull
    public final AppCompatTextView tvMonitorValue5;

    @NonNull
    public final AppCompatTextView tvResultName;

    /**
     * Only stores references and checks nothing itself. Its one caller, bind, passes views that
     * have already passed their null checks.
     */
    private LayoutM2MonitorViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayoutCompat conditionLabel1, @NonNull LinearLayoutCompat conditionLabel2,
                                       @NonNull LinearLayoutCompat conditionLabel3, @NonNull LinearLayoutCompat conditionLabel4,
                                       @NonNull AppCompatImageView ivLabelIcon1, @NonNull AppCompatImageView ivLabelIcon2,
                                       @NonNull AppCompatImageView ivLabelIcon3, @NonNull AppCompatImageView ivLabelIcon4,
                                       @NonNull AppCompatImageView ivResultIcon, @NonNull ConstraintLayout mlMonitorView,
                                       @NonNull CheckBoxView monitorItem1, @NonNull CheckBoxView monitorItem1Dash,
                                       @NonNull CheckBoxView monitorItem2, @NonNull CheckBoxView monitorItem2Dash,
                                       @NonNull CheckBoxView monitorItem3, @NonNull CheckBoxView monitorItem3Dash,
                                       @NonNull CheckBoxView monitorItem4, @NonNull CheckBoxView monitorItem4Dash,
                                       @NonNull CheckBoxView monitorItem4DashOneLess,
                                       @NonNull CheckBoxView monitorItem4DashThreeLess,
                                       @NonNull CheckBoxView monitorItem4DashTwoLess,
                                       @NonNull CheckBoxView monitorItem5, @NonNull LinearLayoutCompat resultLabel,
                                       @NonNull AppCompatTextView tvCurrentValue1,
                                       @NonNull AppCompatTextView tvCurrentValue2,
                                       @NonNull AppCompatTextView tvCurrentValue3,
                                       @NonNull AppCompatTextView tvCurrentValue4,
                                       @NonNull AppCompatTextView tvCurrentValue5,
                                       @NonNull AppCompatTextView tvLabelName1,
                                       @NonNull AppCompatTextView tvLabelName2,
                                       @NonNull AppCompatTextView tvLabelName3,
                                       @NonNull AppCompatTextView tvLabelName4,
                                       @NonNull AppCompatTextView tvMonitorValue1,
                                       @NonNull AppCompatTextView tvMonitorValue2,
                                       @NonNull AppCompatTextView tvMonitorValue3,
                                       @NonNull AppCompatTextView tvMonitorValue4,
                                       @NonNull AppCompatTextView tvMonitorValue5,
                                       @NonNull AppCompatTextView tvResultName) {
        this.rootView = rootView;
        this.conditionLabel1 = conditionLabel1;
        this.conditionLabel2 = conditionLabel2;
        this.conditionLabel3 = conditionLabel3;
        this.conditionLabel4 = conditionLabel4;
        this.ivLabelIcon1 = ivLabelIcon1;
        this.ivLabelIcon2 = ivLabelIcon2;
        this.ivLabelIcon3 = ivLabelIcon3;
        this.ivLabelIcon4 = ivLabelIcon4;
        this.ivResultIcon = ivResultIcon;
        this.mlMonitorView = mlMonitorView;
        this.monitorItem1 = monitorItem1;
        this.monitorItem1Dash = monitorItem1Dash;
        this.monitorItem2 = monitorItem2;
        this.monitorItem2Dash = monitorItem2Dash;
        this.monitorItem3 = monitorItem3;
        this.monitorItem3Dash = monitorItem3Dash;
        this.monitorItem4 = monitorItem4;
        this.monitorItem4Dash = monitorItem4Dash;
        this.monitorItem4DashOneLess = monitorItem4DashOneLess;
        this.monitorItem4DashThreeLess = monitorItem4DashThreeLess;
        this.monitorItem4DashTwoLess = monitorItem4DashTwoLess;
        this.monitorItem5 = monitorItem5;
        this.resultLabel = resultLabel;
        this.tvCurrentValue1 = tvCurrentValue1;
        this.tvCurrentValue2 = tvCurrentValue2;
        this.tvCurrentValue3 = tvCurrentValue3;
        this.tvCurrentValue4 = tvCurrentValue4;
        this.tvCurrentValue5 = tvCurrentValue5;
        this.tvLabelName1 = tvLabelName1;
        this.tvLabelName2 = tvLabelName2;
        this.tvLabelName3 = tvLabelName3;
        this.tvLabelName4 = tvLabelName4;
        this.tvMonitorValue1 = tvMonitorValue1;
        this.tvMonitorValue2 = tvMonitorValue2;
        this.tvMonitorValue3 = tvMonitorValue3;
        this.tvMonitorValue4 = tvMonitorValue4;
        this.tvMonitorValue5 = tvMonitorValue5;
        this.tvResultName = tvResultName;
    }

    /**
     * The returned root is the view to add to a parent or set as content, and it is the same
     * instance as mlMonitorView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. As LayoutInflater does when no parent is given,
     * the root's layout_ attributes from the XML are not turned into layout params, so the caller
     * must attach getRoot itself.
     */
    @NonNull
    public static LayoutM2MonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static LayoutM2MonitorViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the return value stays the layout root. With
        // true, LayoutInflater would attach the view and return the parent, and bind would then
        // search and cast the wrong view. Parent is still passed so the root gets layout params
        // built from it.
        View root = inflater.inflate(R.layout.layout_m2_monitor_view, parent, false);
        if (attachToParent) {
            // The add runs before bind. If a required id is missing, bind throws while the root is
            // already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout and must contain every id below as a descendant. Each
     * lookup result is assigned to a typed local, so a view of another class under the same id
     * fails with ClassCastException rather than reading as null.
     */
    @NonNull
    public static LayoutM2MonitorViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before it searches, so after a break id holds exactly the id that
        // failed. The return at the end of the block is reached only when every lookup succeeded.
        missingId:
        {
            // Lookups run in this fixed order. For example, if both condition_label_2 and
            // tv_result_name were absent, the break at condition_label_2 happens first and the
            // message names it, not tv_result_name.
            id = R.id.condition_label_1;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id.
            LinearLayoutCompat conditionLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (conditionLabel1 == null) {
                break missingId;
            }

            id = R.id.condition_label_2;
            LinearLayoutCompat conditionLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (conditionLabel2 == null) {
                break missingId;
            }

            id = R.id.condition_label_3;
            LinearLayoutCompat conditionLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (conditionLabel3 == null) {
                break missingId;
            }

            id = R.id.condition_label_4;
            LinearLayoutCompat conditionLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (conditionLabel4 == null) {
                break missingId;
            }

            id = R.id.iv_label_icon_1;
            AppCompatImageView ivLabelIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_label_icon_2;
            AppCompatImageView ivLabelIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_label_icon_3;
            AppCompatImageView ivLabelIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_label_icon_4;
            AppCompatImageView ivLabelIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_result_icon;
            AppCompatImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivResultIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never matches the
            // root. A root that is not a ConstraintLayout throws ClassCastException here, after
            // the nine lookups above have already run.
            ConstraintLayout mlMonitorView = (ConstraintLayout) rootView;

            id = R.id.monitor_item_1;
            CheckBoxView monitorItem1 = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem1 == null) {
                break missingId;
            }

            id = R.id.monitor_item_1_dash;
            CheckBoxView monitorItem1Dash = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem1Dash == null) {
                break missingId;
            }

            id = R.id.monitor_item_2;
            CheckBoxView monitorItem2 = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem2 == null) {
                break missingId;
            }

            id = R.id.monitor_item_2_dash;
            CheckBoxView monitorItem2Dash = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem2Dash == null) {
                break missingId;
            }

            id = R.id.monitor_item_3;
            CheckBoxView monitorItem3 = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem3 == null) {
                break missingId;
            }

            id = R.id.monitor_item_3_dash;
            CheckBoxView monitorItem3Dash = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem3Dash == null) {
                break missingId;
            }

            id = R.id.monitor_item_4;
            CheckBoxView monitorItem4 = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem4 == null) {
                break missingId;
            }

            id = R.id.monitor_item_4_dash;
            CheckBoxView monitorItem4Dash = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem4Dash == null) {
                break missingId;
            }

            // Item 4's extra variants are looked up one by one like the rest. Their R.id names mix
            // case (three_Less, two_Less), and these names have to match the layout ids exactly.
            id = R.id.monitor_item_4_dash_one_less;
            CheckBoxView monitorItem4DashOneLess = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem4DashOneLess == null) {
                break missingId;
            }

            id = R.id.monitor_item_4_dash_three_Less;
            CheckBoxView monitorItem4DashThreeLess = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem4DashThreeLess == null) {
                break missingId;
            }

            id = R.id.monitor_item_4_dash_two_Less;
            CheckBoxView monitorItem4DashTwoLess = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem4DashTwoLess == null) {
                break missingId;
            }

            id = R.id.monitor_item_5;
            CheckBoxView monitorItem5 = ViewBindings.findChildViewById(rootView, id);
            if (monitorItem5 == null) {
                break missingId;
            }

            id = R.id.result_label;
            LinearLayoutCompat resultLabel = ViewBindings.findChildViewById(rootView, id);
            if (resultLabel == null) {
                break missingId;
            }

            id = R.id.tv_current_value1;
            AppCompatTextView tvCurrentValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue1 == null) {
                break missingId;
            }

            id = R.id.tv_current_value2;
            AppCompatTextView tvCurrentValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue2 == null) {
                break missingId;
            }

            id = R.id.tv_current_value3;
            AppCompatTextView tvCurrentValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue3 == null) {
                break missingId;
            }

            id = R.id.tv_current_value4;
            AppCompatTextView tvCurrentValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue4 == null) {
                break missingId;
            }

            id = R.id.tv_current_value5;
            AppCompatTextView tvCurrentValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue5 == null) {
                break missingId;
            }

            id = R.id.tv_label_name_1;
            AppCompatTextView tvLabelName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName1 == null) {
                break missingId;
            }

            id = R.id.tv_label_name_2;
            AppCompatTextView tvLabelName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName2 == null) {
                break missingId;
            }

            id = R.id.tv_label_name_3;
            AppCompatTextView tvLabelName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName3 == null) {
                break missingId;
            }

            id = R.id.tv_label_name_4;
            AppCompatTextView tvLabelName4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName4 == null) {
                break missingId;
            }

            // Monitor-value texts follow the same numbering as the current-value texts;
            // tv_monitor_value1 to 5 have no underscore before the digit.
            id = R.id.tv_monitor_value1;
            AppCompatTextView tvMonitorValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorValue1 == null) {
                break missingId;
            }

            id = R.id.tv_monitor_value2;
            AppCompatTextView tvMonitorValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorValue2 == null) {
                break missingId;
            }

            id = R.id.tv_monitor_value3;
            AppCompatTextView tvMonitorValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorValue3 == null) {
                break missingId;
            }

            id = R.id.tv_monitor_value4;
            AppCompatTextView tvMonitorValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorValue4 == null) {
                break missingId;
            }

            id = R.id.tv_monitor_value5;
            AppCompatTextView tvMonitorValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorValue5 == null) {
                break missingId;
            }

            // Last required view; passing this check is the only way to reach the return below.
            id = R.id.tv_result_name;
            AppCompatTextView tvResultName = ViewBindings.findChildViewById(rootView, id);
            if (tvResultName == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them share a type,
            // so two views swapped in place would still compile and would bind the wrong views to
            // the fields.
            return new LayoutM2MonitorViewBinding((ConstraintLayout) rootView, conditionLabel1,
                    conditionLabel2, conditionLabel3, conditionLabel4, ivLabelIcon1, ivLabelIcon2,
                    ivLabelIcon3, ivLabelIcon4, ivResultIcon, mlMonitorView, monitorItem1,
                    monitorItem1Dash, monitorItem2, monitorItem2Dash, monitorItem3, monitorItem3Dash,
                    monitorItem4, monitorItem4Dash, monitorItem4DashOneLess, monitorItem4DashThreeLess,
                    monitorItem4DashTwoLess, monitorItem5, resultLabel, tvCurrentValue1, tvCurrentValue2,
                    tvCurrentValue3, tvCurrentValue4, tvCurrentValue5, tvLabelName1, tvLabelName2,
                    tvLabelName3, tvLabelName4, tvMonitorValue1, tvMonitorValue2, tvMonitorValue3,
                    tvMonitorValue4, tvMonitorValue5, tvResultName);
        }
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "com.evtalia.main:id/monitor_item_1", so the message names the id rather than its int value.
        // The failure surfaces as NullPointerException, so handlers catching only other exception
        // types will not see it.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. The message joins the fixed prefix with the resource name
        // from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
