/*
 * Activity that attaches itself as touch listener to every grid button and one shared click
 * listener to the three controls. It then inflates a second, detached copy of its layout to read a
 * size and margins and to reset that copy's layout params. onTouch overwrites the shared x, y,
 * rawX and rawY fields on each move, whichever button it came from, and returns false.
 * setScreenListener only stores its listener in a field.
 */
package com.evtalia.common.screen;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evtalia.common.R;

/**
 * Screen with 42 grid buttons and three control buttons. Touch moves on the grid buttons are logged
 * with local and screen coordinates.
 */
public class ScreenCoordinateActivity extends Activity implements View.OnTouchListener {


    /**
     * Each grid button is registered with this activity as its touch listener; onTouch does not
     * look at which button fired.
     */
    private Button btn_grid1, btn_grid2, btn_grid3, btn_grid4, btn_grid5, btn_grid6, btn_grid7,
            btn_grid8, btn_grid9, btn_grid10, btn_grid11, btn_grid12, btn_grid13, btn_grid14,
            btn_grid15,btn_grid16, btn_grid17, btn_grid18, btn_grid19, btn_grid20, btn_grid21,
            btn_grid22, btn_grid23, btn_grid24,btn_grid25, btn_grid26, btn_grid27, btn_grid28,
            btn_grid29, btn_grid30, btn_grid31,btn_grid32,btn_grid33, btn_grid34, btn_grid35,
            btn_grid36, btn_grid37, btn_grid38,btn_grid39, btn_grid40, btn_grid41, btn_grid42,
            btn_reduce, btn_amplify, btn_complete;

    //触点相对控件的X、Y坐标，以及触点在屏幕上的X、Y坐标
    private float x = 0, y = 0, rawX = 0, rawY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain every id looked up below. A missing one makes findViewById
        // return null, and the next setOnTouchListener call then throws a NullPointerException.
        setContentView(R.layout.screnn_grid_selection_middle);
        btn_grid1 = (Button) findViewById(R.id.btn_grid1);
        btn_grid1.setOnTouchListener(this);
        btn_grid2 = (Button) findViewById(R.id.btn_grid2);
        btn_grid2.setOnTouchListener(this);
        btn_grid3 = (Button) findViewById(R.id.btn_grid3);
        btn_grid3.setOnTouchListener(this);
        btn_grid4 = (Button) findViewById(R.id.btn_grid4);
        btn_grid4.setOnTouchListener(this);
        btn_grid5 = (Button) findViewById(R.id.btn_grid5);
        btn_grid5.setOnTouchListener(this);
        btn_grid6 = (Button) findViewById(R.id.btn_grid6);
        btn_grid6.setOnTouchListener(this);
        btn_grid7 = (Button) findViewById(R.id.btn_grid7);
        btn_grid7.setOnTouchListener(this);
        btn_grid8 = (Button) findViewById(R.id.btn_grid8);
        btn_grid8.setOnTouchListener(this);
        btn_grid9 = (Button) findViewById(R.id.btn_grid9);
        btn_grid9.setOnTouchListener(this);
        btn_grid10 = (Button) findViewById(R.id.btn_grid10);
        btn_grid10.setOnTouchListener(this);
        btn_grid11 = (Button) findViewById(R.id.btn_grid11);
        btn_grid11.setOnTouchListener(this);
        btn_grid12 = (Button) findViewById(R.id.btn_grid12);
        btn_grid12.setOnTouchListener(this);
        btn_grid13 = (Button) findViewById(R.id.btn_grid13);
        btn_grid13.setOnTouchListener(this);
        btn_grid14 = (Button) findViewById(R.id.btn_grid14);
        btn_grid14.setOnTouchListener(this);
        btn_grid15 = (Button) findViewById(R.id.btn_grid15);
        btn_grid15.setOnTouchListener(this);
        btn_grid16 = (Button) findViewById(R.id.btn_grid16);
        btn_grid16.setOnTouchListener(this);
        btn_grid17 = (Button) findViewById(R.id.btn_grid17);
        btn_grid17.setOnTouchListener(this);
        btn_grid18 = (Button) findViewById(R.id.btn_grid18);
        btn_grid18.setOnTouchListener(this);
        btn_grid19 = (Button) findViewById(R.id.btn_grid19);
        btn_grid19.setOnTouchListener(this);
        btn_grid20 = (Button) findViewById(R.id.btn_grid20);
        btn_grid20.setOnTouchListener(this);
        btn_grid21 = (Button) findViewById(R.id.btn_grid21);
        btn_grid21.setOnTouchListener(this);
        btn_grid22 = (Button) findViewById(R.id.btn_grid22);
        btn_grid22.setOnTouchListener(this);
        btn_grid23 = (Button) findViewById(R.id.btn_grid23);
        btn_grid23.setOnTouchListener(this);
        btn_grid24 = (Button) findViewById(R.id.btn_grid24);
        btn_grid24.setOnTouchListener(this);
        btn_grid25 = (Button) findViewById(R.id.btn_grid25);
        btn_grid25.setOnTouchListener(this);
        btn_grid26 = (Button) findViewById(R.id.btn_grid26);
        btn_grid26.setOnTouchListener(this);
        btn_grid27 = (Button) findViewById(R.id.btn_grid27);
        btn_grid27.setOnTouchListener(this);
        btn_grid28 = (Button) findViewById(R.id.btn_grid28);
        btn_grid28.setOnTouchListener(this);
        btn_grid29 = (Button) findViewById(R.id.btn_grid29);
        btn_grid29.setOnTouchListener(this);
        btn_grid30 = (Button) findViewById(R.id.btn_grid30);
        btn_grid30.setOnTouchListener(this);
        btn_grid31 = (Button) findViewById(R.id.btn_grid31);
        btn_grid31.setOnTouchListener(this);
        btn_grid32 = (Button) findViewById(R.id.btn_grid32);
        btn_grid32.setOnTouchListener(this);
        btn_grid33 = (Button) findViewById(R.id.btn_grid33);
        btn_grid33.setOnTouchListener(this);
        btn_grid34 = (Button) findViewById(R.id.btn_grid34);
        btn_grid34.setOnTouchListener(this);
        btn_grid35 = (Button) findViewById(R.id.btn_grid35);
        btn_grid35.setOnTouchListener(this);
        btn_grid36 = (Button) findViewById(R.id.btn_grid36);
        btn_grid36.setOnTouchListener(this);
        btn_grid37 = (Button) findViewById(R.id.btn_grid37);
        btn_grid37.setOnTouchListener(this);
        btn_grid38 = (Button) findViewById(R.id.btn_grid38);
        btn_grid38.setOnTouchListener(this);
        btn_grid39 = (Button) findViewById(R.id.btn_grid39);
        btn_grid39.setOnTouchListener(this);
        btn_grid40 = (Button) findViewById(R.id.btn_grid40);
        btn_grid40.setOnTouchListener(this);
        btn_grid41 = (Button) findViewById(R.id.btn_grid41);
        btn_grid41.setOnTouchListener(this);
        btn_grid42 = (Button) findViewById(R.id.btn_grid42);
        btn_grid42.setOnTouchListener(this);

