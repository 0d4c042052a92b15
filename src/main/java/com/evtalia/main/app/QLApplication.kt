/*
 * Sets up process-wide state when the app starts. onCreate initialises routing, WeChat sharing,
 * the database, toasts and AutoSize screen adaptation. MMKV, crash reporting, push, IM and the
 * keep-alive service start only in initAfterAgreePrivacyPolicy, and only once the first-launch
 * flag is stored as false. Lifecycle callbacks keep mCurrentActivity pointing at the activity that
 * last received a callback, and mirror creation and destruction into ActivityManager. A
 * configuration-change callback reads that field 500 ms later to recompute AutoSize's screen and
 * design sizes for the new orientation and reapply density.
 */
package com.evtalia.main.app

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode

import androidx.multidex.MultiDex

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.gyf.cactus.ext.cactus
import com.gyf.cactus.ext.cactusUpdateNotification
import com.evtalia.common.sharing.wechathelper.WeChatClient
import com.evtalia.common.um.UmSdk
import com.evtalia.common.utils.L
import com.evtalia.common.utils.currentMethodName
import com.evtalia.common.utils.logI
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.manager.ActivityManager
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.BroadcastUtils
import com.evtalia.interpreter.db.BaseAppData
import com.evtalia.main.ui.HomePageActivity
import com.evtalia.main.utils.PerpetualMotionMachine
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnConnListener
import io.openim.android.sdk.models.InitConfig

