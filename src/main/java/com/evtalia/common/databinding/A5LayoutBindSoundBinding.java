/*
 * Gives typed access to the NestedScrollView root, an A5RUView and a ConstraintLayout of the
 * a5_layout_bind_sound layout. inflate builds the tree and passes its root to bind. bind finds
 * both children by id and throws if either is absent, so a returned binding never has a null
 * field.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A5RUView;

public final class A5LayoutBindSoundBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final A5RUView a5ruView;
    @NonNull
    public final ConstraintLayout constraintLayout;

    private A5LayoutBindSoundBinding(@NonNull NestedScrollView rootView,
            @NonNull A5RUView a5ruView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.a5ruView = a5ruView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A5LayoutBindSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view is attached only through
        // addView when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.a5_layout_bind_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindSoundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that was not
        // found. a5ruView is checked first, so if both views are absent, only a5ruView is named.
        missingId: {
            id = R.id.a5ruView;
            A5RUView a5ruView = ViewBindings.findChildViewById(rootView, id);
            if (a5ruView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView. Otherwise it throws
            // ClassCastException even though both children were found.
            return new A5LayoutBindSoundBinding((NestedScrollView) rootView, a5ruView,
                    constraintLayout);
        }
        // Builds the message from the resource name of the missing id and fails with
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
