/*
 * Wraps the a3_layout_bind_missed layout, whose root is a LinearLayoutCompat. The binding holds
 * one included duration-setting sub-layout, wrapped in its own binding, and one RecyclerView.
 * inflate creates the tree and delegates to bind. bind returns the object only when both children
 * are found, and otherwise throws naming the missing id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeDurationSettingMissedBinding;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindMissedBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final IncludeDurationSettingMissedBinding layoutTime1;

    @NonNull
    public final RecyclerView rvPhoneContact;

    private A3LayoutBindMissedBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull IncludeDurationSettingMissedBinding layoutTime1,
            @NonNull RecyclerView rvPhoneContact) {
        this.rootView = rootView;
        this.layoutTime1 = layoutTime1;
        this.rvPhoneContact = rvPhoneContact;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindMissedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindMissedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent can supply the root's layout params. The optional addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a3_layout_bind_missed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A3LayoutBindMissedBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup, so after a break it still names the view that was not
        // found. For example, if layout_time_1 is present but rv_phone_contact is not,
        // rv_phone_contact is reported.
        missingId: {
            id = R.id.layout_time_1;
            View layoutTime1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime1 == null) {
                break missingId;
            }
            // The included view is wrapped by the inner layout's own bind, which looks up its
            // children within this subtree.
            IncludeDurationSettingMissedBinding binding_layoutTime1 = IncludeDurationSettingMissedBinding.bind(layoutTime1);

            id = R.id.rv_phone_contact;
            RecyclerView rvPhoneContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPhoneContact == null) {
                break missingId;
            }

            return new A3LayoutBindMissedBinding((LinearLayoutCompat) rootView, binding_layoutTime1,
                    rvPhoneContact);
        }
        // Only the failure path turns the numeric id into a resource name, and that name goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
