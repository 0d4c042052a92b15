/*
 * Compound row with two icon-and-text pairs. Tapping the row flips a collapsed flag and swaps the
 * second pair between the up icon with "收起" and the down icon with "展开". It then passes the new
 * flag to a BasicScreenClick callback. Every constructor inflates the same layout through info.
 * setOnClick, setIv2 and setTv2 change only what is shown, so the flag and the visuals can drift
 * apart until the next tap rewrites them.
 */
package com.evtalia.common.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtalia.common.R;

public class BasicScreenSetting  extends LinearLayout {

    private ImageView iv_basic_1,iv_basic_2;
    private TextView tv_basic_1,tv_basic_2;
    private LinearLayout screen_basic_li;
    /**
     * Starts true, so the first tap takes the expand branch.
     */
    private boolean collapsed=true;

    private BasicScreenClick back;
    public BasicScreenSetting(Context context) {
        super(context);
        info(context,null);
    }

    public BasicScreenSetting(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        info(context,attrs);
    }

    public BasicScreenSetting(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context,attrs);
    }

    public BasicScreenSetting(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context,attrs);
    }

    private void info(Context context, @Nullable AttributeSet attrs){
        // With this as root, the layout's children attach to this view and inflate returns this
        // same view.
        View view = View.inflate(context, R.layout.screen_basic_settings_view, this);
        screen_basic_li=view.findViewById(R.id.screen_basic_li);
        iv_basic_1=view.findViewById(R.id.iv_basic_1);
        tv_basic_1=view.findViewById(R.id.tv_basic_1);
        iv_basic_2=view.findViewById(R.id.iv_basic_2);
        tv_basic_2=view.findViewById(R.id.tv_basic_2);
        screen_basic_li.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(collapsed){//展开状态
                    iv_basic_2.setImageResource(R.mipmap.ic_shang);
                    tv_basic_2.setText("收起");
                    collapsed=false;
                }else{//收起状态
                    iv_basic_2.setImageResource(R.mipmap.ic_xia);
                    tv_basic_2.setText("展开");
                    collapsed=true;
                }
                if(back!=null){
                    // Receives the state after the flip, so false means the row was just expanded.
                    back.onClick(collapsed);
                }
            }
        });
    }

    /**
     * Changes only the icon and text, not collapsed. The next tap still flips from the old state.
     */
    public void setOnClick(boolean isShow){
        if(isShow){//展开
            iv_basic_2.setImageResource(R.mipmap.ic_shang);
            tv_basic_2.setText("收起");
        }else{
            iv_basic_2.setImageResource(R.mipmap.ic_xia);
            tv_basic_2.setText("展开");
        }
    }

    public void setIv1(int resId){
        iv_basic_1.setImageResource(resId);
    }

    public void setTv1(String text){
        tv_basic_1.setText(text);
    }

    public void setIv2(int resId){
        iv_basic_2.setImageResource(resId);
    }

    public void setTv2(String text){
        tv_basic_2.setText(text);
    }

    /**
     * Overload taking a different type: it stores the callback only and leaves View's own click
     * listener untouched.
     */
    public void setOnClickListener(BasicScreenClick back){
        this.back=back;
    }

    public interface BasicScreenClick{
        void onClick(boolean collapsed);
    }
}
