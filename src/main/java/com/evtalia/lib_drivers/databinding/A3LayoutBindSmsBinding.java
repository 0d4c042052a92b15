/*
 * Wraps an inflated SMS layout that has a LinearLayoutCompat root. It exposes one checked text
 * view, five nested include bindings from the common module, a tab view, a title line and a
 * content container. The inflate overloads build the tree from R.layout.a3_layout_bind_sms and
 * pass it to bind. Bind resolves each id in a fixed order, wraps every include in its own binding
 * as soon as it is found, and calls the private constructor. Fields are final, so each instance
 * stays tied to the one tree it was bound to.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeAdvancedSettingsAssignedNumberBinding;
import com.evtalia.common.databinding.IncludeAdvancedSettingsDesignatedHomeBinding;
import com.evtalia.common.databinding.IncludeAdvancedSettingsSmsContentBinding;
import com.evtalia.common.databinding.IncludeSettingsPhoneContactBinding;
import com.evtalia.common.databinding.IncludeSettingsPhoneNumberBinding;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3TabView;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindSmsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckedTextView ctvPhoneAny;

    /**
     * This field and the four after it hold bindings, not views; each include's children are
     * reached through that binding's fields, which were resolved during bind.
     */
    @NonNull
    public final IncludeAdvancedSettingsAssignedNumberBinding includeAssignedNumber;

    @NonNull
    public final IncludeAdvancedSettingsDesignatedHomeBinding includeDesignatedHome;

    @NonNull
    public final IncludeSettingsPhoneContactBinding includePhoneContact;

    @NonNull
    public final IncludeSettingsPhoneNumberBinding includePhoneNumber;

    @NonNull
    public final IncludeAdvancedSettingsSmsContentBinding includeSmsContent;

    @NonNull
    public final A3TabView itemOperator;

    @NonNull
    public final A3ItemLine itemTitle;

    /**
     * llContent is a child found by id, distinct from the LinearLayoutCompat root returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayoutCompat llContent;

    private A3LayoutBindSmsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckedTextView ctvPhoneAny,
            @NonNull IncludeAdvancedSettingsAssignedNumberBinding includeAssignedNumber,
            @NonNull IncludeAdvancedSettingsDesignatedHomeBinding includeDesignatedHome,
            @NonNull IncludeSettingsPhoneContactBinding includePhoneContact,
            @NonNull IncludeSettingsPhoneNumberBinding includePhoneNumber,
            @NonNull IncludeAdvancedSettingsSmsContentBinding includeSmsContent,
            @NonNull A3TabView itemOperator, @NonNull A3ItemLine itemTitle,
            @NonNull LinearLayoutCompat llContent) {
        this.rootView = rootView;
        this.ctvPhoneAny = ctvPhoneAny;
        this.includeAssignedNumber = includeAssignedNumber;
        this.includeDesignatedHome = includeDesignatedHome;
        this.includePhoneContact = includePhoneContact;
        this.includePhoneNumber = includePhoneNumber;
        this.includeSmsContent = includeSmsContent;
        this.itemOperator = itemOperator;
        this.itemTitle = itemTitle;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root given to bind, typed as LinearLayoutCompat because bind cast it to that
        // type.
        return rootView;
    }

    @NonNull
    public static A3LayoutBindSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so XML layout parameters on the root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes root the layout's own top view; attaching by hand
        // afterwards keeps bind working on that view, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a3_layout_bind_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every listed child below rootView, and rootView must be a LinearLayoutCompat or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static A3LayoutBindSmsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Breaking out skips the return and reaches the throw with id set to the failed lookup;
        // for example, if include_phone_contact is absent, the two includes before it are already
        // bound, and the message names include_phone_contact.
        missingId: {
            id = R.id.ctv_phone_any;
            AppCompatCheckedTextView ctvPhoneAny = ViewBindings.findChildViewById(rootView, id);
            if (ctvPhoneAny == null) {
                break missingId;
            }

            id = R.id.include_assigned_number;
            // The include is found by the id given to the include tag, and its top view is
            // returned as a plain View so it can be handed to the nested bind.
            View includeAssignedNumber = ViewBindings.findChildViewById(rootView, id);
            if (includeAssignedNumber == null) {
                break missingId;
            }
            // The nested bind runs immediately, so a missing view inside this include throws from
            // that bind, and include_designated_home and the later ids are never checked.
            IncludeAdvancedSettingsAssignedNumberBinding binding_includeAssignedNumber = IncludeAdvancedSettingsAssignedNumberBinding.bind(includeAssignedNumber);

            id = R.id.include_designated_home;
            View includeDesignatedHome = ViewBindings.findChildViewById(rootView, id);
            if (includeDesignatedHome == null) {
                break missingId;
            }
            // Same pattern: the found view becomes the include's binding before the next id is
            // tried.
            IncludeAdvancedSettingsDesignatedHomeBinding binding_includeDesignatedHome = IncludeAdvancedSettingsDesignatedHomeBinding.bind(includeDesignatedHome);

            id = R.id.include_phone_contact;
            View includePhoneContact = ViewBindings.findChildViewById(rootView, id);
            if (includePhoneContact == null) {
                break missingId;
            }
            IncludeSettingsPhoneContactBinding binding_includePhoneContact = IncludeSettingsPhoneContactBinding.bind(includePhoneContact);

            id = R.id.include_phone_number;
            View includePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (includePhoneNumber == null) {
                break missingId;
            }
            IncludeSettingsPhoneNumberBinding binding_includePhoneNumber = IncludeSettingsPhoneNumberBinding.bind(includePhoneNumber);

            id = R.id.include_sms_content;
            View includeSmsContent = ViewBindings.findChildViewById(rootView, id);
            if (includeSmsContent == null) {
                break missingId;
            }
            // This is the last of the five includes; after it, only plain widget lookups remain.
            IncludeAdvancedSettingsSmsContentBinding binding_includeSmsContent = IncludeAdvancedSettingsSmsContentBinding.bind(includeSmsContent);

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

            id = R.id.ll_content;
            LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Arguments must match the constructor order, since the five include bindings have
            // distinct types but the order of the plain views is what keeps each field pointing at
            // its view.
            return new A3LayoutBindSmsBinding((LinearLayoutCompat) rootView, ctvPhoneAny,
                    binding_includeAssignedNumber, binding_includeDesignatedHome,
                    binding_includePhoneContact, binding_includePhoneNumber,
                    binding_includeSmsContent, itemOperator, itemTitle, llContent);
        }
        // The id left by the failed lookup is converted to its full resource name and reported in
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
