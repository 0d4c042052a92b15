/*
 * Wraps the item_feedback_pic layout: a RelativeLayout root holding AppCompatImageViews under
 * iv_del and iv_pic. Either inflate overload inflates the layout and passes it to bind. bind
 * resolves both images by id and returns a holder only when both exist.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ItemFeedbackPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivDel;

    @NonNull
    public final AppCompatImageView ivPic;

    private ItemFeedbackPicBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivDel,
                                   @NonNull AppCompatImageView ivPic) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. The root is added by addView after
        // inflation, so the parent is never passed to bind in place of the root.
        View root = inflater.inflate(R.layout.item_feedback_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackPicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // ivDel is checked before ivPic. If both are missing, only iv_del is reported, since the
        // first failed lookup ends the block.
        missingId:
        {
            id = R.id.iv_del;
            AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Reached only with both images found; the root is cast to RelativeLayout here.
            return new ItemFeedbackPicBinding((RelativeLayout) rootView, ivDel, ivPic);
        }
        // Converts the id stored by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
