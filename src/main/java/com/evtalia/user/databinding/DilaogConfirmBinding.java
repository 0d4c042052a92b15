/*
 * Binds the dilaog_confirm layout, whose ConstraintLayout root holds six required children:
 * TextViews under agreement, cancel, confirm, privacy and tip, and a LinearLayout under ll.
 * Callers either inflate through one of the inflate overloads or wrap an existing view with bind.
 * Both paths run the same lookups in field order and either return a holder whose fields are all
 * set or throw. The holder's fields are final, so binding the same view again yields a new
 * instance over the same views.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class DilaogConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView tip;

    private DilaogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
                                 @NonNull TextView cancel, @NonNull TextView confirm, @NonNull LinearLayout ll,
                                 @NonNull TextView privacy, @NonNull TextView tip) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.cancel = cancel;
        this.confirm = confirm;
        this.ll = ll;
        this.privacy = privacy;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DilaogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params. The
        // root stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dilaog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilaogConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block gives every failure a single exit: any null lookup breaks to the throw
        // with id still holding the failed id. For example, a layout lacking privacy fails after
        // agreement, cancel, confirm and ll were found.
        missingId:
        {
            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The root is only cast, never checked by id. A root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view error.
            return new DilaogConfirmBinding((ConstraintLayout) rootView, agreement, cancel, confirm, ll, privacy,
                    tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
