/*
 * Gives typed access to the views of the dialog_pop_web_how_use layout: an image under
 * header_back, two title texts, a RelativeLayout under rl_margin_top, a BaseWebView and the root
 * LinearLayout. Both inflate overloads end in bind. bind resolves each required child by id and
 * builds the holder only once every lookup succeeds, so a caller gets either a full set of
 * non-null fields or an exception naming the first absent id. The fields never change after
 * construction, and the instance keeps no other state.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.framework.base.BaseWebView;
import com.evtalia.user.R;

public final class DialogPopWebHowUseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView headerBack;

    @NonNull
    public final AppCompatTextView headerCenterTitle;

    @NonNull
    public final AppCompatTextView headerTitle;

    /**
     * Same object as rootView: bind casts the root into this field instead of searching for it by
     * id.
     */
    @NonNull
    public final LinearLayout llHowUse;

    @NonNull
    public final RelativeLayout rlMarginTop;

    @NonNull
    public final BaseWebView webView;

    private DialogPopWebHowUseBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatImageView headerBack,
                                      @NonNull AppCompatTextView headerCenterTitle,
                                      @NonNull AppCompatTextView headerTitle,
                                      @NonNull LinearLayout llHowUse,
                                      @NonNull RelativeLayout rlMarginTop,
                                      @NonNull BaseWebView webView) {
        this.rootView = rootView;
        this.headerBack = headerBack;
        this.headerCenterTitle = headerCenterTitle;
        this.headerTitle = headerTitle;
        this.llHowUse = llHowUse;
        this.rlMarginTop = rlMarginTop;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopWebHowUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopWebHowUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params for the root
        // without adding it. The add happens below, so bind always receives the inflated root
        // rather than the parent. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_pop_web_how_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopWebHowUseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing view. For
        // example, with header_back found and header_center_title absent, the message names
        // header_center_title and no later lookup runs.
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

            // findChildViewById searches only below rootView, so the root itself is taken by cast.
            // A root that is not a LinearLayout throws ClassCastException here instead of the
            // missing-view error.
            LinearLayout llHowUse = (LinearLayout) rootView;

            id = R.id.rl_margin_top;
            RelativeLayout rlMarginTop = ViewBindings.findChildViewById(rootView, id);
            if (rlMarginTop == null) {
                break missingId;
            }

            id = R.id.web_view;
            BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new DialogPopWebHowUseBinding((LinearLayout) rootView, headerBack, headerCenterTitle,
                    headerTitle, llHowUse, rlMarginTop, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
