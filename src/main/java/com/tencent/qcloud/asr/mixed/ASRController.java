/*
 * Runs speech recognition on caller-supplied PCM audio through a process-wide singleton. The
 * singleton drives a native offline engine addressed by a handle, an online AAIClient session, or
 * both in turn. Callers configure it first (auth, model load, setMode, online params, setListener,
 * setDataSource) and then call start and stop. start takes the listener and data source as they
 * are at that moment, and stop branches on the current mode. Online sessions pull audio through
 * OnlineDataSource and report through OnlineListener. In MIXED mode both engines report to
 * MixedListener, which forwards results and, while running, restarts the other engine under the
 * ASRController monitor.
 */
package com.tencent.qcloud.asr.mixed;

import android.content.Context;
import android.content.ContextWrapper;

import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.qcloud.asr.mixed.inner.C_ASRController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

//! ASRController 单例组合对象，控制设备混合识别
public class ASRController
{
    // ASRController 设备端混合识别的三种模式：纯在线或纯离线或二者融合
    public enum MODE
    {
        OFFLINE,
        ONLINE,
        MIXED
    }

    // ASRControllerError 识别异常，通过回调给出
    public class ASRControllerError
    {
        public int code;
        public String message;
    }

    // ASRControllerListener 识别中的过程回调接口
    public interface ASRControllerListener
    {
        void onBegin(String sessionId);
        void onSlice(String sessionId, String msg);
        void onSegment(String sessionId, String msg);
        void onStart(String sessionId);
        void onStop();
        void onError(ASRControllerError error);
        /**
         * Only MixedListener calls this: once on each engine start, with true while the online
         * engine is active.
         */
        default void onSwitch(boolean online) {};
    }

    // ASRControllerDataSource 本地音频(PCM格式)的数据提供接口
    public interface ASRControllerDataSource
    {
        /**
         * OnlineDataSource treats the return value as the number of bytes written into the buffer.
         * It keeps calling until the buffer is full.
         */
        long read(ByteBuffer buffer);
    }

    /**
     * This is volatile for the double-checked locking in GlobalInstance. It is set only when the
     * native handle is non-zero.
     */
    private static volatile ASRController instance = null;
    // 底层引擎句柄
    private long handle = 0;

    /**
     * These four values are used only when an AAIClient is built. appId goes through
     * Integer.valueOf, so a null or non-numeric value throws NumberFormatException at start in
     * ONLINE or MIXED mode.
     */
    private String appId;
    private String secretId;
    private String secretKey;
    private String token;

    /**
     * stop() reads this again, so it must still hold the mode that start() used.
     */
    private MODE mode = MODE.OFFLINE;
    // 识别过程回调
    private ASRControllerListener listener = null;
    // 底层SDK识别读取的本地音频数据
    private ASRControllerDataSource datasource = null;

    // 在线识别参数设定
    private AudioRecognizeRequest.Builder request_build = new AudioRecognizeRequest.Builder();
    /**
     * sliceTime(40) is applied only inside setOnlineParams. Without that call the builder keeps
     * its own defaults.
     */
    private AudioRecognizeConfiguration.Builder configuration_build = new AudioRecognizeConfiguration.Builder();
    /**
     * This is written onto every built request after build(). It is not part of request_build.
     */
    private int voice_format = 10;

    // 混合识别引擎切换状态
    private boolean is_online = false;
    /**
     * In MIXED mode this becomes true at the first engine start. stop_mixed clears it, so the next
     * onStop ends the session instead of switching engines.
     */
    private boolean is_running = false;

    //! 客户使用工厂方法初始化SDK，注意生命周期唯一
    public static ASRController GlobalInstance()
    {
        if (instance == null) {
            synchronized (ASRController.class) {
                // The second null check under the lock stops two racing threads from both creating
                // a native instance.
                if (instance == null) {
                    ASRController temp = new ASRController();
                    temp.handle = C_ASRController.GlobalInstance();
                    // A zero handle means native setup failed. instance stays null, GlobalInstance
                    // returns null, and a later call tries again.
                    if (temp.handle != 0)
                    {
                        instance = temp;
                    }
                }
            }
        }
        return instance;
    }

    //! 应用接入认证
    public ASRControllerError doAppAuth(final Context context,
                                        final String secretId,
                                        final String secretKey,
                                        final String token)
    {
        return C_ASRController.doAppAuth(handle, context, secretId, secretKey, token);
    }

