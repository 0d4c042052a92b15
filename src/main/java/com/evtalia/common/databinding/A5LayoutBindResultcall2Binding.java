/*
 * Binds the layout a5_layout_bind_resultcall2 to a NestedScrollView root and five child views of
 * project and LinearLayout types. inflate creates the tree and hands it to bind, which can also be
 * called directly. bind looks up the five ids in order and builds the object only when all are
 * found, so no public field is ever null. The first absent id stops construction with a
 * NullPointerException carrying its resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.CallCheckBox;
import com.evtalia.common.view.CallCheckBoxs;

public final class A5LayoutBindResultcall2Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final A3Box a3Box;

    /**
     * Typed CallCheckBoxs, while the next field is CallCheckBox; these are separate types, and
     * each id must hold a view of its own field's type.
     */
    @NonNull
    public final CallCheckBoxs callCheckEnterNumber;

    @NonNull
    public final CallCheckBox callCheckSelectContacts;

    /**
     * Typed LinearLayout; the view with id constraintLayout in this layout must be a LinearLayout,
     * whatever the id's name suggests.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final LinearLayout li1;

    private A5LayoutBindResultcall2Binding(@NonNull NestedScrollView rootView, @NonNull A3Box a3Box, @NonNull CallCheckBoxs callCheckEnterNumber, @NonNull CallCheckBox callCheckSelectContacts, @NonNull LinearLayout constraintLayout, @NonNull LinearLayout li1) {
        this.rootView = rootView;
        this.a3Box = a3Box;
        this.callCheckEnterNumber = callCheckEnterNumber;
        this.callCheckSelectContacts = callCheckSelectContacts;
        this.constraintLayout = constraintLayout;
        this.li1 = li1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindResultcall2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static A5LayoutBindResultcall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the call returns the root view itself, which bind needs.
        View root = inflater.inflate(R.layout.a5_layout_bind_resultcall2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindResultcall2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still set to the id
        // that was not found.
        missingId: {
            id = R.id.a3Box;
            A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
            if (a3Box == null) {
                break missingId;
            }

            // Example: if a3Box is found but this lookup returns null, id equals
            // R.id.callCheck_enter_number and the message names that id.
            id = R.id.callCheck_enter_number;
            CallCheckBoxs callCheckEnterNumber = ViewBindings.findChildViewById(rootView, id);
            if (callCheckEnterNumber == null) {
                break missingId;
            }

            id = R.id.callCheck_select_contacts;
            CallCheckBox callCheckSelectContacts = ViewBindings.findChildViewById(rootView, id);
            if (callCheckSelectContacts == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.li1;
            LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
            if (li1 == null) {
                break missingId;
            }

            // Reached only with all five views found; the cast requires the root to be a
            // NestedScrollView.
            return new A5LayoutBindResultcall2Binding((NestedScrollView) rootView, a3Box,
                    callCheckEnterNumber, callCheckSelectContacts, constraintLayout, li1);
        }
        // Turns the failed numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
