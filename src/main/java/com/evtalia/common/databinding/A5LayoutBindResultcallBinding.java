/*
 * Binds the layout a5_layout_bind_resultcall to a NestedScrollView root and nine child views,
 * among them several project view types, a button and a TextView. inflate creates the tree and
 * passes it to bind; bind can also wrap an existing tree. Each id is looked up in field order and
 * the object is built only when all nine are found, so every public field is non-null. The first
 * absent id ends construction with a NullPointerException carrying its resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.AdvancedSettingsView;
import com.evtalia.common.view.BasicSetUpView;
import com.evtalia.common.view.CallCheckBox;
import com.evtalia.common.view.CallCheckBoxs;
import com.evtalia.common.view.ConditionsCheckBox;

public final class A5LayoutBindResultcallBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed AdvancedSettingsView, so the view with id advanced must be of that type or bind fails
     * at the assignment.
     */
    @NonNull
    public final AdvancedSettingsView advanced;

    @NonNull
    public final BasicSetUpView basic;

    @NonNull
    public final AppCompatButton btnSave;

    /**
     * callCheck1 is a CallCheckBoxs and callCheck2 a CallCheckBox; the two ids must hold views of
     * those two different types.
     */
    @NonNull
    public final CallCheckBoxs callCheck1;

    @NonNull
    public final CallCheckBox callCheck2;

    /**
     * checkbox1, checkbox2 and checkbox3 share the ConditionsCheckBox type but are bound from
     * three separate ids and are independent references.
     */
    @NonNull
    public final ConditionsCheckBox checkbox1;

    @NonNull
    public final ConditionsCheckBox checkbox2;

    @NonNull
    public final ConditionsCheckBox checkbox3;

    @NonNull
    public final TextView tv1;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded; the
     * constructor stores the references without checking them.
     */
    private A5LayoutBindResultcallBinding(@NonNull NestedScrollView rootView, @NonNull AdvancedSettingsView advanced, @NonNull BasicSetUpView basic, @NonNull AppCompatButton btnSave, @NonNull CallCheckBoxs callCheck1, @NonNull CallCheckBox callCheck2, @NonNull ConditionsCheckBox checkbox1, @NonNull ConditionsCheckBox checkbox2, @NonNull ConditionsCheckBox checkbox3, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.advanced = advanced;
        this.basic = basic;
        this.btnSave = btnSave;
        this.callCheck1 = callCheck1;
        this.callCheck2 = callCheck2;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindResultcallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since addView is called on it; with false,
     * parent only shapes the root's layout params.
     */
    @NonNull
    public static A5LayoutBindResultcallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the returned view is the root that bind expects; attaching is
        // done afterwards.
        View root = inflater.inflate(R.layout.a5_layout_bind_resultcall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindResultcallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block turns any null lookup into a jump to the throw, keeping id at the
        // value that failed.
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

            id = R.id.callCheck1;
            CallCheckBoxs callCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (callCheck1 == null) {
                break missingId;
            }

            id = R.id.callCheck2;
            CallCheckBox callCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (callCheck2 == null) {
                break missingId;
            }

            // Example: if the first five views are found but this lookup returns null, id equals
            // R.id.checkbox1 and the message reports checkbox1.
            id = R.id.checkbox1;
            ConditionsCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox1 == null) {
                break missingId;
            }

            id = R.id.checkbox2;
            ConditionsCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox2 == null) {
                break missingId;
            }

            id = R.id.checkbox3;
            ConditionsCheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox3 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast requires a NestedScrollView
            // root and throws ClassCastException for any other type.
            return new A5LayoutBindResultcallBinding((NestedScrollView) rootView, advanced, basic,
                    btnSave, callCheck1, callCheck2, checkbox1, checkbox2, checkbox3, tv1);
        }
        // getResourceName converts the failed id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
