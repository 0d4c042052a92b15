/*
 * Binds the a5_layout_bind_timepiece layout, keeping typed references to eighteen views under a
 * NestedScrollView root plus one nested RgRbBinding. inflate builds the tree and passes its root
 * to bind. bind looks up each view by id in field order and stops at the first absent one by
 * throwing. The view with id include is not kept itself. It is handed to RgRbBinding.bind and the
 * resulting binding is stored, so its inner views are reached through that object.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindTimepieceBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final A3Box a3Box;
    @NonNull
    public final A3Box a3Box1;
    @NonNull
    public final LinearLayout a5li;
    @NonNull
    public final PopEditText etCustomName;
    /**
     * Nested binding for the included layout, built by RgRbBinding.bind from the view with id
     * include. Its views are reached through it rather than as fields here.
     */
    @NonNull
    public final RgRbBinding include;
    @NonNull
    public final LinearLayout li;
    @NonNull
    public final LinearLayout litj;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * Radio groups and buttons are each found directly by id under the root. Each must therefore
     * carry its own id in the layout, and bind does not check which group a button sits in.
     */
    @NonNull
    public final RadioGroup radioGroupPlaySound;
    @NonNull
    public final AppCompatRadioButton rb1;
    @NonNull
    public final AppCompatRadioButton rb2;
    @NonNull
    public final AppCompatRadioButton rb3;
    @NonNull
    public final RadioButton rbcz;
    @NonNull
    public final LinearLayout rbli;
    @NonNull
    public final RadioButton rbqd;
    @NonNull
    public final RadioButton rbzt;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView spTv;
    @NonNull
    public final TextView tv;

    /**
     * Only bind calls this, after every lookup succeeded, so each argument is non-null and the
     * fields stay fixed for the binding's lifetime.
     */
    private A5LayoutBindTimepieceBinding(@NonNull NestedScrollView rootView, @NonNull A3Box a3Box,
            @NonNull A3Box a3Box1, @NonNull LinearLayout a5li,
            @NonNull PopEditText etCustomName, @NonNull RgRbBinding include,
            @NonNull LinearLayout li, @NonNull LinearLayout litj, @NonNull LinearLayout llInfo,
            @NonNull RadioGroup radioGroupPlaySound, @NonNull AppCompatRadioButton rb1,
            @NonNull AppCompatRadioButton rb2, @NonNull AppCompatRadioButton rb3,
            @NonNull RadioButton rbcz, @NonNull LinearLayout rbli, @NonNull RadioButton rbqd,
            @NonNull RadioButton rbzt, @NonNull RadioGroup rg, @NonNull TextView spTv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.a3Box = a3Box;
        this.a3Box1 = a3Box1;
        this.a5li = a5li;
        this.etCustomName = etCustomName;
        this.include = include;
        this.li = li;
        this.litj = litj;
        this.llInfo = llInfo;
        this.radioGroupPlaySound = radioGroupPlaySound;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rbcz = rbcz;
        this.rbli = rbli;
        this.rbqd = rbqd;
        this.rbzt = rbzt;
        this.rg = rg;
        this.spTv = spTv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindTimepieceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A5LayoutBindTimepieceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than parent, which bind needs. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.a5_layout_bind_timepiece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindTimepieceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the current lookup, so a failed lookup breaks out with id still set to that
        // view's id, and the code after the block turns it into the error message. For example,
        // with every view present up to llInfo but radio_group_play_sound absent, the message
        // names radio_group_play_sound and the later ids are never tried.
        missingId: {
            id = R.id.a3Box;
            A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
            if (a3Box == null) {
                break missingId;
            }

            id = R.id.a3Box1;
            A3Box a3Box1 = ViewBindings.findChildViewById(rootView, id);
            if (a3Box1 == null) {
                break missingId;
            }

            id = R.id.a5li;
            LinearLayout a5li = ViewBindings.findChildViewById(rootView, id);
            if (a5li == null) {
                break missingId;
            }

            id = R.id.et_custom_name;
            PopEditText etCustomName = ViewBindings.findChildViewById(rootView, id);
            if (etCustomName == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because only its presence is checked here. Its children
            // are bound by RgRbBinding.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built before the lookups from li onward, so it is created even
            // when a later view is missing and bind then throws.
            RgRbBinding binding_include = RgRbBinding.bind(include);

            id = R.id.li;
            LinearLayout li = ViewBindings.findChildViewById(rootView, id);
            if (li == null) {
                break missingId;
            }

            id = R.id.litj;
            LinearLayout litj = ViewBindings.findChildViewById(rootView, id);
            if (litj == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.radio_group_play_sound;
            RadioGroup radioGroupPlaySound = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPlaySound == null) {
                break missingId;
            }

            id = R.id.rb1;
            AppCompatRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            AppCompatRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            AppCompatRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rbcz;
            RadioButton rbcz = ViewBindings.findChildViewById(rootView, id);
            if (rbcz == null) {
                break missingId;
            }

            id = R.id.rbli;
            LinearLayout rbli = ViewBindings.findChildViewById(rootView, id);
            if (rbli == null) {
                break missingId;
            }

            id = R.id.rbqd;
            RadioButton rbqd = ViewBindings.findChildViewById(rootView, id);
            if (rbqd == null) {
                break missingId;
            }

            id = R.id.rbzt;
            RadioButton rbzt = ViewBindings.findChildViewById(rootView, id);
            if (rbzt == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.spTv;
            TextView spTv = ViewBindings.findChildViewById(rootView, id);
            if (spTv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root cast requires a NestedScrollView root. The nested binding, not the raw
            // include view, goes to the constructor.
            return new A5LayoutBindTimepieceBinding((NestedScrollView) rootView, a3Box, a3Box1,
                    a5li, etCustomName, binding_include, li, litj, llInfo, radioGroupPlaySound, rb1,
                    rb2, rb3, rbcz, rbli, rbqd, rbzt, rg, spTv, tv);
        }
        // getResourceName turns the id into a readable name of the form package:id/name, and the
        // failure surfaces as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
