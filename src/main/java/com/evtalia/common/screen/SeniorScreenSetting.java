/*
 * A collapsible header row built as a LinearLayout that inflates screen_senior_settings_view and
 * holds two icon-and-label pairs. Tapping the screen_senior_li row flips the collapsed flag and
 * swaps the second pair's arrow and text to match. It then reports the new state to the
 * SeniorClick stored by setOnClickListener. The setters change either pair afterwards, and
 * setOnClick redraws the second pair without touching the flag.
 */
package com.evtalia.common.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtalia.common.R;

public class SeniorScreenSetting extends LinearLayout {
    private ImageView iv_senior_1,iv_senior_2;
    private TextView tv_senior_1,tv_senior_2;
    /**
     * Starts true, so the first tap shows ic_shang with 收起 and reports false to the listener.
     */
    private boolean collapsed = true;
    private LinearLayout screen_senior_li;
    private SeniorClick back;

    public SeniorScreenSetting(Context context) {
        super(context);
        // Every constructor ends in info, which inflates and wires the children; info does not
        // read attrs, so passing null here changes nothing.
        info(context,null);
    }

    public SeniorScreenSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context,attrs);

    }

    public SeniorScreenSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context,attrs);
    }

    public SeniorScreenSetting(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context,attrs);
    }

    private void info(Context context, AttributeSet attrs){
        // Passing this as root attaches the inflated layout to this view, so the returned view is
        // this and the findViewById lookups search its new children.
        View view = View.inflate(context, R.layout.screen_senior_settings_view, this);
        screen_senior_li =  view.findViewById(R.id.screen_senior_li);
        iv_senior_1 =  view.findViewById(R.id.iv_senior_1);
        tv_senior_1 =  view.findViewById(R.id.tv_senior_1);
        iv_senior_2 =  view.findViewById(R.id.iv_senior_2);
        tv_senior_2 =  view.findViewById(R.id.tv_senior_2);

        screen_senior_li.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(collapsed){
                    iv_senior_2.setImageResource(R.mipmap.ic_shang);
                    tv_senior_2.setText("收起");
                    collapsed = false;
                }else {
                    iv_senior_2.setImageResource(R.mipmap.ic_xia);
                    tv_senior_2.setText("展开");
                    collapsed = true;
                }
                // The listener receives the value after the flip; with no SeniorClick set, a tap
                // still updates the icon and text.
                if(back!=null){
                    back.onClick(collapsed);
                }
            }
        });
    }
    /**
     * Changes only the arrow and label. collapsed keeps its value, so the next tap flips from that
     * value, not from isOpen.
     */
    public void setOnClick(boolean isOpen){
        if(isOpen){
            iv_senior_2.setImageResource(R.mipmap.ic_shang);
            tv_senior_2.setText("收起");
        }else {
            iv_senior_2.setImageResource(R.mipmap.ic_xia);
            tv_senior_2.setText("展开");
        }

    }
    public void setIv1(int resId){
       iv_senior_1.setImageResource(resId);
    }
    public void setTv1(String  text){
       tv_senior_1.setText(text);
    }
    public void setIv2(int resId){
        iv_senior_2.setImageResource(resId);
     }
     public void setTv2(String  text){
        tv_senior_2.setText(text);
     }
    /**
     * This overloads rather than replaces View's setOnClickListener: it only stores the callback,
     * the row's own click handler stays in place, and passing null stops notifications.
     */
    public void setOnClickListener(SeniorClick back){
        this.back = back;

    }
    public interface SeniorClick{
        void onClick(boolean collapsed);
    }
}