        //缩小、放大、完成按钮添加监听
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        // All three controls share the one listener built above.
        btn_reduce = (Button) findViewById(R.id.btn_reduce);
        btn_reduce.setOnClickListener(listener);
        btn_amplify = (Button) findViewById(R.id.btn_amplify);
        btn_amplify.setOnClickListener(listener);
        btn_complete = (Button) findViewById(R.id.btn_complete);
        btn_complete.setOnClickListener(listener);

        /***
         * R.layout.screnn_grid_selection_middle; 获取此布局文件的控件的大小
         */
        View view = getLayoutInflater().inflate(R.layout.screnn_grid_selection_middle, new FrameLayout(this), false);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();

        //获取界面所在布局文件的对应边界
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int top = margin.topMargin;
        int left = margin.leftMargin;
        int right = margin.rightMargin;
        int bottom = margin.bottomMargin;

        //根据控件ID重设对应的布局参数
        if (view.getId() == R.id.btn_amplify) {
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else if (view.getId() == R.id.btn_reduce) {
            // Rebuilds fixed-size params from the width and height read above and copies the four
            // margins back unchanged.
            FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(width, height);
            par.setMargins(left, top, right, bottom);
            view.setLayoutParams(par);
        }
    }


    /***
     * 移动时记录并打印触点坐标，不消费事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only move events are recorded; down, up and cancel pass through unlogged.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // getX and getY are relative to the touched button, and getRawX and getRawY to the
            // screen. With the button's left edge at 200 px on screen, a touch at x = 30 gives
            // rawX = 230 when the view is not transformed.
            x = event.getX();
            y = event.getY();
            rawX = event.getRawX();
            rawY = event.getRawY();
            // One log line is written per move event, so a single drag can write many lines.
            Log.e("coord_log", "x = " + x + "; y = " + y + "; rawX = " + rawX + "; rawY = " + rawY);
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling,
        // including its pressed state and click, still runs.
        return false;
    }

    /**
     * Set through setScreenListener; holds the callback object for this screen.
     */
    private ScreenListener onClickListener;

    public void setScreenListener(ScreenListener listener) {
        this.onClickListener = listener;
    }
}
