/*
 * Keeps a record of A5 runs as a BaseBean, so saveAsJson writes it to MMKV as JSON and
 * BaseBean.loadBean restores it. A5Log holds the run flags, the start and finish times, the
 * current and actual state codes, and a list of State entries. Each State entry pairs a state code
 * with the time it was set.
 */
package com.evtalia.interpreter.data;

import java.util.List;

@SuppressWarnings("CanBeFinal")
public class OutDriverLog extends BaseBean {
    /**
     * This stays null until setA5Log is called, and also after loading stored JSON that has no
     * a5Log entry.
     */
    private A5Log a5Log;
    @SuppressWarnings("CanBeFinal")
    public static class A5Log {
        private boolean executedOnce;   //上次是否执行过
        private long lastExecuteTime;//上次执行A5的时间
        private long lastStartTime;//上次开始执行A5的时间
        /**
         * The list is null until setStates runs, because nothing here creates it.
         */
        private List<State> states;//执行A5的状态列表
        private int state;//A5的当前状态
        private boolean isEarlyStop;
        private boolean isDelayStop;
        private int stateActual;//A5的真实状态

        public long getLastExecuteTime() {
            return lastExecuteTime;
        }

        public void setLastExecuteTime(long lastExecuteTime) {
            this.lastExecuteTime = lastExecuteTime;
        }

        public long getLastStartTime() {
            return lastStartTime;
        }

        public void setLastStartTime(long lastStartTime) {
            this.lastStartTime = lastStartTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isExecutedOnce() {
            return executedOnce;
        }

        public void setExecutedOnce(boolean executedOnce) {
            this.executedOnce = executedOnce;
        }

        public List<State> getStates() {
            return states;
        }

        public void setStates(List<State> states) {
            this.states = states;
        }

        public boolean isEarlyStop() {
            return isEarlyStop;
        }

        public void setEarlyStop(boolean earlyStop) {
            isEarlyStop = earlyStop;
        }

        public boolean isDelayStop() {
            return isDelayStop;
        }

        public void setDelayStop(boolean delayStop) {
            isDelayStop = delayStop;
        }

        public int getStateActual() {
            return stateActual;
        }

        public void setStateActual(int stateActual) {
            this.stateActual = stateActual;
        }

        @SuppressWarnings("CanBeFinal")
        public static class State {
            private int state;
            /**
             * The time is boxed so that it stays null until setState or setTime runs.
             */
            private Long time;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                // Setting a state also stamps time with the current clock in milliseconds, so call
                // setTime afterwards to keep a different time. When loading, Gson fills fields
                // directly, so restored entries keep their saved time instead of the load time.
                this.state = state;
                this.time = System.currentTimeMillis();
            }

            public Long getTime() {
                return time;
            }

            public void setTime(Long time) {
                this.time = time;
            }
        }
    }

    public A5Log getA5Log() {
        return a5Log;
    }

    public void setA5Log(A5Log a5Log) {
        this.a5Log = a5Log;
    }
}
