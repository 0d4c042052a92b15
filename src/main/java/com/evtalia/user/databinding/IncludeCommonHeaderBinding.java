/*
 * Binds the include_common_header layout: a RelativeLayout root holding an image under
 * header_back, two title texts and an inner RelativeLayout under rl_margin_top. The root is
 * exposed twice, as getRoot() and as rlHeader, while the other views are located by id in bind.
 * The same four child ids are looked up by the dialog_pop_web_how_use binding, so both layouts
 * resolve these views the same way, but each binding searches only its own root.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

/**
 * 通用Toolbar
 *
 */
public final class IncludeCommonHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView headerBack;

    @NonNull
    public final AppCompatTextView headerCenterTitle;

    @NonNull
    public final AppCompatTextView headerTitle;

    /**
     * bind fills this with the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlMarginTop;

    private IncludeCommonHeaderBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView headerBack,
                                       @NonNull AppCompatTextView headerCenterTitle,
                                       @NonNull AppCompatTextView headerTitle,
                                       @NonNull RelativeLayout rlHeader,
                                       @NonNull RelativeLayout rlMarginTop) {
        this.rootView = rootView;
        this.headerBack = headerBack;
        this.headerCenterTitle = headerCenterTitle;
        this.headerTitle = headerTitle;
        this.rlHeader = rlHeader;
        this.rlMarginTop = rlMarginTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. If attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.include_common_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCommonHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup writes id first, so when any search returns null the break leaves id on
        // that view. With header_title absent, id is header_title and rl_margin_top is never
        // searched.
        missingId:
        {
            id = R.id.header_back;
            AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
            if (headerBack == null) {
                break missingId;
            }

            id = R.id.header_center_title;
            AppCompatTextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerCenterTitle == null) {
                break missingId;
            }

            id = R.id.header_title;
            AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root cannot be found through findChildViewById, which looks only at descendants,
            // so it is cast instead. A root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout rlHeader = (RelativeLayout) rootView;

            id = R.id.rl_margin_top;
            RelativeLayout rlMarginTop = ViewBindings.findChildViewById(rootView, id);
            if (rlMarginTop == null) {
                break missingId;
            }

            return new IncludeCommonHeaderBinding((RelativeLayout) rootView, headerBack, headerCenterTitle,
                    headerTitle, rlHeader, rlMarginTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