    //! 设备接入认证
    public ASRControllerError doDeviceAuth(final Context context,
                                           final String appid,
                                           final String secretId,
                                           final String secretKey,
                                           final String token,
                                           final String auth_path)
    {
        return C_ASRController.doDeviceAuth(handle, context, appid, secretId, secretKey, token, auth_path);
    }

    //! 离线识别引擎加载所需模型
    public ASRControllerError load(final String path,
                                   final String config)
    {
        return C_ASRController.load(handle, path, config);
    }

    //! 离线识别引擎释放所加载的模型
    public ASRControllerError unload()
    {
        return C_ASRController.unload(handle);
    }

    //! 设置混合识别引擎的动态加载策略，包括纯在线、纯离线、混合识别，需要在识别开始前调用
    public void setMode(MODE mode)
    {
        this.mode = mode;
    }

    //! 设置混合识别引擎的在线识别接入认证参数，纯离线模式不需要调用，需要在识别开始前调用
    public void setOnlineAuth(final String appid,
                              final String secretId,
                              final String secretKey,
                              final String token)
    {
        this.appId = appid;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
    }

    //! 设置混合识别引擎的在线识别参数，需要在识别开始前调用
    public void setOnlineParams(final String engineModelType,
                                final int needvad,
                                final int voice_format,
                                final String hotWordId,
                                final int reinforceHotword,
                                final String customizationId,
                                final int filterDirty,
                                final int filterModal,
                                final int filterPunc,
                                final int convertNumMode,
                                final int wordInfo,
                                final int vadSilenceTime,
                                final float noiseThreshold)
    {
        // The builder is kept across calls, so any setting persists into later starts until it is
        // overwritten. The builder setters are chained; voice_format is stored separately.
        request_build.setEngineModelType(engineModelType)
                .setNeedvad(needvad)
                .setHotWordId(hotWordId)
                .setReinforceHotword(reinforceHotword)
                .setCustomizationId(customizationId)
                .setFilterDirty(filterDirty)
                .setFilterModal(filterModal)
                .setFilterPunc(filterPunc)
                .setConvert_num_mode(convertNumMode)
                .setWordInfo(wordInfo)
                .setVadSilenceTime(vadSilenceTime)
                .setNoiseThreshold(noiseThreshold);

        this.voice_format = voice_format;
        configuration_build.sliceTime(40);
    }

    //! 设置混合识别引擎在识别过程中的结果回调或异常通知，需要在识别开始前调用
    public void setListener(final ASRControllerListener listener)
    {
        this.listener = listener;
    }

    //! 设置混合识别引擎在识别过程中所需要接受的实时音频PCM数据回调，需要在识别开始前调用
    public void setDataSource(final ASRControllerDataSource datasource)
    {
        this.datasource = datasource;
    }

    //! 启动识别过程，通过回调给出识别的各个状态
    public void start()
    {
        // MIXED, and any mode other than ONLINE or OFFLINE, takes the else branch.
        if (mode == MODE.ONLINE)
        {
            start_online();
        }
        else if (mode == MODE.OFFLINE)
        {
            start_offline();
        }
        else
        {
            start_mixed();
        }
    }

    //! 停止识别
    public void stop()
    {
        if (mode == MODE.ONLINE)
        {
            stop_online();
        }
        else if (mode == MODE.OFFLINE)
        {
            stop_offline();
        }
        else
        {
            stop_mixed();
        }
    }

    private void start_offline()
    {
        // The listener and data source are handed to the native engine here, so setListener and
        // setDataSource must come before start().
        C_ASRController.setListener(handle, listener);
        C_ASRController.setDataSource(handle, datasource);
        C_ASRController.start(handle);
    }

    private void stop_offline()
    {
        C_ASRController.stop(handle);
    }

    /**
     * One listener object is reused for every online session. Its listener field is assigned at
     * each online start and cleared after onStop, so callbacks arriving later are dropped.
     */
    private OnlineListener online_listener = new OnlineListener();
    private class OnlineListener implements AudioRecognizeStateListener, AudioRecognizeResultListener
    {
        // 底层SDK回调给出音频数据，此处可以用于保存音频数据至文件
        public void onNextAudioData(short[] audioData, int length){}

        private ASRControllerListener listener;
        public void onStartRecord(AudioRecognizeRequest request)
        {
            synchronized (this) {
                // The online SDK supplies no session id here, so onStart receives null.
                if (listener != null) listener.onStart(null);
            }
        }

        public void onStopRecord(AudioRecognizeRequest request)
        {
            synchronized (this) {
                if (listener != null) {
                    listener.onStop();
                    listener = null;
                }
            }
        }

        public void onSilentDetectTimeOut() {}

