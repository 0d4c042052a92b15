/*
 * Wraps the a3_layout_bind_notification layout, whose root is a NestedScrollView, and exposes its
 * custom views, loading views and two lists as typed fields. inflate creates the view tree and
 * calls bind on the root. bind also works on a tree built elsewhere. bind searches the children by
 * id in a fixed order and returns the binding only when all seven are present. Otherwise it throws
 * an exception naming the first missing id.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.notification.AddOrLayout;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindNotificationBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * AddOrLayout and A3ItemLine are custom view classes found directly by id, not include
     * bindings, so callers use them as the views themselves.
     */
    @NonNull
    public final AddOrLayout addOr;

    @NonNull
    public final A3ItemLine itemTitle;

    @NonNull
    public final LinearLayoutCompat llLoading;

    @NonNull
    public final LinearLayoutCompat llNotification;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RecyclerView rcvApps;

    @NonNull
    public final RecyclerView rcvNotification;

    private A3LayoutBindNotificationBinding(@NonNull NestedScrollView rootView,
            @NonNull AddOrLayout addOr, @NonNull A3ItemLine itemTitle,
            @NonNull LinearLayoutCompat llLoading, @NonNull LinearLayoutCompat llNotification,
            @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rcvApps,
            @NonNull RecyclerView rcvNotification) {
        this.rootView = rootView;
        this.addOr = addOr;
        this.itemTitle = itemTitle;
        this.llLoading = llLoading;
        this.llNotification = llNotification;
        this.loadingProgress = loadingProgress;
        this.rcvApps = rcvApps;
        this.rcvNotification = rcvNotification;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params because attach is false. If
        // attachToParent is true, the parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.a3_layout_bind_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A3LayoutBindNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so breaking out of this labeled block carries the missing
        // view's id to the error code below it.
        missingId: {
            id = R.id.add_or;
            // Each cast expects the layout to declare that view class. A view of another class
            // throws ClassCastException here instead of the missing-view exception.
            AddOrLayout addOr = (AddOrLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOr == null) {
                break missingId;
            }

            id = R.id.item_title;
            A3ItemLine itemTitle = (A3ItemLine) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            // llLoading and llNotification are separate children found by id, unlike the bindings
            // whose LinearLayoutCompat field is the root itself.
            LinearLayoutCompat llLoading = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_notification;
            LinearLayoutCompat llNotification = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llNotification == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.rcv_apps;
            RecyclerView rcvApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvApps == null) {
                break missingId;
            }

            id = R.id.rcv_notification;
            RecyclerView rcvNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvNotification == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so a tree with another root type fails here
            // even after all seven children were found.
            return new A3LayoutBindNotificationBinding((NestedScrollView) rootView, addOr, itemTitle,
                    llLoading, llNotification, loadingProgress, rcvApps, rcvNotification);
        }
        // Reached only through a break, so id is the first of the seven ids that was missing. Its
        // numeric value becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
