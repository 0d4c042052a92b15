/*
 * Holds database name and version constants; init starts DBFlow with a context before any table
 * access.
 */
package com.evtalia.interpreter.lottery;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseRandom {
    public static final String NAME = "mlc_random";// 数据库名字
    public static final int VERSION = 1;// 数据库版本号

    public static void init(Context context) {
        FlowManager.init(context);// 初始化DBFlow
    }
}
