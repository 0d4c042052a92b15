// Stand-in for the native engine of the Tencent Cloud mixed (offline + online) speech recognition
// SDK (library qcloudasr-mixed, bound through this class), which is distributed outside the
// registry and runs only as Android native code.
package com.tencent.qcloud.asr.mixed.inner;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.asr.mixed.ASRController;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The offline engine. It reads 16 kHz 16-bit PCM from the controller's data source in 40 ms slices
 * and marks speech where a slice is louder than 45 dB. What is said comes from {@link #hear}: a
 * recogniser cannot be stood in for, so the words spoken near the microphone are given to it, and
 * each is reported (as a slice and a segment, text first) when the audio next carries speech.
 */
public class C_ASRController {
    private static final int SLICE_BYTES = 16000 * 2 * 40 / 1000;
    private static final ConcurrentLinkedQueue<String> spoken = new ConcurrentLinkedQueue<>();
    private static final Map<Long, Engine> engines = new ConcurrentHashMap<>();

    private static class Engine {
        boolean authorized;
        boolean loaded;
        ASRController.ASRControllerListener listener;
        ASRController.ASRControllerDataSource source;
        volatile Thread thread;
    }

    /**
     * Words said near the microphone, recognised in order.
     */
    public static void hear(String text) {
        spoken.add(text);
    }

    public static long GlobalInstance() {
        long handle = engines.size() + 1;
        engines.put(handle, new Engine());
        return handle;
    }

    private static ASRController.ASRControllerError result(int code, String message) {
        ASRController.ASRControllerError error = ASRController.GlobalInstance().new ASRControllerError();
        error.code = code;
        error.message = message;
        return error;
    }

    /**
     * The engine's licence check (the app's licence, key and signature): its licence server can't be
     * reached from here, so it always refuses.
     */
    public static ASRController.ASRControllerError doAppAuth(long handle, Context context, String secretId, String secretKey, String token) {
        engines.get(handle).authorized = false;
        return result(-2, "licence not verified");
    }

    public static ASRController.ASRControllerError doDeviceAuth(long handle, Context context, String appid, String secretId,
                                                                String secretKey, String token, String authPath) {
        return doAppAuth(handle, context, secretId, secretKey, TextUtils.isEmpty(appid) ? null : token);
    }

    /**
     * Loads the model file config from the directory path; an error when it is missing.
     */
    public static ASRController.ASRControllerError load(long handle, String path, String config) {
        boolean ok = new File(path, config).isFile();
        engines.get(handle).loaded = ok;
        return ok ? result(0, "ok") : result(-3, "model not found: " + config);
    }

    public static ASRController.ASRControllerError unload(long handle) {
        engines.get(handle).loaded = false;
        return result(0, "ok");
    }

    public static void setListener(long handle, ASRController.ASRControllerListener listener) {
        engines.get(handle).listener = listener;
    }

    public static void setDataSource(long handle, ASRController.ASRControllerDataSource source) {
        engines.get(handle).source = source;
    }

    public static void start(long handle) {
        Engine e = engines.get(handle);
        if (e.thread != null) {
            return;
        }
        if (!e.authorized || !e.loaded) {
            e.listener.onError(result(-1, e.authorized ? "model not loaded" : "not authorized"));
            return;
        }
        e.thread = new Thread(() -> run(e), "asr-offline");
        e.thread.start();
    }

    public static void stop(long handle) {
        Thread t = engines.get(handle).thread;
        if (t != null) {
            t.interrupt();
        }
    }

    private static void run(Engine e) {
        String session = UUID.randomUUID().toString();
        e.listener.onBegin(session);
        e.listener.onStart(session);
        ByteBuffer buffer = ByteBuffer.allocateDirect(SLICE_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        while (!Thread.currentThread().isInterrupted()) {
            buffer.clear();
            long n = e.source.read(buffer);
            if (n <= 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ex) {
                    break;
                }
                continue;
            }
            double sum = 0;
            for (int i = 0; i + 1 < n; i += 2) {
                short s = buffer.getShort(i);
                sum += (double) s * s;
            }
            double db = 20 * Math.log10(Math.sqrt(sum / Math.max(1, n / 2)) + 1);
            String text = db > 45 ? spoken.poll() : null;
            if (text != null) {
                e.listener.onSlice(text, null);
                e.listener.onSegment(text, null);
            }
        }
        e.thread = null;
        e.listener.onStop();
    }
}
