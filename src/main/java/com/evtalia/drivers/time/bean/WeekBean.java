/*
 * Builds selectable lists from two string-array resources, one for week and one for which_week,
 * loaded through the application held by QLAppHelper. Each item gets a 1-based index, and only the
 * first item starts checked.
 */
package com.evtalia.drivers.time.bean;

import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.lib_drivers.R;

import java.util.ArrayList;
import java.util.List;

public class WeekBean extends BaseBean {

    private String name;

    /**
     * 1-based position in the source array, so the first string gets 1.
     */
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }



    /**
     * The resource lookup needs QLAppHelper.INSTANCE.getApplication() to return a live
     * application. A fresh list is built on every call, so each caller owns its checked state.
     */
    public static List<WeekBean> getWeekList() {
        List<WeekBean> list = new ArrayList<>();
        String[] strings = QLAppHelper.INSTANCE.getApplication().getResources().getStringArray(R.array.week);
        for (int i = 0; i < strings.length; i++) {
            String temp = strings[i];
            WeekBean bean = new WeekBean();
            // i + 1 makes indices run from 1 to n; a seven-entry array yields 1 through 7.
            bean.setIndex(i + 1);
            bean.setName(temp);
            // Only the first entry starts checked, and every later entry is set to false
            // explicitly.
            if (i == 0) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * Same steps as getWeekList over the which_week array; only the resource differs.
     */
    public static List<WeekBean> getWhichWeekList() {
        List<WeekBean> list = new ArrayList<>();
        String[] strings = QLAppHelper.INSTANCE.getApplication().getResources().getStringArray(R.array.which_week);
        for (int i = 0; i < strings.length; i++) {
            String temp = strings[i];
            WeekBean bean = new WeekBean();
            bean.setIndex(i + 1);
            bean.setName(temp);
            if (i == 0) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
            list.add(bean);
        }
        return list;
    }
}
