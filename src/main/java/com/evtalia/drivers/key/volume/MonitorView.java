/*
 * View that turns volume key events into four callbacks: press and release of volume up, and press
 * and release of volume down. Each key has a latch, so repeated ACTION_DOWN events from a held key
 * report only the first press until the key is released.
 */
package com.evtalia.drivers.key.volume;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public class MonitorView extends View {

    /**
     * Latch for volume up: true while the key is up, and cleared on the first press so auto-repeat
     * presses are ignored.
     */
    private boolean isClick1 = true;
    /**
     * Same latch for volume down.
     */
    private boolean isClick2 = true;

    public MonitorView(Context context) {
        super(context);


    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP){
            if (back!=null){
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(isClick1) {
                        isClick1 = false;
                        back.onClick1();
                    }
                }else if (event.getAction() == KeyEvent.ACTION_UP){
                    // A release re-arms the latch and always calls onClick2, even without a
                    // matching reported press.
                    isClick1 = true;
                    back.onClick2();
                
                }
            }
        }else if(event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN){
            if (back!=null){
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(isClick2) {
                        isClick2 = false;
                        back.onClick3();
                    }
                }else if (event.getAction() == KeyEvent.ACTION_UP){
                    isClick2 = true;
                    back.onClick4();
                }
            }

        }
        // Every event still goes to the View's default handling, and the return value comes from
        // super, not from the callbacks.
        return super.dispatchKeyEvent(event);
    }

    /**
     * 音量键回调接口
     */
    public interface Back{
        //点击上调音量。
        void onClick1();
        //按键抬起
        void onClick2();
        //点击下调音量
        void onClick3();
        //按键抬起
        void onClick4();
    }

    private Back back;

    /**
     * Until a Back is set, key events skip the callbacks and the latches do not change.
     */
    public void setOnItemClickCallback(Back back) {
        this.back = back;
    }

}
