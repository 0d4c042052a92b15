/*
 * Binds the layout a5_layout_bind_reckoner to a LinearLayout root and seven child view references.
 * inflate creates the view tree and passes it to bind, and bind can also be called on an existing
 * tree. Each id is looked up in turn and the object is built only when all seven are found, so its
 * public fields are never null. The first absent id raises a NullPointerException carrying that
 * id's resource name.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindReckonerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's final return casts the received view to LinearLayout, so a root
     * of any other type cannot be bound.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's A3Box, so the view with id a3Box must be that type or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final A3Box a3Box;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout li;

    @NonNull
    public final LinearLayout lis1;

    @NonNull
    public final PopEditText pop1;

    @NonNull
    public final PopEditText pop21;

    /**
     * Bound from R.id.recycler_view; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private A5LayoutBindReckonerBinding(@NonNull LinearLayout rootView, @NonNull A3Box a3Box, @NonNull FrameLayout frame, @NonNull LinearLayout li, @NonNull LinearLayout lis1, @NonNull PopEditText pop1, @NonNull PopEditText pop21, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.a3Box = a3Box;
        this.frame = frame;
        this.li = li;
        this.lis1 = lis1;
        this.pop1 = pop1;
        this.pop21 = pop21;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A5LayoutBindReckonerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; with
     * false, parent only shapes the root's layout params.
     */
    @NonNull
    public static A5LayoutBindReckonerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the returned view is the inflated root that bind
        // expects; attaching is done in the next step instead.
        View root = inflater.inflate(R.layout.a5_layout_bind_reckoner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A5LayoutBindReckonerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break out of this block skips the return and reaches the throw, with id left at the id
        // whose lookup returned null.
        missingId: {
            id = R.id.a3Box;
            A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
            if (a3Box == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.li;
            LinearLayout li = ViewBindings.findChildViewById(rootView, id);
            if (li == null) {
                break missingId;
            }

            // Example: if a3Box, frame and li are found but this lookup returns null, id equals
            // R.id.lis1 and the message names lis1.
            id = R.id.lis1;
            LinearLayout lis1 = ViewBindings.findChildViewById(rootView, id);
            if (lis1 == null) {
                break missingId;
            }

            id = R.id.pop1;
            PopEditText pop1 = ViewBindings.findChildViewById(rootView, id);
            if (pop1 == null) {
                break missingId;
            }

            id = R.id.pop21;
            PopEditText pop21 = ViewBindings.findChildViewById(rootView, id);
            if (pop21 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Only reached when all seven views were found.
            return new A5LayoutBindReckonerBinding((LinearLayout) rootView, a3Box, frame, li,
                    lis1, pop1, pop21, recyclerView);
        }
        // Converts the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
