/*
 * Binds the layout a5_layout_bind_ringing to a NestedScrollView root and four child views, one of
 * them a Material Slider. inflate builds the tree and hands it to bind; bind looks up the four ids
 * in order and builds the object only when every one is found. An absent id stops construction
 * with a NullPointerException naming that id, so the public fields of any instance are non-null.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;

public final class A5LayoutBindRingingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final A3Box a3Box;

    /**
     * Typed ConstraintLayout and bound from R.id.cancel_action; this class attaches no click
     * handling to it.
     */
    @NonNull
    public final ConstraintLayout cancelAction;

    @NonNull
    public final LinearLayout li1;

    /**
     * A Material Slider bound from R.id.slide_view1; this class sets no value range or listener on
     * it.
     */
    @NonNull
    public final Slider slideView1;

    private A5LayoutBindRingingBinding(@NonNull NestedScrollView rootView, @NonNull A3Box a3Box, @NonNull ConstraintLayout cancelAction, @NonNull LinearLayout li1, @NonNull Slider slideView1) {
        this.rootView = rootView;
        this.a3Box = a3Box;
        this.cancelAction = cancelAction;
        this.li1 = li1;
        this.slideView1 = slideView1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindRingingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static A5LayoutBindRingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false makes the call return the inflated root rather than parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.a5_layout_bind_ringing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindRingingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null lookup breaks to the throw below while id still holds the id that was not
        // found.
        missingId: {
            id = R.id.a3Box;
            A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
            if (a3Box == null) {
                break missingId;
            }

            id = R.id.cancel_action;
            ConstraintLayout cancelAction = ViewBindings.findChildViewById(rootView, id);
            if (cancelAction == null) {
                break missingId;
            }

            id = R.id.li1;
            LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
            if (li1 == null) {
                break missingId;
            }

            // Example: if a3Box, cancel_action and li1 are all found but this lookup returns null,
            // id equals R.id.slide_view1 and the message names slide_view1.
            id = R.id.slide_view1;
            Slider slideView1 = ViewBindings.findChildViewById(rootView, id);
            if (slideView1 == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast requires a NestedScrollView
            // root.
            return new A5LayoutBindRingingBinding((NestedScrollView) rootView, a3Box, cancelAction,
                    li1, slideView1);
        }
        // Converts the failed id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
