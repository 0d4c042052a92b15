package com.evtalia.drivers.photograph;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app message bus: listeners registered under a key receive every message sent under that key,
 * on the main thread. A key keeps one listener per listener class: registering again from the same
 * place (a re-created screen, a driver's next cycle) replaces the earlier one.
 */
public class LiveBundle {
    private static final LiveBundle INSTANCE = new LiveBundle();
    private final Map<String, List<MsgListener.SimpleMsgListener>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static LiveBundle getInstance() {
        return INSTANCE;
    }

    public synchronized void addSimpleMsgListener(String key, MsgListener.SimpleMsgListener listener) {
        List<MsgListener.SimpleMsgListener> list = listeners.get(key);
        if (list == null) listeners.put(key, list = new ArrayList<>());
        list.removeIf(l -> l.getClass() == listener.getClass());
        list.add(listener);
    }

    /**
     * Drops every listener registered under key.
     */
    public synchronized void removeNullMsgListener(String key) {
        listeners.remove(key);
    }

    @SuppressWarnings("unchecked")
    public void sendSimpleMsg(String key, Object msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> sendSimpleMsg(key, msg));
            return;
        }
        List<MsgListener.SimpleMsgListener> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (MsgListener.SimpleMsgListener l : list) l.onMsg(msg);
    }
}
