/*
 * Holds typed references to the views of the a5_layout_bind_sbluetooth layout, so callers can
 * reach them without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order, and only when all are
 * found does it pass them, with the root, to the private constructor. A missing view stops the
 * lookups and throws, so a returned binding has every field set.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.AdvancedSettingsView;
import com.evtalia.common.view.BasicSetUpView;

public final class A5LayoutBindSbluetoothBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts it to NestedScrollView, so a
     * layout whose root is another type fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final AdvancedSettingsView advanced;
    @NonNull
    public final BasicSetUpView basic;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final RadioGroup radioGroupPlaySound;
    @NonNull
    public final AppCompatRadioButton rb1;
    @NonNull
    public final AppCompatRadioButton rb2;
    @NonNull
    public final TextView tv1;

    private A5LayoutBindSbluetoothBinding(@NonNull NestedScrollView rootView,
            @NonNull AdvancedSettingsView advanced, @NonNull BasicSetUpView basic,
            @NonNull AppCompatButton btnSave, @NonNull RadioGroup radioGroupPlaySound,
            @NonNull AppCompatRadioButton rb1, @NonNull AppCompatRadioButton rb2,
            @NonNull TextView tv1) {
        this.rootView = rootView;
        this.advanced = advanced;
        this.basic = basic;
        this.btnSave = btnSave;
        this.radioGroupPlaySound = radioGroupPlaySound;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindSbluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A5LayoutBindSbluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater derive layout params from
        // parent and return the layout's own root. Attachment is left to the explicit addView
        // below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.a5_layout_bind_sbluetooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindSbluetoothBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the most recently tried resource id, so when a lookup fails and breaks
        // out of this block it names the missing view. Lookups run in field order, so the first
        // missing view in that order is the one reported. For example, with advanced present but
        // basic absent, the message names basic and later ids are never tried.
        missingId: {
            id = R.id.advanced;
            AdvancedSettingsView advanced = ViewBindings.findChildViewById(rootView, id);
            if (advanced == null) {
                break missingId;
            }

            id = R.id.basic;
            BasicSetUpView basic = ViewBindings.findChildViewById(rootView, id);
            if (basic == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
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

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new A5LayoutBindSbluetoothBinding((NestedScrollView) rootView, advanced, basic,
                    btnSave, radioGroupPlaySound, rb1, rb2, tv1);
        }
        // Turns the numeric id into its resource name for the message. Callers get a
        // NullPointerException rather than a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
