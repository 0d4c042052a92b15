/*
 * Builds a collapsible row from a view-binding layout: an icon area, two titles and an arrow image
 * whose drawable follows the expanded flag. Every constructor calls info, which inflates the
 * binding, installs the default arrow pair, starts collapsed and makes a tap on the inner
 * ConstraintLayout flip the state. The Click callback, if set, receives the new state and the
 * current tv2 text before the arrow changes. The remaining setters and getters style or expose the
 * bound child views.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A3BoxBinding;
import com.evtalia.common.utils.ImageUtil;

public class A3Box extends LinearLayout {

    private A3BoxBinding mBinDing;
    private int res1, res2;
    /**
     * Receives tap notifications. It is registered through the setOnClickListener overload that
     * takes a Click, which is separate from the View listener API.
     */
    private Click back;
    /**
     * Starts true, but info immediately calls setClick(false), so a new box appears collapsed with
     * res2 shown.
     */
    private boolean expanded = true;

    public A3Box(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context);
    }

    public A3Box(Context context) {
        super(context);
        info(context);
    }

    public A3Box(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        info(context);
    }

    public A3Box(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context);
    }

    private void info(Context context) {
        mBinDing = A3BoxBinding.inflate(LayoutInflater.from(context), this, true);
        setRes(R.drawable.icon_arrow_up_down_expand_3777fd, R.drawable.icon_arrow_up_down_unexpand_3777fd);
        setClick(false);
        mBinDing.constraintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (back != null) {
                    // Reports the state the box is about to enter, before setClick applies it;
                    // page and type are always 0 from here.
                    back.onClick(!expanded, mBinDing.tv2.getText().toString(), 0, 0);
                    setClick(!expanded);
                } else {
                    setClick(!expanded);
                }
            }
        });
    }

    /**
     * Only stores the pair, so the arrow currently shown keeps its old image until the next
     * setClick. res1 is shown when expanded and res2 when collapsed.
     */
    public void setRes(int res1, int res2) {
        this.res1 = res1;
        this.res2 = res2;
    }

    /**
     * color goes through Color.parseColor, so it must be a form such as "#RRGGBB" or a named
     * color, or an IllegalArgumentException is thrown.
     */
    public void setIcon(String text, String color) {
        mBinDing.rlIcon.setBgColor(Color.parseColor(color));
        mBinDing.rlIcon.setIcon(ImageUtil.INSTANCE.getColoredA2IconDrawable(getContext(), text, null));
    }

    public void setClick(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            mBinDing.iv2.setImageResource(res1);
        } else {
            mBinDing.iv2.setImageResource(res2);
        }
    }

    public void setImage(int res) {
        mBinDing.iv1.setImageResource(res);
    }

    public void setText1(String text) {
        mBinDing.tv1.setText(text);
    }

    public void setTextSize1(float text) {
        mBinDing.tv1.setTextSize(text);
    }
    public void setTextColor1(String color) {
        mBinDing.tv1.setTextColor(Color.parseColor(color));
    }

    /**
     * Empty text hides tv2 entirely (GONE) and any other text shows it. text must not be null,
     * because equals is called on it.
     */
    public void setText2(String text) {
        mBinDing.tv2.setText(text);
        if (text.equals("")) {
            mBinDing.tv2.setVisibility(GONE);
        } else mBinDing.tv2.setVisibility(VISIBLE);
    }
    public void setTextSize2(float text) {
        mBinDing.tv2.setTextSize(text);
    }
    public void setTextColor2(String color) {
        mBinDing.tv2.setTextColor(Color.parseColor(color));
    }

    public ConstraintLayout getConstraintLayout() {
        return mBinDing.constraintLayout;
    }

    public A2IconView getIcon() {
        return mBinDing.rlIcon;
    }

    /**
     * Calling this getter also swaps the visuals: the icon view becomes INVISIBLE, which keeps its
     * space, and iv1 is shown in its place.
     */
    public AppCompatImageView getIv1() {
        mBinDing.rlIcon.setVisibility(INVISIBLE);
        mBinDing.iv1.setVisibility(VISIBLE);
        return mBinDing.iv1;
    }

    public AppCompatImageView getIv2() {
        return mBinDing.iv2;
    }

    public TextView getTv1() {
        return mBinDing.tv1;
    }

    public TextView getTv2() {
        return mBinDing.tv2;
    }

    public TextView getTv3() {
        return mBinDing.tv3;
    }

    public View getV() {
        return mBinDing.v;
    }

    public void setOnClickListener(Click back) {
        this.back = back;
    }

    public interface Click {
        void onClick(boolean expanded, String title, int page, int type);
    }

}
