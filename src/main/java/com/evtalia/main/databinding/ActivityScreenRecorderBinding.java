/*
 * Gives typed access to the two Buttons of the activity_screen_recorder layout, whose root must be
 * a LinearLayout. inflate inflates the layout and optionally attaches it, then bind finds both
 * buttons by ID. bind throws a NullPointerException naming the first one missing, so a built
 * instance always holds both.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class ActivityScreenRecorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final Button stopButton;

    /**
     * Both parameters are Button, so swapping them in bind's call would compile and bind the wrong
     * view.
     */
    private ActivityScreenRecorderBinding(@NonNull LinearLayout rootView,
            @NonNull Button startButton, @NonNull Button stopButton) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.stopButton = stopButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's root, not the parent, reaches bind; addView
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_screen_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenRecorderBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to report its ID.
        int id;
        missingId:
        {
            // start_button is checked before stop_button, so if both are missing the message names
            // start_button.
            id = R.id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.stop_button;
            Button stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ActivityScreenRecorderBinding((LinearLayout) rootView, startButton,
                    stopButton);
        }
        // Resolves the failed ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
