package com.evtalia.interpreter.data;

import java.util.ArrayList;
import java.util.List;

/**
 * History of one input driver's states, stored in MMKV under "InDriverLog" + id: each change of
 * state is a new Log, a repeated state refreshes the last one's time.
 */
public class InDriverLog extends BaseBean {
    private List<Log> logs = new ArrayList<>();

    public List<Log> getLogs() {
        return logs;
    }

    public static class Log {
        private int state;
        private long createTime;
        private long updateTime;

        public Log(int state) {
            this.state = state;
            this.createTime = System.currentTimeMillis();
            this.updateTime = createTime;
        }

        public int getState() {
            return state;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /** The state still holds now. */
        public void updateTime() {
            updateTime = System.currentTimeMillis();
        }
    }
}
