/*
 * Ties the layout a5_layout_bind_random_lottery_old to typed, final references for its
 * NestedScrollView root and seventeen named child views. Callers either call inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree they already hold. bind
 * looks up each child id in a fixed order and builds the object only when every lookup succeeds,
 * so every public field of any instance is non-null. An absent id stops construction with a
 * NullPointerException that carries that id's resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.SettingsView;

public final class A5LayoutBindRandomLotteryOldBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and reached only through getRoot; bind casts the view it
     * receives to NestedScrollView before it is stored here.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Public and final so callers read child views straight from the binding; bind fills it from
     * R.id.cb_auto_execute and never leaves it null.
     */
    @NonNull
    public final AppCompatCheckBox cbAutoExecute;

    @NonNull
    public final AppCompatCheckBox cbModifiableSetting;

    @NonNull
    public final AppCompatCheckBox cbShowRunPage;

    /**
     * Looked up on its own like every other field; this class keeps no link between this
     * RadioGroup and any of the radio button fields below.
     */
    @NonNull
    public final RadioGroup rgBasicParams;

    /**
     * Typed as the project's SettingsView, so the view carrying id set_advanced must be of that
     * type or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final SettingsView setAdvanced;

    @NonNull
    public final SettingsView setBasic;

    @NonNull
    public final AppCompatTextView tvClickChoice;

    @NonNull
    public final AppCompatTextView tvLocalLotteryName;

    /**
     * One of eight AppCompatRadioButton fields, each bound to its own id, here tv_lottery_3d.
     */
    @NonNull
    public final AppCompatRadioButton tvLottery3d;

    @NonNull
    public final AppCompatRadioButton tvLotteryBall;

    @NonNull
    public final AppCompatRadioButton tvLotteryHappy8;

    @NonNull
    public final AppCompatRadioButton tvLotterySevenLe;

    @NonNull
    public final AppCompatRadioButton tvLotterySevenStar;

    @NonNull
    public final AppCompatRadioButton tvPermutationFive;

    @NonNull
    public final AppCompatRadioButton tvPermutationThree;

    @NonNull
    public final AppCompatTextView tvReginName;

    @NonNull
    public final AppCompatRadioButton tvSuperBigLotto;

    /**
     * Private so instances come only from bind, which supplies each argument after its null check;
     * the constructor itself stores the references without checking them.
     */
    private A5LayoutBindRandomLotteryOldBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatCheckBox cbAutoExecute, @NonNull AppCompatCheckBox cbModifiableSetting, @NonNull AppCompatCheckBox cbShowRunPage, @NonNull RadioGroup rgBasicParams, @NonNull SettingsView setAdvanced, @NonNull SettingsView setBasic, @NonNull AppCompatTextView tvClickChoice, @NonNull AppCompatTextView tvLocalLotteryName, @NonNull AppCompatRadioButton tvLottery3d, @NonNull AppCompatRadioButton tvLotteryBall, @NonNull AppCompatRadioButton tvLotteryHappy8, @NonNull AppCompatRadioButton tvLotterySevenLe, @NonNull AppCompatRadioButton tvLotterySevenStar, @NonNull AppCompatRadioButton tvPermutationFive, @NonNull AppCompatRadioButton tvPermutationThree, @NonNull AppCompatTextView tvReginName, @NonNull AppCompatRadioButton tvSuperBigLotto) {
        this.rootView = rootView;
        this.cbAutoExecute = cbAutoExecute;
        this.cbModifiableSetting = cbModifiableSetting;
        this.cbShowRunPage = cbShowRunPage;
        this.rgBasicParams = rgBasicParams;
        this.setAdvanced = setAdvanced;
        this.setBasic = setBasic;
        this.tvClickChoice = tvClickChoice;
        this.tvLocalLotteryName = tvLocalLotteryName;
        this.tvLottery3d = tvLottery3d;
        this.tvLotteryBall = tvLotteryBall;
        this.tvLotteryHappy8 = tvLotteryHappy8;
        this.tvLotterySevenLe = tvLotterySevenLe;
        this.tvLotterySevenStar = tvLotterySevenStar;
        this.tvPermutationFive = tvPermutationFive;
        this.tvPermutationThree = tvPermutationThree;
        this.tvReginName = tvReginName;
        this.tvSuperBigLotto = tvSuperBigLotto;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView and returns the same view bind
     * received, so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes that depend on a
     * parent are not applied; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static A5LayoutBindRandomLotteryOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static A5LayoutBindRandomLotteryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout params are built for it, but attach stays false so
        // the call returns the inflated root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.a5_layout_bind_random_lottery_old, parent, false);
        // Attaching after inflation adds root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The ids bind checks must all exist in the inflated layout, or this call throws instead
        // of returning.
        return bind(root);
    }

    /**
     * Accepts a root from inflate or any existing view tree; the root must be a NestedScrollView
     * holding all seventeen ids.
     */
    @NonNull
    public static A5LayoutBindRandomLotteryOldBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below while id
        // still holds the id that failed.
        missingId: {
            // id is reassigned before every lookup so that, when a break happens, it names the
            // view that was being searched for.
            id = R.id.cb_auto_execute;
            // Lookups run in field order, so if several views are absent only the first one in
            // this order is reported.
            AppCompatCheckBox cbAutoExecute = ViewBindings.findChildViewById(rootView, id);
            if (cbAutoExecute == null) {
                break missingId;
            }

            // Example: if cb_auto_execute is found but this lookup returns null, the break leaves
            // id equal to R.id.cb_modifiable_setting and the exception reports that name.
            id = R.id.cb_modifiable_setting;
            AppCompatCheckBox cbModifiableSetting = ViewBindings.findChildViewById(rootView, id);
            if (cbModifiableSetting == null) {
                break missingId;
            }

            id = R.id.cb_show_run_page;
            AppCompatCheckBox cbShowRunPage = ViewBindings.findChildViewById(rootView, id);
            if (cbShowRunPage == null) {
                break missingId;
            }

            id = R.id.rg_basic_params;
            RadioGroup rgBasicParams = ViewBindings.findChildViewById(rootView, id);
            if (rgBasicParams == null) {
                break missingId;
            }

            id = R.id.set_advanced;
            SettingsView setAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (setAdvanced == null) {
                break missingId;
            }

            id = R.id.set_basic;
            SettingsView setBasic = ViewBindings.findChildViewById(rootView, id);
            if (setBasic == null) {
                break missingId;
            }

            id = R.id.tv_click_choice;
            AppCompatTextView tvClickChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvClickChoice == null) {
                break missingId;
            }

            id = R.id.tv_local_lottery_name;
            AppCompatTextView tvLocalLotteryName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalLotteryName == null) {
                break missingId;
            }

            id = R.id.tv_lottery_3d;
            AppCompatRadioButton tvLottery3d = ViewBindings.findChildViewById(rootView, id);
            if (tvLottery3d == null) {
                break missingId;
            }

            id = R.id.tv_lottery_ball;
            AppCompatRadioButton tvLotteryBall = ViewBindings.findChildViewById(rootView, id);
            if (tvLotteryBall == null) {
                break missingId;
            }

            id = R.id.tv_lottery_happy_8;
            AppCompatRadioButton tvLotteryHappy8 = ViewBindings.findChildViewById(rootView, id);
            if (tvLotteryHappy8 == null) {
                break missingId;
            }

            id = R.id.tv_lottery_seven_le;
            AppCompatRadioButton tvLotterySevenLe = ViewBindings.findChildViewById(rootView, id);
            if (tvLotterySevenLe == null) {
                break missingId;
            }

            id = R.id.tv_lottery_seven_star;
            AppCompatRadioButton tvLotterySevenStar = ViewBindings.findChildViewById(rootView, id);
            if (tvLotterySevenStar == null) {
                break missingId;
            }

            id = R.id.tv_permutation_five;
            AppCompatRadioButton tvPermutationFive = ViewBindings.findChildViewById(rootView, id);
            if (tvPermutationFive == null) {
                break missingId;
            }

            id = R.id.tv_permutation_three;
            AppCompatRadioButton tvPermutationThree = ViewBindings.findChildViewById(rootView, id);
            if (tvPermutationThree == null) {
                break missingId;
            }

            id = R.id.tv_regin_name;
            AppCompatTextView tvReginName = ViewBindings.findChildViewById(rootView, id);
            if (tvReginName == null) {
                break missingId;
            }

            id = R.id.tv_super_big_lotto;
            AppCompatRadioButton tvSuperBigLotto = ViewBindings.findChildViewById(rootView, id);
            if (tvSuperBigLotto == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view; the cast requires rootView
            // itself to be a NestedScrollView and throws ClassCastException otherwise.
            return new A5LayoutBindRandomLotteryOldBinding((NestedScrollView) rootView, cbAutoExecute,
                    cbModifiableSetting, cbShowRunPage, rgBasicParams, setAdvanced, setBasic,
                    tvClickChoice, tvLocalLotteryName, tvLottery3d, tvLotteryBall, tvLotteryHappy8,
                    tvLotterySevenLe, tvLotterySevenStar, tvPermutationFive, tvPermutationThree,
                    tvReginName, tvSuperBigLotto);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry form, such as one ending in id/cb_auto_execute, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view surfaces here, at bind time, instead of as a null field read later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
