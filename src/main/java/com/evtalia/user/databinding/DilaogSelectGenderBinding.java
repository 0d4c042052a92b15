/*
 * Holds the three required views of the dilaog_select_gender layout, an AppCompatImageView under
 * iv_close and TextViews under tv_man and tv_woman, beneath a LinearLayoutCompat root. inflate
 * produces the hierarchy and delegates to bind. bind checks the ids in order and throws on the
 * first one that is absent.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class DilaogSelectGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvWoman;

    private DilaogSelectGenderBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivClose,
                                      @NonNull TextView tvMan, @NonNull TextView tvWoman) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvMan = tvMan;
        this.tvWoman = tvWoman;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DilaogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dilaog_select_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilaogSelectGenderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run iv_close, tv_man, tv_woman. If only tv_woman is missing, the first two
        // succeed and id still holds tv_woman when the break reaches the throw.
        missingId:
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_man;
            TextView tvMan = ViewBindings.findChildViewById(rootView, id);
            if (tvMan == null) {
                break missingId;
            }

            id = R.id.tv_woman;
            TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
            if (tvWoman == null) {
                break missingId;
            }

            // Returned only after all three lookups succeed; the root must be a LinearLayoutCompat
            // or this cast throws.
            return new DilaogSelectGenderBinding((LinearLayoutCompat) rootView, ivClose, tvMan, tvWoman);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name. A layout edit that drops one of
        // these views therefore fails on the first bind, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
