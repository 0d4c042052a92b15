/*
 * Gives typed access to the activity_programming_page layout: a LinearLayout root holding a
 * TextView, an AppCompatImageView and an X5WebView. inflate inflates the layout and optionally
 * attaches it, then bind finds all three views by ID. bind fails with a NullPointerException
 * naming the first view missing, so every field of a built instance is non-null.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;
import com.evtalia.main.ui.view.X5WebView;

public final class ActivityProgrammingPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Tv;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Typed as the project's X5WebView; if the view under R.id.webview has another class, bind
     * throws ClassCastException at the assignment.
     */
    @NonNull
    public final X5WebView webview;

    private ActivityProgrammingPageBinding(@NonNull LinearLayout rootView, @NonNull TextView Tv,
            @NonNull AppCompatImageView ivBack, @NonNull X5WebView webview) {
        this.rootView = rootView;
        this.Tv = Tv;
        this.ivBack = ivBack;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgrammingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgrammingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root comes back for bind; addView then
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_programming_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgrammingPageBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to report its ID.
        int id;
        missingId:
        {
            // Checked in the order Tv, iv_back, webview, and id is updated before each lookup so
            // the throw names the view that failed.
            id = R.id.Tv;
            TextView Tv = ViewBindings.findChildViewById(rootView, id);
            if (Tv == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.webview;
            X5WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ActivityProgrammingPageBinding((LinearLayout) rootView, Tv, ivBack, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
