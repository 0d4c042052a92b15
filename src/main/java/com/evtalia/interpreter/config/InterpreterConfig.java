/*
 * Global interpreter settings: mutable static timestamps and a safe-mode repeat window, plus fixed
 * string ids that mark particular condition and result categories, and the prefixes for created
 * driver ids.
 */
package com.evtalia.interpreter.config;

/**
 * The three long fields are non-final and shared by every caller in the process, so any code can
 * reset them; the String ids are compile-time constants.
 */
public class InterpreterConfig {
    /**
     * 指令集首次执行时间
     */
    public static long START_TIME = 0l;

    /**
     * 指令集最后一次执行时间
     */
    public static long LAST_TIME = 0l;

    /**
     * 安全模式下指令集重复执行时间的判定时长
     */
    public static long SAFE_TIME = 1000l;

    /**
     * 气泡显示条件类别id
     */
    public static final String POPUP_CATEGORY_ID = "24";

    /**
     * 计次条件类别id
     */
    public static final String COUNTER_CATEGORY_ID = "32";

    /**
     * 循环执行条件类别id
     */
    public static final String LOOP_CATEGORY_ID = "33";

    /**
     * 变量赋值结果类别 id
     */
    public static final String VAR_CATEGORY_ID = "B0";

    /**
     * 随机数结果类别id
     */
    public static final String RANDOM_CATEGORY_ID = "R0";

    /**
     * 开关结果类别id
     */
    public static final String ON_OFF_CATEGORY_ID = "B1";

    /**
     * 创建输入条件id以"I"开头
     */
    public static final String CREATE_DRIVER_IN_ID = "I";

    /**
     * 创建输出条件id以"O"开头
     */
    public static final String CREATE_DRIVER_OUT_ID = "O";

    /**
     * Thread.sleep驱动id
     */
    public static final String CREATE_DRIVER_DEV_ID = "SJ";


}
