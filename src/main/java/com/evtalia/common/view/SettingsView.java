/*
 * Shows a settings row inflated from settings_view, with a leading icon and label plus a trailing
 * icon and label that work as an expand/collapse toggle. Each click on the li row flips the
 * collapsed flag. It also swaps the trailing icon between ic_shang and ic_xia and its text between
 * "收起" and "展开". Then it passes the new flag to the BasicClick listener if one is set. setOnClick
 * sets the same display state from code without notifying anyone.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtalia.common.R;

public class SettingsView extends LinearLayout {

    private ImageView iv1, iv2;
    private TextView  tv1,  tv2;
    private LinearLayout li;
    /**
     * Starts true, so the first click always moves to ic_shang with "收起", whatever the layout
     * shows at first.
     */
    private boolean collapsed = true;

    public SettingsView(Context context) {
        super(context);
        info(context,null);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        info(context,attrs);
    }
    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context,attrs);
    }
    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context,attrs);
    }

    private void info(Context context,AttributeSet attrs) {
        View v = View.inflate(context, R.layout.settings_view,this);
        li  = (LinearLayout) v.findViewById(R.id.li);
        iv1 = (ImageView)v.findViewById(R.id.Iv1);
        tv1  = (TextView)v.findViewById(R.id.Tv1);
        iv2 = (ImageView)v.findViewById(R.id.Iv2);
        tv2  = (TextView)v.findViewById(R.id.Tv2);
        li.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsed) {
                    iv2.setImageResource(R.mipmap.ic_shang);
                    tv2.setText("收起");
                    collapsed = false;
                } else {
                    iv2.setImageResource(R.mipmap.ic_xia);
                    tv2.setText("展开");
                    collapsed = true;
                }

                if(back != null){
                    back.onClick(collapsed);
                }
            }
        });
    }

    /**
     * The argument is the reverse of the stored flag. True shows ic_shang and "收起" and stores
     * collapsed = false, matching the state after one click from the default. The listener is not
     * called.
     */
    public void setOnClick(boolean collapse){

        if (collapse) {
            iv2.setImageResource(R.mipmap.ic_shang);
            tv2.setText("收起");
            collapsed = false;
        } else {
            iv2.setImageResource(R.mipmap.ic_xia);
            tv2.setText("展开");
            collapsed = true;
        }
    }

    public void setIv1(int ic){
        iv1.setImageResource(ic);
    }

    public void setTv1(String s){
        tv1.setText(s);
    }

    /**
     * The icon set here lasts only until the next toggle, which replaces it with ic_shang or
     * ic_xia. setTv2 behaves the same for the text.
     */
    public void setIv2(int ic){
        iv2.setImageResource(ic);
    }

    public void setTv2(String s){
        tv2.setText(s);
    }

    /**
     * Layout点击事件返回
     */
    public interface BasicClick{
        void onClick(boolean collapsed);
    }

    private BasicClick back;

    /**
     * This overload takes a different parameter type than View.setOnClickListener, so the row's
     * own click handler stays in place. Null stops the callbacks.
     */
    public void setOnClickListener(BasicClick back){
        this.back = back;
    }
}
