package com.evtalia.interpreter.config;

/**
 * 创建输出变量参数枚举
 */
public enum VarParamsEnum {
    /**
     * If callers use ordinal(), order matters: NUM is 0, STR is 1.
     */
    NUM,//Number：数字
    STR//String：字符串
}
