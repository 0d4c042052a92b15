/*
 * Lazily created singleton that feeds 16 kHz mono 16-bit microphone audio into an ASRController in
 * offline mode and checks partial results against registered keyword lists. The constructor posts
 * authorisation, model copy and model load to its own io thread. Only when all three succeed is
 * isInitialized set on the main thread, and until then start does nothing. Callers register lists
 * per key with putKeyword, and each partial result is matched on the main thread, with every hit
 * reported to DriverLog. Listener.isStart, set and cleared by controller callbacks, keeps start
 * from opening a second session.
 */
package com.evtalia.drivers.asr.asrText;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evtalia.drivers.all.DriverLog;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.log.LogUtil;
import com.tencent.qcloud.asr.mixed.ASRController;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpeechRecognize {
    private final String TAG="SpeechRecognize";
    /**
     * The key is the caller's id; putKeyword overwrites any list already stored under it.
     */
    private final  Map<Object, List<String>> checkKeywordMap=new HashMap<>();
    private static SpeechRecognize instance;

    // 定义一个 ASRController
    private final ASRController controller;

    // 定义一个数据源
    private final DataSource data_source;

    //麦克风数据源
    private final RecordDataSource data_source1;
    // 定义一个监听类
    private final Listener listener;
    // 初始化状态标记
    private boolean isInitialized;
    private final HandlerThread thread;
    //设置单例
    private SpeechRecognize() {
        // 获取控制器单例
        controller = ASRController.GlobalInstance();

        // 初始化一个线程用于处理任务
        thread = new HandlerThread("io");
        thread.start();
        Looper looper = thread.getLooper();

        // 创建ASR监听器
        listener = new Listener();

        data_source1 = new RecordDataSource(QLAppHelper.INSTANCE.getApplication());
        // 在线程中进行初始化工作
        Handler handler = new Handler(looper);
        // Each step needs the one before it: the model must be authorised and copied into the
        // files directory before load reads it from there. A nonzero code at any step ends the
        // chain and leaves isInitialized false.
        handler.post(() -> {
            // 对控制器进行授权
            if (controller.doAppAuth(QLAppHelper.INSTANCE.getApplication(), TxAsrConfig.appLic, TxAsrConfig.appLicPk, TxAsrConfig.appLicSign).code == 0) {
                String resName = "xnetNew_ch_libwxvoiceembedlvcsr.bin";
                copyAssetFile(resName);
                // 加载语音模型
                if (controller.load(QLAppHelper.INSTANCE.getApplication().getFilesDir().getAbsolutePath(), resName).code == 0) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG,"初始化成功");
                            isInitialized = true;
                        }
                    });
                }
            }
        });

        // 设置在线语音配置
        controller.setOnlineAuth(TxAsrConfig.appId, TxAsrConfig.secretId, TxAsrConfig.secretKey, "");
        controller.setOnlineParams("16k_zh", 1, 10, null, 0, null, 0, 0, 0, 1, 0, 0, 0);
        // 设置数据源
        // 使用本地语音
        data_source = data_source1;
        // 切换到离线语音
        controller.setMode(ASRController.MODE.OFFLINE);
        controller.setListener(listener);
        // The microphone source is the only one in use, and the controller pulls its audio through
        // read.
        controller.setDataSource(data_source);
    }
    /**
     * Unlike the list overload, this one does not call start.
     */
    public void putKeyword(Object key,String keyword){
        List<String> keywords=new ArrayList<>();
        keywords.add(keyword);
        checkKeywordMap.put(key,keywords);
    }
    /**
     * It then tries to start, so registering a list also begins listening once loading has
     * finished.
     */
    public void putKeyword(Object key, List<String> keywords){
        checkKeywordMap.put(key,keywords);
        start();
    }
    public void removeKeyword(Object key){
        checkKeywordMap.remove(key);
    }
    // 获取单例实例
    public static SpeechRecognize getInstance() {
        // The instance is built on the first call, and later calls return the same object.
        if (instance == null) {
            synchronized (SpeechRecognize.class) {
                if (instance == null) {
                    instance = new SpeechRecognize();
                }
            }
        }
        return instance;
    }

    // 启动语音识别（每个语音识别之都是一个会话）
    public void start() {
        // 检查是否已经在运行
        if (!listener.isStart&&isInitialized) {
            // 启动数据源
            if (data_source.start()) {
                // 开始识别
                controller.start();
            } else {
                // The controller is not started when the recorder fails to reach the recording
                // state.
                Log.e(TAG,"DataSource Start Failed");
            }
        }
    }
    // 停止语音识别
    public void stop() {
        // Stops recognition first, then the recorder.
        if (controller!=null){
            controller.stop();
        }
        if (data_source!=null){
            data_source.stop();
        }
    }
    // 将资源文件复制到应用的文件目录下
    private void copyAssetFile(String file_name) {
        // Exceptions are printed and swallowed, so the load step still runs and reports through
        // its own code.
        try {
            InputStream input = QLAppHelper.INSTANCE.getApplication().getAssets().open(file_name);
            OutputStream output = QLAppHelper.INSTANCE.getApplication().openFileOutput(file_name, Context.MODE_PRIVATE);
            // Copies in 1 KiB chunks until read returns -1, overwriting any earlier file of the
            // same name.
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            input.close();
            output.flush();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 音频数据源接口
    public interface DataSource extends ASRController.ASRControllerDataSource {
        // 开启数据源
        boolean start();
        // 关闭数据源
        boolean stop();
    }

    // 音频数据源类，从麦克风获取数据
    public static class RecordDataSource implements DataSource {
        // 音频记录器
        private AudioRecord recorder;
        // 数据源线程
        private HandlerThread thread;

        // 构造函数，初始化音频记录器
        RecordDataSource(Context context) {
            // 创建音频记录器
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 48000 * 2);
        }

        // 启动数据源
        @Override
        public boolean start() {
            // 创建线程
            thread = new HandlerThread("write file");
            // Each start makes a new thread, which stop quits.
            thread.start();
            // 开始录音
            recorder.startRecording();
            // 检查是否成功启动录音
            return recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        }

        // 停止数据源
        @Override
        public boolean stop() {
            // 停止录音
            recorder.stop();
            // 检查是否成功停止录音
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED)
                return false;
            // Returns false, leaving the thread running, if the recorder did not reach the stopped
            // state.
            if (thread != null)
                thread.quitSafely();
            return true;
        }

        // 读取音频数据
        @Override
        public long read(ByteBuffer buffer) {
            // 记录麦克风数据
            int readSize = recorder.read(buffer, buffer.remaining());
            // A negative error code means nothing was written.
            if (readSize < 0)
                return 0;
            byte[] data = new byte[readSize];
            buffer.get(data);
            return readSize;
        }
    }

    // 语音识别回调接口
    public class Listener implements ASRController.ASRControllerListener {
        // 标记识别是否开始
        boolean isStart;

        // 识别结束时调用
        @Override
        public void onStop() {
            // Clearing isStart lets the next start call open a new session.
            Log.i("ASRController", "Stop");
            isStart=false;
        }

        // 识别错误时调用
        @Override
        public void onError(ASRController.ASRControllerError asr_err) {
            // Errors are only logged, and isStart is left unchanged.
            Log.i("ASRController", "Error");
        }

        @Override
        public void onSwitch(boolean b) {

        }

        // 收到临时识别结果时调用该方法
        @Override
        public void onSlice(String sentence, String s1) {
            // Matching runs on the main thread and is a plain substring search. The sentence 快来救命
            // holds 救命, so that keyword is reported, and a keyword present in two keys' lists is
            // reported twice.
            new Handler (Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    LogUtil.INSTANCE.d(sentence);

                    Set<Map.Entry<Object, List<String>>> entries = checkKeywordMap.entrySet();
                    for (Map.Entry<Object, List<String>> entry:entries){
                        for (String keyword : entry.getValue()) {
                            if (!TextUtils.isEmpty(sentence) &&!TextUtils.isEmpty(keyword)){
                                if (sentence.contains(keyword)) {
                                    DriverLog.getInstance().putKeywordRecognize(keyword);
                                }
                            }

                        }
                    }
                }
            });

        }


        // 一句话识别结束时调用该方法
        @Override
        public void onSegment(String sentence, String s1) {
            // Completed sentences are only logged; keyword checks use the partial results from
            // onSlice.
            Log.i("ASRController Segment", sentence);

        }

        // 识别开始时调用
        @Override
        public void onStart(String s) {
            // isStart follows the controller's callbacks, not the start call itself.
            isStart=true;
            Log.i("ASRController", "Start");
        }

        // 识别会话开始时调用
        @Override
        public void onBegin(String s) {
            Log.i("ASRController", "Begin");
        }
    }

}
