/*
 * Turns A5 result codes into display text and hands rule evaluation to A5RulesHandler. The single
 * instance is created by the holder class on the first getInstance call.
 */
package com.evtalia.interpreter.manager;

import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.data.OutDriverLog;

public class A5Manager {

    /**
     * Codes other than -1, 1 and 0 come back as the bare number.
     */
    public static String getStateDescription(int a5) {
        if (a5 == -1) {
            return a5 + "不执行停止";
        }
        if (a5 == 1) {
            return a5 + "执行开启";
        }
        if (a5 == 0) {
            return a5 + "执行停止";
        }
        return a5 + "";
    }

    private A5Manager() {
    }

    public static A5Manager getInstance() {
        return SingletonInstance.instance;
    }

    public int handleA5RU(int currentState, OutDriverLog memory, A5ParamsBean a5) {
        return A5RulesHandler.INSTANCE.handleA5RU(currentState, memory, a5);
    }

    public static class SingletonInstance {
        private static final A5Manager instance = new A5Manager();
    }
}