import java.util.LinkedHashMap
import java.util.Locale

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class QLApplication : Application() {

    /**
     * Holds the last activity that received any lifecycle callback. The delayed AutoSize runnable
     * reads it, and it is cleared only when that same activity is destroyed.
     */
    private var mCurrentActivity: Activity? = null
    /**
     * Handed to QLAppHelper.init. Because it is a LinkedHashMap, it iterates in insertion order.
     */
    private val keyMap: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Bound to the main looper, so the delayed AutoSize work runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the pending re-adapt task so that a later configuration change can cancel it. It stays
     * null until the first change.
     */
    private var mAutoSizeRunnable: Runnable? = null

    init {
        // Assigned in the constructor, which runs before attachBaseContext and onCreate, so
        // companion helpers can read instance from then on.
        instance = this
    }

    //MultiDex分包方法 必须最先初始化
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate touches any classes stored in them.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        println("程序启动----------------------------")
        //微信api
        WeChatClient.init(this, false)

        //初始化 ARouter
        ARouter.init(this)
        QLAppHelper.init(this, false, keyMap)
        // The adapt listener is registered before any activity exists, so even the first
        // adaptation uses the orientation-based design size.
        initAutoSize()
        // Does nothing on a launch where first_time_enter_app is missing or true. Otherwise it
        // starts the privacy-sensitive SDKs.
        initAfterAgreePrivacyPolicy()
        BaseAppData.init(instance) //数据库
        appFrontBackRegister()
        // Registered before any activity starts, so the first activity's onCreate already reaches
        // ActivityManager.push.
        registerActivityLifecycle()
        TipsToast.init(instance)
        initStrictMode()
    }

    private fun initStrictMode() {
        val vmBuilder = StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmBuilder.build());
        vmBuilder.detectFileUriExposure();
    }

    override fun onTerminate() {
        super.onTerminate()
        //注销所有广播接收器
        BroadcastUtils.unregisterAllReceivers(this)
        UmSdk.onKill(instance)
    }

    private fun appFrontBackRegister() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                logI("onForeground")
            }

            override fun onBackground(activity: Activity) {
                logI("onBackground")
            }
        })
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                logI(activity.javaClass.simpleName + " onPause()")
                mCurrentActivity = activity //可得到当前顶层Activity
            }

            override fun onActivityStarted(activity: Activity) {
                logI(activity.javaClass.simpleName + " onStart()")
                mCurrentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Drops the soft-input listener attached to this window before the activity goes
                // away.
                KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
                // Balances the ActivityManager.push made in onActivityCreated.
                ActivityManager.pop(activity)
                logI(activity.javaClass.simpleName + " onDestroy()")
                // Clears the field only when it still holds the destroyed activity, so an activity
                // that received a callback more recently stays current.
                if (mCurrentActivity === activity) {
                    mCurrentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
                logI(activity.javaClass.simpleName + " onSaveInstanceState()")
                mCurrentActivity = activity
            }

            override fun onActivityStopped(activity: Activity) {
                logI(activity.javaClass.simpleName + " onStop()")
                mCurrentActivity = activity
            }

            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                ActivityManager.push(activity)
                logI(activity.javaClass.simpleName + " onCreate()")
                mCurrentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                logI(activity.javaClass.simpleName + " onResume()")
                mCurrentActivity = activity
            }
        })
    }


    /**
     * 重新获取屏幕宽高, 并按横竖屏设置设计宽高
     */
    private fun resetAutoSizeDesignWidthHeightInDp(application: QLApplication, activity: Activity) {
        // ScreenUtils.getScreenSize returns width at index 0 and height at index 1. Both are read
        // again so that AutoSize uses the dimensions after rotation.
        AutoSizeConfig.getInstance()
            .setScreenWidth(ScreenUtils.getScreenSize(activity)[0]) //重新获取宽度
        AutoSizeConfig.getInstance()
            .setScreenHeight(ScreenUtils.getScreenSize(activity)[1]) //重新获取高度
        // The design size follows the orientation. Landscape uses 812 x 375 dp and portrait uses
        // 375 x 812 dp, so the design width always matches the axis the screen width is measured
        // on.
        if (application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏设置相关
            AutoSizeConfig.getInstance().setDesignWidthInDp(812)
                .setDesignHeightInDp(375)
        } else { //竖屏还原默认
            AutoSizeConfig.getInstance().setDesignWidthInDp(375)
                .setDesignHeightInDp(812)
        }

    }

    /**
     * 配置 AndroidAutoSize 的适配监听, 并在配置变化(横竖屏切换)时延迟重新适配当前 Activity
     */
    private fun initAutoSize() {
        logI("--------------initAutoSize--------------")
        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            // Runs before each AutoSize adaptation. A null activity is skipped because the screen
            // size is read from an activity.
            override fun onAdaptBefore(target: Any?, activity: Activity?) {
                if (activity == null) {
                    return
                }
                resetAutoSizeDesignWidthHeightInDp(this@QLApplication, activity)
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {
                // The target may be null, and the message then reads "null onAdaptAfter!".
                logI(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target?.javaClass?.simpleName))
            }
        })

        registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                logI(TAG, "onConfigurationChanged  mCurrentActivity = ${mCurrentActivity?.javaClass?.simpleName}")
                // If no activity has had a callback yet, or the current one was destroyed, there
                // is nothing to re-adapt.
                if (mCurrentActivity == null) {
                    return
                }
                KeyboardUtils.hideSoftInput(mCurrentActivity)
                // Debounces repeated changes by cancelling the earlier runnable. With changes at 0
                // ms and 300 ms, only one run happens, at 800 ms.
                if (null != mAutoSizeRunnable) {
                    mHandler.removeCallbacks(mAutoSizeRunnable!!)
                }
                mAutoSizeRunnable = Runnable {
                    // The field is read when the task runs, not when it is posted. The task
                    // therefore adapts whichever activity is current 500 ms later, and skips if
                    // the field was cleared.
                    mCurrentActivity?.let {
                        resetAutoSizeDesignWidthHeightInDp(this@QLApplication, it)
                    }
                    mCurrentActivity?.let {
                        // Reapplies density globally using the design size that was just set.
                        AutoSize.autoConvertDensityOfGlobal(it)
                    }

                    logI(TAG, "onConfigurationChanged autoConvertDensityOfGlobal mCurrentActivity = ${mCurrentActivity?.javaClass?.simpleName}")
                }
                mHandler.postDelayed(mAutoSizeRunnable!!, 500)
            }

            override fun onLowMemory() {}
        })
    }

    companion object {

        const val TAG = "QLApplication"
        lateinit var instance: Application
        var guideView: Any? = null

        fun initAfterAgreePrivacyPolicy() {
            //记录是否第一次进入App
            val firstTimeConfig: SPUtils = SPUtils.getInstance()
            // Defaults to true, so a missing key counts as the first launch and every SDK below is
            // skipped.
            if (firstTimeConfig.getBoolean("first_time_enter_app", true)) {
                return
            }

            // Everything below runs in this fixed order within a single call. Nothing here
            // prevents a second call from repeating it.
            initMMKV()
            initCrashReport()
            //Um sdk预初始化
            UmSdk.preInit(instance)
            initJPush()
            //初始化IM
            openImInit()
            initRunHolder()
        }

        private fun openImInit() {
            val config = InitConfig(
                com.evtalia.common.constant.ServerConfig.BASE_URL + "/api/",
                com.evtalia.common.constant.ServerConfig.BASE_URL.replaceFirst("http", "ws") + "/msg_gateway",
                instance.filesDir.absolutePath
            )
            config.isLogStandardOutput = true
            config.logLevel = 5
            // Every connection callback only logs. Nothing here reconnects or signs out on
            // kick-off or token expiry.
            OpenIMClient.getInstance().initSDK(instance, config, object : OnConnListener {
                override fun onConnectFailed(code: Long, error: String) {
                    L.e("jsonjsonConnectFailed", "---连接服务器失败：" + code + "---" + error)
                }

                override fun onConnectSuccess() {
                    L.e("jsonjsonConnectSuccess", "---连接服务器成功")
                }

                override fun onConnecting() {
                    L.e("jsonjsonConnecting", "---连接服务器中...")
                }

                override fun onKickedOffline() {
                    L.e("jsonjsonKickedOffline", "---当前用户被踢下线...")
                }

                override fun onUserTokenExpired() {
                    L.e("jsonjsonUserTokenExpired", "---登录票据已经过期...")
                }
            })
        }

        private fun initJPush() {
            logI("initJPush")
            JPushInterface.setDebugMode(false)    // 关闭调试日志
            JPushInterface.init(instance)            // 初始化 JPush
            //极光收集个人信息认证
            JCollectionAuth.setAuth(instance, true)
        }

        private fun initMMKV() {
            // initialize returns MMKV's root directory, which is logged only for reference.
            val rootDir = MMKV.initialize(instance)
            MMKV.setLogLevel(MMKVLogLevel.LevelError)
            logI("MMKV", "mmkv root: $rootDir")
        }

        private fun initRunHolder() {
            val intent = Intent()
            intent.setClass(instance, HomePageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Uses request code 0. On API 31 and above the intent is immutable and updates any
            // existing one. Below that it is one-shot, so it can fire only once.
            val pendingIntent = PendingIntent.getActivity(
                instance,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_ONE_SHOT
            )
            // Starts the cactus keep-alive service, whose notification opens HomePageActivity
            // through the pending intent above.
            cactus(instance) {
                setPendingIntent(pendingIntent)
                setChannelId("ql2")
                setChannelName("轻连2")
                isDebug(false)
                setBackgroundMusicEnabled(true)
                setCrashRestartUIEnabled(true)
                // Each callback from the service restarts PerpetualMotionMachine and refreshes the
                // notification text.
                addCallback {
                    logI(TAG, currentMethodName + ":" + it)
                    PerpetualMotionMachine.getInstance().start()
                    cactusUpdateNotification(instance) {
                        setTitle("轻连")
                            .setContent("轻连正在${if (ActivityUtils.getActivityList().isEmpty()) "后台" else ""}运行")
                    }
                }
            }
        }

        private fun initCrashReport() {
            // 初始化Bugly
            CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false)
        }
    }
}
