/*
 * Gives typed access to the layout_fragment_feedback_editbox layout: a DisableDragEditText under
 * et_problem_description, a RecyclerView under rv_feedback_pic and an AppCompatTextView under
 * tv_words_num, all under a RelativeLayout root. Both inflate overloads finish in bind. bind finds
 * each child by id and builds the holder only if all three exist, otherwise throwing with the
 * missing id's name.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.user.R;

public final class LayoutFragmentFeedbackEditboxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DisableDragEditText etProblemDescription;

    @NonNull
    public final RecyclerView rvFeedbackPic;

    @NonNull
    public final AppCompatTextView tvWordsNum;

    private LayoutFragmentFeedbackEditboxBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull DisableDragEditText etProblemDescription,
                                                 @NonNull RecyclerView rvFeedbackPic,
                                                 @NonNull AppCompatTextView tvWordsNum) {
        this.rootView = rootView;
        this.etProblemDescription = etProblemDescription;
        this.rvFeedbackPic = rvFeedbackPic;
        this.tvWordsNum = tvWordsNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFragmentFeedbackEditboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout_ attributes produce no layout params
        // until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFragmentFeedbackEditboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fragment_feedback_editbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFragmentFeedbackEditboxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run et_problem_description, rv_feedback_pic, tv_words_num. If the RecyclerView is
        // missing, id holds rv_feedback_pic when the block is left, and tv_words_num is never
        // searched.
        missingId:
        {
            id = R.id.et_problem_description;
            DisableDragEditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
            if (etProblemDescription == null) {
                break missingId;
            }

            id = R.id.rv_feedback_pic;
            // A view of another class under this id passes the null check, but the generic return
            // is cast on assignment and throws ClassCastException.
            RecyclerView rvFeedbackPic = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedbackPic == null) {
                break missingId;
            }

            id = R.id.tv_words_num;
            AppCompatTextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsNum == null) {
                break missingId;
            }

            return new LayoutFragmentFeedbackEditboxBinding((RelativeLayout) rootView, etProblemDescription,
                    rvFeedbackPic, tvWordsNum);
        }
        // Reached only through a break, so id always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
