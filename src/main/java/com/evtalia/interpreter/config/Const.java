/*
 * Shared integer constants: three priority levels and a step for stack priority arithmetic.
 */
package com.evtalia.interpreter.config;

public class Const {


    public static final int PRIORITY_1 = 1;
    public static final int PRIORITY_2 = 2;
    public static final int PRIORITY_3 = 3;


    /**
     * 增量，用于执行栈、包含栈计算优先级
     */
    public static final int DIFF = 1000;
}