        public void onVoiceVolume(AudioRecognizeRequest request, int volume){}

        public void onSuccess(AudioRecognizeRequest request, String result){}

        public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int order)
        {
            synchronized (this) {
                // The first argument passed on is the recognized text and the second is the result
                // JSON.
                if (listener != null) listener.onSlice(result.getText(), result.getResultJson());
            }
        }

        public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int order)
        {
            synchronized (this) {
                if (listener != null) listener.onSegment(result.getText(), result.getResultJson());
            }
        }

        public void onFailure(AudioRecognizeRequest audioRecognizeRequest, ClientException clientException, ServerException serverException, String message)
        {
            // The code is -1 in both branches. The client exception's message is preferred;
            // otherwise the SDK-supplied message string is used, and serverException itself is not
            // read.
            ASRControllerError error = new ASRControllerError();
            if (clientException != null)
            {
                error.code = -1;
                error.message = clientException.getMessage();
            }
            else
            {
                error.code = -1;
                error.message = message;
            }
            synchronized (this) {
                if (listener != null) listener.onError(error);
            }
        }
    };

    private OnlineDataSource online_datasource = new OnlineDataSource();
    private class OnlineDataSource implements PcmAudioDataSource
    {
        private ASRControllerDataSource datasource;

        // 音频由数据提供者提供，此处无需启动录音
        public void start() throws ClientException {}
        // SDK每次读取一定数量短整型数值的PCM音频数据
        public int read(short[] in_data, int in_size)
        {
            // The buffer is sized at two bytes per 16-bit sample, e.g. in_size 640 gives 1280
            // bytes. Native byte order makes the later ShortBuffer view decode the bytes in the
            // order the data source wrote them.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(in_size * 2);
            byteBuffer.order(ByteOrder.nativeOrder());
            int rest = byteBuffer.remaining();
            // rest counts down by the bytes each read reports, e.g. 1280, then 1280−1000=280, then
            // 0. It polls every 10 ms until the buffer is full.
            while (rest > 0)
            {
                int size = 0;
                // This locks the outer ASRController, the same monitor held while switch_offline
                // clears datasource, so a read never runs against a source being detached
                // mid-switch.
                synchronized (ASRController.this)
                {
                    if (datasource != null)
                    {
                        size = (int) datasource.read(byteBuffer);
                    }
                    else
                    {
                        // 数据提供者已解除，直接返回
                        return in_size;
                    }
                }
                rest -= size;
                if (rest == 0)
                {
                    break;
                }
                else
                {
                    // 数据不足时等待后继续读取
                    try
                    {
                        Thread.sleep(10);
                    }
                    catch (InterruptedException e)
                    {
                        // The interrupt is only printed. The loop keeps polling until the buffer
                        // fills or the source is detached.
                        e.printStackTrace();
                    }
                }
            }
            // rewind() moves the position back to 0 so the short view starts at the first byte
            // written. Exactly in_size samples are copied.
            byteBuffer.rewind();
            ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
            for (int i = 0; i < in_size; ++i)
            {
                in_data[i] = shortBuffer.get();
            }
            return in_size;
        }
        // SDK停止录音
        public void stop() {};
        // 不保存录音文件
        public boolean isSetSaveAudioRecordFiles()
        {
            return false;
        }
    };
    private AAIClient online_client;
    /**
     * A new AAIClient is built on every online start, using a ContextWrapper with a null base
     * whose application context is null. The single online_listener is passed as both the state
     * listener and the result listener.
     */
    private void start_online()
    {
        // 在线识别SDK初始化
        online_client = new AAIClient(new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        }, Integer.valueOf(appId).intValue(), 0, secretId, secretKey, token);

        // 在线识别SDK录音机 -- 录音机提供PCM数组数据给到SDK
        online_listener.listener = listener;
        online_datasource.datasource = datasource;

        request_build.pcmAudioDataSource(online_datasource);
        AudioRecognizeRequest request = request_build.build();
        request.setVoice_format(voice_format);
        // 启动在线识别
        online_client.startAudioRecognize(request, online_listener, online_listener, configuration_build.build());
    }

    /**
     * online_client is assigned only in start_online and switch_online, so this needs one of those
     * to have run first.
     */
    private void stop_online()
    {
        // 停止在线识别
        online_client.stopAudioRecognize();
    }

    /**
     * This is the same setup as start_online, but callbacks go to mixed_listener. Its callers hold
     * the ASRController monitor.
     */
    private void switch_online()
    {
        // 在线识别SDK初始化
        online_client = new AAIClient(new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        }, Integer.valueOf(appId).intValue(), 0, secretId, secretKey, token);

        // 在线识别SDK录音机 -- 录音机提供PCM数组数据给到SDK
        online_listener.listener = mixed_listener;
        online_datasource.datasource = datasource;

        request_build.pcmAudioDataSource(online_datasource);
        AudioRecognizeRequest request = request_build.build();
        request.setVoice_format(voice_format);

        // 启动在线识别
        online_client.startAudioRecognize(request, online_listener, online_listener, configuration_build.build());
    }

    private void switch_offline()
    {
        // Detaching the online listener first makes any late online callbacks no-ops. Clearing the
        // data source makes a pending OnlineDataSource.read return at once.
        online_listener.listener = null;

        online_datasource.datasource = null;

        C_ASRController.setListener(handle, mixed_listener);
        C_ASRController.setDataSource(handle, datasource);
        C_ASRController.start(handle);
    }

    /**
     * Sits between both engines and the caller's listener. onStop decides whether the session ends
     * or the other engine starts. temp holds the first argument of the latest slice (for online
     * results, the text) until a segment or a restart clears it.
     */
    private class MixedListener implements ASRControllerListener
    {
        private ASRControllerListener listener;
        /**
         * The offline engine is allowed 10000 ms per run. For example, an offline run starting at
         * t=0 with a segment at t=10.5 s stops the native engine; with is_running true, onStop
         * flips to online.
         */
        private long offline_duration = 10000;
        private long start_point;
        private String temp = "";
        public void onBegin(String sessionId) { listener.onBegin(sessionId); }
        public void onSlice(String sessionId, String msg)
        {
            listener.onSlice(sessionId, msg);
            temp = sessionId;
        }
        public void onSegment(String sessionId, String msg)
        {
            listener.onSegment(sessionId, msg);
            // 加锁切换
            synchronized (ASRController.this) {
                // 离线识别时长限制
                if (!is_online && System.currentTimeMillis() - start_point > offline_duration) {
                    C_ASRController.stop(handle);
                }
            }
        }
        public void onStart(String sessionId)
        {
            // onSwitch fires on every engine start, including the first. onStart reaches the
            // caller only once per session.
            listener.onSwitch(is_online);
            temp = "";
            // 加锁切换
            synchronized (ASRController.this) {
                if (!is_online) {
                    start_point = System.currentTimeMillis();
                }
                // Restarts caused by switching engines return here, so the caller sees a single
                // onStart.
                if (is_running) return;
                is_running = true;
            }
            listener.onStart(sessionId);

        }
        public void onStop()
        {
            // is_running is false only after stop_mixed, or before the first start. In that case
            // the stop is final and is forwarded.
            if (!is_running)
            {
                temp = "";
                listener.onStop();
            }
            else
            {
                // 识别仍在进行，在线与离线引擎互相切换
                synchronized (ASRController.this) {
                    // The flag is flipped before the new engine starts, so its onStart and
                    // onSwitch see the new value.
                    is_online = !is_online;
                    if (is_online) {
                        switch_online();
                    } else {
                        switch_offline();
                    }
                }
            }

        }
        public void onError(ASRControllerError error)
        {
            // 在线引擎失败切换为离线引擎识别，离线状态下失败回调给到用户
            synchronized (ASRController.this) {
                // An online failure is hidden from the caller. Any unfinished slice is sent as a
                // segment with a null message, and recognition continues offline. Only offline
                // errors are forwarded.
                if (is_online)
                {
                    // 将未完成的片段结果作为识别段回调
                    if (!"".equals(temp))
                    {
                        listener.onSegment(temp, null);
                        temp = "";
                    }
                    is_online = false;
                    switch_offline();
                    return;
                }
            }
            listener.onError(error);
        }
    };

    private MixedListener mixed_listener = new MixedListener();

    private void start_mixed()
    {
        // The caller's listener is captured at start, so setListener must come first.
        mixed_listener.listener = listener;
        // 在线引擎启动识别
        is_online = true;
        // is_running starts false so the first online onStart is forwarded to the caller and sets
        // it true.
        is_running = false;
        switch_online();
    }

    /**
     * `synchronized (this)` is the same monitor as ASRController.this in MixedListener. is_running
     * is cleared before stopping, so the engine's onStop reports the end instead of switching.
     */
    private void stop_mixed()
    {
        // 加锁切换
        synchronized (this) {
            is_running = false;
            if (is_online)
            {
                // 调用在线引擎停止
                online_client.stopAudioRecognize();
            } else {
                // 调用离线引擎停止
                C_ASRController.stop(handle);
            }
        }
    }
}
