/*
 * Gives typed access to the views of the activity_program_manage layout. The inflate overloads
 * inflate that layout, optionally add it to a parent, and hand the root to bind. bind looks up
 * every child by ID and passes the results to the private constructor, which stores them in final
 * fields. Five views are required and checked; the other 28 public fields are nullable and stay
 * null when the tree has no view with their ID. A missing required view stops binding with a
 * NullPointerException naming the first one missing, so no partly bound instance is returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtalia.main.R;

public final class ActivityProgramManageBinding implements ViewBinding {
    /**
     * The exact view given to bind, cast to ConstraintLayout; every public field below refers to a
     * descendant of it, and getRoot hands it out for the caller to display.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    public final ConstraintLayout clBox;

    @Nullable
    public final ConstraintLayout clBox1;

    @Nullable
    public final ConstraintLayout clImg;

    @Nullable
    public final ConstraintLayout clMsg;

    @Nullable
    public final ConstraintLayout clTabDraftBox;

    /**
     * Never null on a built instance: if no descendant carries R.id.cl_tab_program, bind throws
     * before the constructor is reached.
     */
    @NonNull
    public final ConstraintLayout clTabProgram;

    @Nullable
    public final ConstraintLayout clTabTape;

    @Nullable
    public final ConstraintLayout clVideo;

    @Nullable
    public final AppCompatImageView ivBack;

    @Nullable
    public final AppCompatImageView ivBox;

    @Nullable
    public final AppCompatImageView ivBox1;

    @Nullable
    public final AppCompatImageView ivDraftBox;

    @Nullable
    public final AppCompatImageView ivImg;

    @Nullable
    public final AppCompatImageView ivMsg;

    @NonNull
    public final AppCompatImageView ivProgram;

    @Nullable
    public final AppCompatImageView ivRedDotImg;

    @Nullable
    public final AppCompatImageView ivRedDotMsg;

    @Nullable
    public final AppCompatImageView ivRedDotTape;

    @Nullable
    public final AppCompatImageView ivRedDotVideo;

    @Nullable
    public final AppCompatImageView ivTape;

    @Nullable
    public final AppCompatImageView ivTopIcon;

    @Nullable
    public final AppCompatImageView ivVideo;

    @NonNull
    public final LinearLayout li;

    @Nullable
    public final AppCompatTextView tvBox;

    @Nullable
    public final AppCompatTextView tvBox1;

    @Nullable
    public final AppCompatTextView tvDraftBox;

    @Nullable
    public final AppCompatTextView tvImg;

    @Nullable
    public final AppCompatTextView tvMsg;

    /**
     * Declared as plain TextView, unlike the other text fields, so only TextView methods are
     * reachable without a cast.
     */
    @NonNull
    public final TextView tvProgram;

    @Nullable
    public final AppCompatTextView tvRecycleBin;

    @Nullable
    public final AppCompatTextView tvTape;

    @Nullable
    public final AppCompatTextView tvVideo;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityProgramManageBinding(
            @NonNull ConstraintLayout rootView,
            @Nullable ConstraintLayout clBox,
            @Nullable ConstraintLayout clBox1, @Nullable ConstraintLayout clImg,
            @Nullable ConstraintLayout clMsg, @Nullable ConstraintLayout clTabDraftBox,
            @NonNull ConstraintLayout clTabProgram, @Nullable ConstraintLayout clTabTape,
            @Nullable ConstraintLayout clVideo, @Nullable AppCompatImageView ivBack,
            @Nullable AppCompatImageView ivBox, @Nullable AppCompatImageView ivBox1,
            @Nullable AppCompatImageView ivDraftBox, @Nullable AppCompatImageView ivImg,
            @Nullable AppCompatImageView ivMsg, @NonNull AppCompatImageView ivProgram,
            @Nullable AppCompatImageView ivRedDotImg, @Nullable AppCompatImageView ivRedDotMsg,
            @Nullable AppCompatImageView ivRedDotTape, @Nullable AppCompatImageView ivRedDotVideo,
            @Nullable AppCompatImageView ivTape, @Nullable AppCompatImageView ivTopIcon,
            @Nullable AppCompatImageView ivVideo, @NonNull LinearLayout li,
            @Nullable AppCompatTextView tvBox, @Nullable AppCompatTextView tvBox1,
            @Nullable AppCompatTextView tvDraftBox, @Nullable AppCompatTextView tvImg,
            @Nullable AppCompatTextView tvMsg, @NonNull TextView tvProgram,
            @Nullable AppCompatTextView tvRecycleBin, @Nullable AppCompatTextView tvTape,
            @Nullable AppCompatTextView tvVideo, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clBox = clBox;
        this.clBox1 = clBox1;
        this.clImg = clImg;
        this.clMsg = clMsg;
        this.clTabDraftBox = clTabDraftBox;
        this.clTabProgram = clTabProgram;
        this.clTabTape = clTabTape;
        this.clVideo = clVideo;
        this.ivBack = ivBack;
        this.ivBox = ivBox;
        this.ivBox1 = ivBox1;
        this.ivDraftBox = ivDraftBox;
        this.ivImg = ivImg;
        this.ivMsg = ivMsg;
        this.ivProgram = ivProgram;
        this.ivRedDotImg = ivRedDotImg;
        this.ivRedDotMsg = ivRedDotMsg;
        this.ivRedDotTape = ivRedDotTape;
        this.ivRedDotVideo = ivRedDotVideo;
        this.ivTape = ivTape;
        this.ivTopIcon = ivTopIcon;
        this.ivVideo = ivVideo;
        this.li = li;
        this.tvBox = tvBox;
        this.tvBox1 = tvBox1;
        this.tvDraftBox = tvDraftBox;
        this.tvImg = tvImg;
        this.tvMsg = tvMsg;
        this.tvProgram = tvProgram;
        this.tvRecycleBin = tvRecycleBin;
        this.tvTape = tvTape;
        this.tvVideo = tvVideo;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root that bind received, already typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // is not attached; the caller must place getRoot() itself, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgramManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent instead of the layout's root, and bind would search the wrong tree; a given
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_program_manage, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException
     * after all lookups have run. ViewBindings.findChildViewById searches the descendants of
     * rootView, not rootView itself, and returns null when the ID is absent. If a view is found
     * but its class does not match the local variable, the assignment throws ClassCastException.
     */
    @NonNull
    public static ActivityProgramManageBinding bind(@NonNull View rootView) {
        // Only some views are required; a missing one breaks out to report its ID.
        int id;
        // The labelled block ends either by the return below or by a break, and every break falls
        // through to the throw after the block.
        missingId:
        {
            // Optional lookups leave id untouched and never break, so a null result here only
            // becomes a null field.
            ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, R.id.cl_box);

            ConstraintLayout clBox1 = ViewBindings.findChildViewById(rootView, R.id.cl_box1);

            ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, R.id.cl_img);

            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, R.id.cl_msg);

            ConstraintLayout clTabDraftBox = ViewBindings.findChildViewById(rootView, R.id.cl_tab_draft_box);

            // id is set before each required lookup so that after a break it holds the ID that
            // failed. Required checks run in the order cl_tab_program, iv_program, li, tv_program,
            // viewPager; for example, with both li and viewPager absent, only li is reported.
            id = R.id.cl_tab_program;
            ConstraintLayout clTabProgram = ViewBindings.findChildViewById(rootView, id);
            if (clTabProgram == null) {
                break missingId;
            }

            ConstraintLayout clTabTape = ViewBindings.findChildViewById(rootView, R.id.cl_tab_tape);

            ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, R.id.cl_video);

            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);

            AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, R.id.iv_box);

            AppCompatImageView ivBox1 = ViewBindings.findChildViewById(rootView, R.id.iv_box1);

            AppCompatImageView ivDraftBox = ViewBindings.findChildViewById(rootView, R.id.iv_draft_box);

            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);

            AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, R.id.iv_msg);

            id = R.id.iv_program;
            AppCompatImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
            if (ivProgram == null) {
                break missingId;
            }

            AppCompatImageView ivRedDotImg = ViewBindings.findChildViewById(rootView, R.id.iv_red_dot_img);

            AppCompatImageView ivRedDotMsg = ViewBindings.findChildViewById(rootView, R.id.iv_red_dot_msg);

            AppCompatImageView ivRedDotTape = ViewBindings.findChildViewById(rootView, R.id.iv_red_dot_tape);

            AppCompatImageView ivRedDotVideo = ViewBindings.findChildViewById(rootView, R.id.iv_red_dot_video);

            AppCompatImageView ivTape = ViewBindings.findChildViewById(rootView, R.id.iv_tape);

            AppCompatImageView ivTopIcon = ViewBindings.findChildViewById(rootView, R.id.iv_top_icon);

            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);

            id = R.id.li;
            LinearLayout li = ViewBindings.findChildViewById(rootView, id);
            if (li == null) {
                break missingId;
            }

            AppCompatTextView tvBox = ViewBindings.findChildViewById(rootView, R.id.tv_box);

            AppCompatTextView tvBox1 = ViewBindings.findChildViewById(rootView, R.id.tv_box1);

            AppCompatTextView tvDraftBox = ViewBindings.findChildViewById(rootView, R.id.tv_draft_box);

            AppCompatTextView tvImg = ViewBindings.findChildViewById(rootView, R.id.tv_img);

            AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);

            id = R.id.tv_program;
            TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
            if (tvProgram == null) {
                break missingId;
            }

            AppCompatTextView tvRecycleBin = ViewBindings.findChildViewById(rootView, R.id.tv_recycle_bin);

            AppCompatTextView tvTape = ViewBindings.findChildViewById(rootView, R.id.tv_tape);

            AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, R.id.tv_video);

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five required lookups succeeded; the optional locals go in as
            // found, null or not.
            return new ActivityProgramManageBinding((ConstraintLayout) rootView, clBox, clBox1,
                    clImg, clMsg, clTabDraftBox, clTabProgram, clTabTape, clVideo, ivBack, ivBox,
                    ivBox1, ivDraftBox, ivImg, ivMsg, ivProgram, ivRedDotImg, ivRedDotMsg,
                    ivRedDotTape, ivRedDotVideo, ivTape, ivTopIcon, ivVideo, li, tvBox, tvBox1,
                    tvDraftBox, tvImg, tvMsg, tvProgram, tvRecycleBin, tvTape, tvVideo, viewPager);
        }
        // Resolves the int ID to its full resource name, of the form package:id/entry, so the
        // message ends in id/li when li was the view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of bind and inflate either get every
        // required view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
