/*
 * Converts between time unit labels and their indexes 0 to 3.
 */
package com.evtalia.drivers.util;

public class DayUtil {

    // 0 秒   1 分   2 时   3 天
    public static int getType(String time) {
        // time must not be null; an unknown label returns 0, the same as "秒".
        int type=0;
        if (time.equals("秒")){
            type=0;
        }else if (time.equals("分")){
            type=1;
        }else if (time.equals("时")){
            type=2;
        }else if (time.equals("天")){
            type=3;
        }

        return type;
    }

    /**
     * Inverse of getType; an index outside 0 to 3 returns "秒".
     */
    public static String getDay(int index) {
        String type="秒";
       switch (index){
           case 0:
            type="秒";
            break;
           case 1:
            type="分";
               break;
           case 2:
            type="时";
               break;
           case 3:
            type="天";
               break;
       }
        return type;
    }
}
