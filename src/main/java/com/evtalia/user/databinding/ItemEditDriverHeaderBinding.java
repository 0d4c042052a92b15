/*
 * Gives direct references to the item_edit_driver_header layout: an AppCompatImageView under
 * image_view, an AppCompatTextView under tv_name and a plain View under view_start, all inside a
 * ConstraintLayout root. bind is the single point where these are resolved. Both inflate overloads
 * use it, as do callers holding an already inflated view, and it fails with an exception naming
 * the first id that cannot be found.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ItemEditDriverHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Typed as View, so bind accepts any widget under view_start, and callers get only base View
     * methods without a cast.
     */
    @NonNull
    public final View viewStart;

    private ItemEditDriverHeaderBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView imageView,
                                        @NonNull AppCompatTextView tvName, @NonNull View viewStart) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvName = tvName;
        this.viewStart = viewStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditDriverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditDriverHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching and then adds the root itself when asked. This way bind
        // always gets the layout's own root, never the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.item_edit_driver_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditDriverHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go image_view, tv_name, view_start. A layout missing tv_name fails there, and
        // view_start is never checked in that case.
        missingId:
        {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_start;
            View viewStart = ViewBindings.findChildViewById(rootView, id);
            if (viewStart == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all three children are found.
            return new ItemEditDriverHeaderBinding((ConstraintLayout) rootView, imageView, tvName, viewStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
