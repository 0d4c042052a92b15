/*
 * Seeds the catalogue of automation drivers. `init` first writes operator data, then registers
 * input groups and their condition drivers, then output groups and their action drivers. Each
 * group is written by `createCategoryIn` or `createCategoryOut`, which return the group id
 * unchanged, and that id is passed as the first argument to a driver class's `getDriverInDb` or
 * `getDriverOutDb` factory. The resulting row is stored with `DriverDao.insertOrUpdateDriverIn` or
 * `insertOrUpdateDriverOut`. Callers outside `init` can build driver rows field by field through
 * the two public builders, and `delDriver` flags three `SJ0EI` input drivers as deleted and
 * removes apps whose text mentions them.
 */
package com.evtalia.drivers;

import com.evtalia.drivers.accessibility.AccessibilityRecorder;
import com.evtalia.drivers.airplane.AirPlaneState;
import com.evtalia.drivers.app.AppState;
import com.evtalia.drivers.asr.asrText.AsrTextManager;
import com.evtalia.drivers.asr.environ.EnvironManager;
import com.evtalia.drivers.battery.BatteryState;
import com.evtalia.drivers.bioassay.BioassayState;
import com.evtalia.drivers.bluetooth.BluetoothManager;
import com.evtalia.drivers.capturescreen.CaptureScreenDrive;
import com.evtalia.drivers.clock.out.ActionOut;
import com.evtalia.drivers.comparator.ComparatorDrive;
import com.evtalia.drivers.dark.DarkState;
import com.evtalia.drivers.dice.ActionDice;
import com.evtalia.drivers.fingerGuessing.FingerGuessingManager;
import com.evtalia.drivers.flash.ActionFlash;
import com.evtalia.drivers.flash.FlashState;
import com.evtalia.drivers.gps.GpsManager;
import com.evtalia.drivers.home.HomeState;
import com.evtalia.drivers.incamera.InCameraDrive;
import com.evtalia.drivers.insound.SoundState;
import com.evtalia.drivers.key.volume.VolumeManager;
import com.evtalia.drivers.loop.LoopAction;
import com.evtalia.drivers.mic.AmbientSoundManager;
import com.evtalia.drivers.newcounter.A3NewCounter;
import com.evtalia.drivers.newcounter.ActionNewcounter;
import com.evtalia.drivers.newcounter.NewCounterData;
import com.evtalia.drivers.newtime.A3Newtime;
import com.evtalia.drivers.newtime.timepiece.ActionTimepiece;
import com.evtalia.drivers.newtime.timepiece.TimerData;
import com.evtalia.drivers.nfc.NfcState;
import com.evtalia.drivers.notdisturb.NotDisturbState;
import com.evtalia.drivers.note.ActionNote;
import com.evtalia.drivers.notification.NotificationManager;
import com.evtalia.drivers.onOff.OnOffAction;
import com.evtalia.drivers.onOff.OnOffManager;
import com.evtalia.drivers.outcamera.ActionOutCamera;
import com.evtalia.drivers.outled.OutLedDrive;
import com.evtalia.drivers.outlockscreen.OutLockScreenDrive;
import com.evtalia.drivers.outpopup.ActionOutPopUp;
import com.evtalia.drivers.outscreen.electricity.ActionElectricity;
import com.evtalia.drivers.photograph.ActionPhotograph;
import com.evtalia.drivers.popup.PopupState;
import com.evtalia.drivers.power.PowerSaveModeState;
import com.evtalia.drivers.random.basicrandom.RandomResultDriveOut;
import com.evtalia.drivers.random.basicrandom.WhenRandomDriveIn;
import com.evtalia.drivers.random.divination.DivinationDriveOut;
import com.evtalia.drivers.random.divination.DivinationParams;
import com.evtalia.drivers.random.lottery.LotteryState;
import com.evtalia.drivers.random.turntable.TurntableManager;
import com.evtalia.drivers.reckoner.ActionThereckoner;
import com.evtalia.drivers.recorder.ActionRecorder;
import com.evtalia.drivers.recording.RecordingState;
import com.evtalia.drivers.resultcall.ActionResultcall;
import com.evtalia.drivers.ringing.ActionRinging;
import com.evtalia.drivers.screendirection.Direction;
import com.evtalia.drivers.screendirection.ScreenDirectionDrive;
import com.evtalia.drivers.screenlocked.ScreenlockedState;
import com.evtalia.drivers.sensor.accelerometer.AccelerometerState;
import com.evtalia.drivers.sensor.flip.FlipManager;
import com.evtalia.drivers.sensor.gravity.GravityState;
import com.evtalia.drivers.sensor.gyroscope.GyroscopeState;
import com.evtalia.drivers.sensor.light.LightState;
import com.evtalia.drivers.sensor.magnetic.MagneticFieldState;
import com.evtalia.drivers.sensor.pressure.PressureState;
import com.evtalia.drivers.sensor.proximity.ProximityState;
import com.evtalia.drivers.sensor.shake.ShakeManager;
import com.evtalia.drivers.sensor.temperature.TemperatureState;
import com.evtalia.drivers.signal.SignalState;
import com.evtalia.drivers.sleep.SleepState;
import com.evtalia.drivers.sound.ActionSound;
import com.evtalia.drivers.speed.SpeedState;
import com.evtalia.drivers.stepcount.StepCountDrive;
import com.evtalia.drivers.stepcount.TYPE;
import com.evtalia.drivers.tel.call.CallState;
import com.evtalia.drivers.tel.missed.MissedState;
import com.evtalia.drivers.tel.sms.SmsState;
import com.evtalia.drivers.time.cycle.CycleState;
import com.evtalia.drivers.time.holiday.HolidayState;
import com.evtalia.drivers.time.time.TimeManager;
import com.evtalia.drivers.time.week.WeekState;
import com.evtalia.drivers.var.VarA3LayoutBind;
import com.evtalia.drivers.var.VarA5LayoutBind;
import com.evtalia.drivers.vibration.RingerState;
import com.evtalia.drivers.vibration.VibrateState;
import com.evtalia.drivers.vibrator.ActionVibrator;
import com.evtalia.drivers.video.ActionVideo;
import com.evtalia.drivers.weather.air.AirState;
import com.evtalia.drivers.weather.change.ChangeState;
import com.evtalia.drivers.weather.freeze.FreezeState;
import com.evtalia.drivers.weather.sleet.SleetState;
import com.evtalia.drivers.weather.temp.TempState;
import com.evtalia.drivers.wifi.WifiStateManager;
import com.evtalia.drivers.wifiap.WifiApState;
import com.evtalia.interpreter.dao.CategoryDao;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.dao.OperatorDao;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;

import java.util.List;

/**
 * A3/A5驱动的数据初始化
 */
public class InitDb {

    /**
     * A3/A5驱动初始化
     */
    public static void init() {
        // Operator data is written before any group or driver row, so everything `createIn` and
        // `createOut` store is added after it within the same `init` call.
        OperatorDao.createOperatorData();

        // Input groups and drivers are created before output ones. Several group ids, such as
        // `"0A"`, `"06"`, `"12"`, `"B0"`, `"24"`, `"21"`, `"23"`, `"B1"` and `"R0"`, are used on
        // both sides. Each side stores them through its own method (`insertOrUpdateCategoryIn`
        // versus `insertOrUpdateCategoryOut`) and its own row type.
        createIn();
        // Output groups get their own sort numbers starting again at 0, independent of the 0 to 22
        // run used for input groups.
        createOut();
    }

    // ******************************** A3构造START ********************************
    private static void createIn() {
        // 常用条件(00)
        //------SJ00I00 常用条件
        String SJ00 = createCategoryIn("00", "常用条件", 0);
        // 摇一摇
        DriverDao.insertOrUpdateDriverIn(ShakeManager.getDriverInDb(SJ00, "SJ00I00010", "摇一摇时", 0));
        // 扣住屏幕
        DriverDao.insertOrUpdateDriverIn(FlipManager.getDriverInDb(SJ00, "SJ00I00030", "扣住屏幕时", 1000));
        // 语音识别到某关键字
        DriverDao.insertOrUpdateDriverIn(AsrTextManager.getDriverInDb(SJ00, "SJ00I00040", "听到某关键字时", 2000));
        // 当速度
        DriverDao.insertOrUpdateDriverIn(SpeedState.getDriverInDb(SJ00, "SJ00I00060", "速度", 1, 3000));
        // 当步数(StepCountDrive)
        DriverDao.insertOrUpdateDriverIn(StepCountDrive.Companion.getDriverInDb(SJ00, "SJ00I00070", TYPE.STEP_COUNT, 4000));

        // 智能场景(01)
        String SJ01 = createCategoryIn("01", "智能场景", 1);
        // 生日到时(TimeManager)
        DriverDao.insertOrUpdateDriverIn(TimeManager.getDriverInDb(SJ01, "SJ00I00090", "生日提醒", 4, 0));
        // 进出某位置
        DriverDao.insertOrUpdateDriverIn(HomeState.getDriverInDb(SJ01, "SJ01I00010", "位置", 1, 1000));
        // 长时间未操作手机
        DriverDao.insertOrUpdateDriverIn(BioassayState.getDriverInDb(SJ01, "SJ01I00030", "长时间未操作手机", 1, 2000));
        // 多次不接电话
        DriverDao.insertOrUpdateDriverIn(MissedState.getDriverInDb(SJ01, "SJ06I00050", "多次不接电话", 1, 3000));
        // 睡眠检测
        DriverDao.insertOrUpdateDriverIn(SleepState.getDriverInDb(SJ01, "SJ35I00010", "睡眠检测", 1, 4000));
        // 通讯管理(06)
        String SJ06 = createCategoryIn("06", "通讯管理", 2);
        // 电话
        DriverDao.insertOrUpdateDriverIn(CallState.getDriverInDb(SJ06, "SJ06I00010", "电话", 1, 0));

        // 短信
        DriverDao.insertOrUpdateDriverIn(SmsState.getDriverInDb(SJ06, "SJ07I00010", "短信", 1, 1000));
        // 无线连接(08)
        String SJ08 = createCategoryIn("08", "无线连接", 3);
        // WiFi开关
        DriverDao.insertOrUpdateDriverIn(WifiStateManager.getDriverInDb(SJ08, "SJ08I00010", "WiFi开关", 0));
        // WiFi连接时
        DriverDao.insertOrUpdateDriverIn(WifiStateManager.getDriverInDb2(SJ08, "SJ08I00020", "WiFi连接时", 1000));
        // 个人热点
        DriverDao.insertOrUpdateDriverIn(WifiApState.getDriverInDb(SJ08, "SJ08I00060", "个人热点", 1, 2000));

        //------SJ09I00 蓝牙状态
        // 蓝牙(BluetoothManager)
        DriverDao.insertOrUpdateDriverIn(BluetoothManager.getDriverInDb(SJ08, "SJ09I00010", "蓝牙", 1, 3000));
        // 蓝牙扫描时(BluetoothManager)
        DriverDao.insertOrUpdateDriverIn(BluetoothManager.getDriverInDb(SJ08, "SJ09I00020", "蓝牙扫描时", 2, 4000));
        // 蓝牙连接设备时(BluetoothManager)
        DriverDao.insertOrUpdateDriverIn(BluetoothManager.getDriverInDb(SJ08, "SJ09I00030", "蓝牙连接设备时", 3, 5000));
        // 多媒体(0A)
        //------SJ0AI00 手电筒状态
        String SJ0A = createCategoryIn("0A", "多媒体", 4);
        // 手电筒
        DriverDao.insertOrUpdateDriverIn(FlashState.getDriverInDb(SJ0A, "SJ0AI00010", "手电筒开关", 1, 0));

        //------SJ10I00
        // 前置摄像
        DriverDao.insertOrUpdateDriverIn(InCameraDrive.Companion.getDriverInDb(SJ0A, "SJ10I00020", 2, 1000));

        //------SJ11I00 手机录音状态
        // 手机录音
        DriverDao.insertOrUpdateDriverIn(RecordingState.getDriverInDb(SJ0A, "SJ11I00010", "手机录音", 1, 2000));
        // 快捷操作(39)
        //------SJ39I00
        String SJ39 = createCategoryIn("39", "快捷操作", 5);
        // 手机方向改变(ScreenDirectionDrive)
        DriverDao.insertOrUpdateDriverIn(ScreenDirectionDrive.Companion.getDriverInDb(SJ39, "SJ39I00010", Direction.UP, "手机方向", 0));
        // 屏幕方向改变(ScreenDirectionDrive)
        DriverDao.insertOrUpdateDriverIn(ScreenDirectionDrive.Companion.getDriverInDb(SJ39, "SJ39I00050", Direction.SCREEN_UP, "屏幕方向", 1000));
        // 按键(SJ34)
        DriverDao.insertOrUpdateDriverIn(VolumeManager.getDriverInDb(SJ39, "ic_shake_when_shake_svg", "SJ34I00090", "按键", 1, 2000));

        // APP(B3)
        //------SJB3I00 APP状态
        String SJB3 = createCategoryIn("B3", "APP", 6);
        // 当APP打开时
        DriverDao.insertOrUpdateDriverIn(AppState.getDriverInDb(SJB3, "SJB3I00010", "当APP打开时", 0));
        // APP推送通知时
        DriverDao.insertOrUpdateDriverIn(NotificationManager.Companion.getDriverInDb(SJB3, "SJB3I00020", "APP推送通知时", 1000));
        // 环境音(0F)
        //------SJ0FI00
        String SJ0F = createCategoryIn("0F", "环境音", 7);
        // 环境音类型
        DriverDao.insertOrUpdateDriverIn(EnvironManager.getDriverInDb(SJ0F, "SJ0FI00020", "环境音类型", 0));
        // 环境音识别(AmbientSoundManager)
        DriverDao.insertOrUpdateDriverIn(AmbientSoundManager.getDriverInDb(SJ0F, "SJ0FI00040", "环境音识别", 1000));

        // 模式管理(12)
        String SJ12 = createCategoryIn("12", "模式管理", 8);
        // 手机响铃时
        DriverDao.insertOrUpdateDriverIn(RingerState.getDriverInDb(SJ12, "SJ12I00010", "手机响铃时", 1, 0));
        // 手机振动时
        DriverDao.insertOrUpdateDriverIn(VibrateState.getDriverInDb(SJ12, "SJ12I00020", "手机振动时", 2, 1000));
        // 静音模式
        DriverDao.insertOrUpdateDriverIn(SoundState.getDriverInDb(SJ12, "SJ12I00030", "静音模式", 2000));
        // 省电模式
        DriverDao.insertOrUpdateDriverIn(PowerSaveModeState.getDriverInDb(SJ12, "SJ13I00010", "省电模式", 1, 3000));
        // 飞行模式
        DriverDao.insertOrUpdateDriverIn(AirPlaneState.getDriverInDb(SJ12, "SJ15I00010", "飞行模式", 1, 4000));
        // 勿扰模式
        DriverDao.insertOrUpdateDriverIn(NotDisturbState.getDriverInDb(SJ12, "SJ14I00010", "勿扰模式", 1, 5000));
        // 昼夜模式
        DriverDao.insertOrUpdateDriverIn(DarkState.getDriverInDb(SJ12, "SJ16I00050", "昼夜模式", 1, 6000));

        // 时间(0D)
        String SJ0D = createCategoryIn("0D", "时间", 9);
        // 日期时间
        DriverDao.insertOrUpdateDriverIn(TimeManager.getDriverInDb(SJ0D, "SJ0DI00011", "日期时间", 1, 0));
        // 自定义重复时间
        DriverDao.insertOrUpdateDriverIn(CycleState.getDriverInDb(SJ0D, "SJ0DI00020", "自定义重复时间", 1000, 2));
        // 星期
        DriverDao.insertOrUpdateDriverIn(WeekState.getDriverInDb(SJ0D, "SJ0DI00030", "星期", 2000, 3));
        // 节假日
        DriverDao.insertOrUpdateDriverIn(HolidayState.getDriverInDb(SJ0D, "SJ0DI00040", "节假日", 3000, 4));

        // 位置信息(0E)
        String SJ0E = createCategoryIn("0E", "位置信息", 10);
        // 手机定位
        DriverDao.insertOrUpdateDriverIn(GpsManager.getDriverInDb(SJ0E, "SJ0EI00040", "手机定位", 0, 0));
        // 指定位置
        DriverDao.insertOrUpdateDriverIn(GpsManager.getDriverInDb(SJ0E, "SJ0EI00010", "指定位置", 2, 1000));
        // 电子安全围栏
        DriverDao.insertOrUpdateDriverIn(GpsManager.getDriverInDb(SJ0E, "SJ0EI00030", "电子安全围栏", 4, 2000));

        // 天气(25)
        String SJ25 = createCategoryIn("25", "天气", 11);
        // 室外温度
        DriverDao.insertOrUpdateDriverIn(TempState.getDriverInDb(SJ25, "SJ25I00010", "室外温度", 0));
        // 天气预报
        DriverDao.insertOrUpdateDriverIn(SleetState.getDriverInDb(SJ25, "SJ25I00050", "天气预报", 5, 1000));
        // 空气质量
        DriverDao.insertOrUpdateDriverIn(AirState.getDriverInDb(SJ25, "SJ25I00090", "空气质量", 9, 2000));
        // 天气变化
        DriverDao.insertOrUpdateDriverIn(ChangeState.getDriverInDb(SJ25, "SJ25I00100", "天气变化", 10, 3000));
        // 道路结冰
        DriverDao.insertOrUpdateDriverIn(FreezeState.getDriverInDb(SJ25, "SJ25I00110", "道路结冰", 11, 4000));

        // NFC(0C)
        DriverDao.insertOrUpdateDriverIn(NfcState.getDriverInDb(createCategoryIn("0C", "NFC", 12), "SJ0CI00010", "NFC", 1, 0));

        // 手机电量(0B)
        String SJ0B = createCategoryIn("0B", "手机电量", 13);
        // 电量为多少时
        DriverDao.insertOrUpdateDriverIn(BatteryState.getDriverInDb(SJ0B, "SJ0BI00010", "电量为多少时", 1, 0));
        // 充电时
        DriverDao.insertOrUpdateDriverIn(BatteryState.getDriverInDb(SJ0B, "SJ0BI00040", "充电时", 4, 1000));

        // 屏幕操作(16)
        String SJ16 = createCategoryIn("16", "屏幕操作", 14);
        // 手机锁屏时
        DriverDao.insertOrUpdateDriverIn(ScreenlockedState.getDriverInDb(SJ16, "SJ16I00010", "手机锁屏时", 1, 0));
        // 截屏(CaptureScreenDrive)
        DriverDao.insertOrUpdateDriverIn(CaptureScreenDrive.Companion.getDriverInDb(SJ16, "SJ17I00010", 1, 1000));
        // The second screenshot driver uses the same factory as the line above; only the id, the
        // int selector (2 instead of 1) and the last value (2000 instead of 1000) change. In most
        // calls in `createIn` the last argument steps by 1000 from 0 inside each group, for
        // example 0, 1000, 2000 here. The exceptions are `TimeManager` for the birthday driver and
        // the `CycleState`, `WeekState` and `HolidayState` calls, where the stepping value sits in
        // a different position. Grouping comes from the first argument, not the id prefix:
        // `"SJ17I00010"` lands in group `"16"`, and `"SJ06I00050"` sits under `"01"`.
        DriverDao.insertOrUpdateDriverIn(CaptureScreenDrive.Companion.getDriverInDb(SJ16, "SJ17I00030", 2, 2000));

        // 传感器(1A)
        String SJ1A = createCategoryIn("1A", "传感器", 15);
        // 手机信号
        DriverDao.insertOrUpdateDriverIn(SignalState.getDriverInDb(SJ1A, "SJ29I00010", "手机信号", 3, 0));
        // 光线感应器
        DriverDao.insertOrUpdateDriverIn(LightState.getDriverInDb(SJ1A, "SJ18I00010", "光线感应器", 1, 1000));
        // 距离传感器
        DriverDao.insertOrUpdateDriverIn(ProximityState.getDriverInDb(SJ1A, "SJ19I00010", "距离传感器", 1, 2000));
        // 温度传感器
        DriverDao.insertOrUpdateDriverIn(TemperatureState.getDriverInDb(SJ1A, "SJ1AI00010", "温度传感器", 1, 3000));
        // 磁场传感器
        DriverDao.insertOrUpdateDriverIn(MagneticFieldState.getDriverInDb(SJ1A, "SJ1BI00010", "磁场传感器", 1, 4000));
        // 压力传感器
        DriverDao.insertOrUpdateDriverIn(PressureState.getDriverInDb(SJ1A, "SJ1CI00010", "压力传感器", 1, 5000));
        // 陀螺仪传感器
        DriverDao.insertOrUpdateDriverIn(GyroscopeState.getDriverInDb(SJ1A, "SJ1DI00010", "陀螺仪传感器", 1, 6000));
        // 加速度传感器
        DriverDao.insertOrUpdateDriverIn(AccelerometerState.getDriverInDb(SJ1A, "SJ1EI00010", "加速度传感器", 1, 7000));
        // 重力传感器
        DriverDao.insertOrUpdateDriverIn(GravityState.getDriverInDb(SJ1A, "SJ1FI00010", "重力传感器", 1, 8000));

        //------SJXXB0 变量
        DriverDao.insertOrUpdateDriverIn(VarA3LayoutBind.getDriverInDb(createCategoryIn("B0", "变量", 16), "SJB0I00010", "变量", 0));
        //------SJXX24 询问弹窗
        DriverDao.insertOrUpdateDriverIn(PopupState.getDriverInDb(createCategoryIn("24", "询问弹窗", 17), "SJ24I00010", "新建询问弹窗", 1, 0));
        //------SJXX21 定时器
        DriverDao.insertOrUpdateDriverIn(A3Newtime.getDriverInDb(createCategoryIn("21", "定时器", 18), "SJ21I00010", "新建定时器", new TimerData("SJ21I00010", "创建定时器", "", "", 0, "10", 0, "秒", 0L, "1", "1", "", "", "1"), 3, "", 0));
        //------SJXX23 计数器
        DriverDao.insertOrUpdateDriverIn(A3NewCounter.getDriverInDb(createCategoryIn("23", "计数器", 19), "SJ23I00010", "新建计数器", new NewCounterData("SJ23I00010", "", "", "9", 0, 0, "0", 0L, "1"), 3, "", 0));
        //------SJ20I00
        String SJ20 = createCategoryIn("20", "比较器", 20);

        // From here on, several groups are created inline as the first argument of a driver
        // factory. Java evaluates that argument before the factory and the insert run, so the
        // group row is always written before its driver row. The comparator is the only driver in
        // group `"20"`, at selector 1 and position 0.
        DriverDao.insertOrUpdateDriverIn(ComparatorDrive.Companion.getDriverInDb(SJ20, "SJ20I00010", 1, 0));
        // 条件辅助开关(B1)
        DriverDao.insertOrUpdateDriverIn(OnOffManager.getDriverInDb(createCategoryIn("B1", "条件辅助开关", 21), "SJB1I00010", "新建条件辅助开关", "", 0));
        // 随机小程序(R0)：随机数结果；SJR0I00010 留给与抽签配对的条件
        DriverDao.insertOrUpdateDriverIn(WhenRandomDriveIn.Companion.getDriverInDb(createCategoryIn("R0", "随机小程序", 22), "SJR0I00020", "随机数结果"));
    }
    // ******************************** A3构造END ********************************


    // ******************************** A5构造START ********************************
    private static void createOut() {
        // 手电筒(0A)
        //------SJ0AO00
        String SJ0A = createCategoryOut("0A", "手电筒", 0);
        // 打开手电筒
        DriverDao.insertOrUpdateDriverOut(ActionFlash.getDriverOutDb(SJ0A, "SJ0AO00010", "打开手电筒", "ic_flashk_normal_svg", 0, 0));
        // 关闭手电筒
        DriverDao.insertOrUpdateDriverOut(ActionFlash.getDriverOutDb(SJ0A, "SJ0AO00020", "关闭手电筒", "ic_flashg_normal_svg", 4, 1000));
        // 录音机(11)
        //------SJ11O00
        String SJ11 = createCategoryOut("11", "录音机", 1);
        // 开启手机录音
        DriverDao.insertOrUpdateDriverOut(ActionRecorder.getDriverOutDb(SJ11, "SJ11O00010", "开启手机录音", "ic_shake_normal_svg", 0, 0));
        // 停止手机录音
        DriverDao.insertOrUpdateDriverOut(ActionRecorder.getDriverOutDb(SJ11, "SJ11O00020", "停止手机录音", "ic_top_normal_svg", 4, 1000));
        // 消息(07)
        //------SJ07O00
        String SJ07 = createCategoryOut("07", "消息", 2);
        // 发送消息
        DriverDao.insertOrUpdateDriverOut(ActionNote.getDriverOutDb(SJ07, "SJ07O00010", "发送消息", "ic_fsdx_normal_svg", 0));
        // 电话(06)
        //------SJ06O00
        String SJ06 = createCategoryOut("06", "电话", 3);
        // 拨打电话
        DriverDao.insertOrUpdateDriverOut(ActionResultcall.getDriverOutDb(SJ06, "SJ06O00010", "拨打电话", "ic_call_2_normal_svg", 0, 1, 0));
        // 接听电话
        DriverDao.insertOrUpdateDriverOut(ActionResultcall.getDriverOutDb(SJ06, "SJ06O00020", "接听电话", "ic_call_3_normal_svg", 4, 2, 1000));
        // 挂断电话
        DriverDao.insertOrUpdateDriverOut(ActionResultcall.getDriverOutDb(SJ06, "SJ06O00030", "挂断电话", "ic_call_4_normal_svg", 4, 3, 2000));
        // 拨打110
        DriverDao.insertOrUpdateDriverOut(ActionResultcall.getDriverOutDb(SJ06, "SJ06O00040", "拨打110", "ic_call_2_normal_svg", 4, 4, 3000));
        // 拨打120
        DriverDao.insertOrUpdateDriverOut(ActionResultcall.getDriverOutDb(SJ06, "SJ06O00050", "拨打120", "ic_call_2_normal_svg", 4, 5, 4000));
        // 手机铃声(12)
        //------SJ12O00
        String SJ12 = createCategoryOut("12", "手机铃声", 4);
        // 播放声音
        DriverDao.insertOrUpdateDriverOut(ActionSound.getDriverOutDb(SJ12, "SJ12O00010", "播放声音", "ic_sound_normal_svg", 0, 0));
        // 停止播放声音
        DriverDao.insertOrUpdateDriverOut(ActionSound.getDriverOutDb(SJ12, "SJ12O00020", "停止播放声音", "ic_sound_result_focus_svg", 4, 1000));
        // 设置铃声大小
        DriverDao.insertOrUpdateDriverOut(ActionRinging.getDriverOutDb(SJ12, "SJ12O00050", "设置铃声大小", "ic_dx_normal_svg", 0, 2000));
        // 手机震动(14)
        String SJ14 = createCategoryOut("14", "手机震动", 5);
        // 开启振动
        DriverDao.insertOrUpdateDriverOut(ActionVibrator.getDriverOutDb(SJ14, "SJ12O00030", "开启振动", "ic_zd_normal_svg", 0, 0));
        // 关闭振动
        DriverDao.insertOrUpdateDriverOut(ActionVibrator.getDriverOutDb(SJ14, "SJ12O00040", "关闭振动", "ic_zdg_normal_svg", 4, 1000));
        // 闹钟(B4)
        //------SJB4O00
        String SJB4 = createCategoryOut("B4", "闹钟", 6);
        // 闹钟
        DriverDao.insertOrUpdateDriverOut(ActionOut.getDriverOutDb(SJB4, "SJB4O00010", "闹钟", 0));
        // 拍照(10)
        //------SJ10O00
        String SJ10 = createCategoryOut("10", "拍照", 7);
        // 开启相机
        DriverDao.insertOrUpdateDriverOut(ActionOutCamera.getDriverOutDb(SJ10, "SJ10O00010", "开启相机", "ic_xj_normal_svg", 0));
        // 自拍
        DriverDao.insertOrUpdateDriverOut(ActionPhotograph.getDriverOutDb(SJ10, "SJ10O00030", "自拍", "ic_zp_normal_svg", 1000));
        // 录像(15)
        String SJ15 = createCategoryOut("15", "录像", 8);
        // 开启录像
        DriverDao.insertOrUpdateDriverOut(ActionVideo.getDriverOutDb(SJ15, "SJ10O00040", "开启录像", "ic_kqlx_normal_svg", 0, 0));
        // 关闭录像
        DriverDao.insertOrUpdateDriverOut(ActionVideo.getDriverOutDb(SJ15, "SJ10O00050", "关闭录像", "ic_gblx_normal_svg", 4, 1000));

        // The lock-screen group takes sort number 9 and continues the run from the video group at
        // 8. The driver id keeps an `"SJ16"` prefix even though it is filed under group `"17"`,
        // because the group comes only from `SJ17`. This factory takes a `TYPE` value in place of
        // a name and icon string.
        String SJ17 = createCategoryOut("17", "手机锁屏", 9);
        // TYPE is written in full because the imported TYPE is com.evtalia.drivers.stepcount.TYPE, and
        // the lock-screen driver needs its own enum.
        DriverDao.insertOrUpdateDriverOut(OutLockScreenDrive.Companion.getDriverOutDb(SJ17, "SJ16O00010", com.evtalia.drivers.outlockscreen.TYPE.LOCK_SCREEN, 0));

        // Group `"19"` takes sort number 10. Its driver id `"SJ16O00101"` again does not match the
        // group id, and placement follows the `SJ19` argument alone.
        String SJ19 = createCategoryOut("19", "显示全屏文字", 10);
        // TYPE is written in full for the same reason as above: the short name already refers to
        // com.evtalia.drivers.stepcount.TYPE.
        DriverDao.insertOrUpdateDriverOut(OutLedDrive.Companion.getDriverOutDb(SJ19, "SJ16O00101", com.evtalia.drivers.outled.TYPE.DISPLAY_FULL_SCREEN_TEXT, 0));


        // 显示没电(26)
        String SJ26 = createCategoryOut("26", "显示没电", 11);
        // 显示没电
        DriverDao.insertOrUpdateDriverOut(ActionElectricity.getDriverOutDb(SJ26, "SJ16O00110", "显示没电", "ic_xsmd_svg", 0));

        // 辅助触控(27)
        String SJ27 = createCategoryOut("27", "辅助触控", 12);
        // 模拟屏幕触摸
        DriverDao.insertOrUpdateDriverOut(AccessibilityRecorder.getDriverOutDb(SJ27, "SJ16O00130", "模拟屏幕触摸", "ic_simulator_normal_svg", 0));
        // 变量(B0)
        //------SJB0O00
        String SJB0 = createCategoryOut("B0", "变量", 13);
        // 变量(VarA5LayoutBind)
        DriverDao.insertOrUpdateDriverOut(VarA5LayoutBind.getDriverOutDb(SJB0, "SJB0O00010", "变量", 0));

        // 弹窗提示(24)
        //------SJ24O00
        String SJ24 = createCategoryOut("24", "弹窗提示", 14);
        // 新建弹窗
        DriverDao.insertOrUpdateDriverOut(ActionOutPopUp.getDriverOutDb(SJ24, "SJ24O00010", "新建询问弹窗", "ic_use_tip_popup_normal_svg", 0));

        // 定时器(21)
        //------SJ21O00
        String SJ21 = createCategoryOut("21", "定时器", 15);
        // 新建定时器
        DriverDao.insertOrUpdateDriverOut(ActionTimepiece.getDriverOutDb(SJ21, "SJ21O00010", "新建定时器", "ic_new_time_normal_svg", new TimerData("SJ21O00010", "创建定时器", "", "", 0, "10", 0, "秒", 0L, "1", "1", "", "", "1"), 3, "", 0));
        // 计数器(23)
        //------SJ23O00
        String SJ23 = createCategoryOut("23", "计数器", 16);
        // 新建计数器
        DriverDao.insertOrUpdateDriverOut(ActionNewcounter.getDriverOutDb(SJ23, "SJ23O00010", "新建计数器", "ic_counter_normal_svg", new NewCounterData("SJ23O00010", "", "", "9", 0, 0, "0", 0L, "1"), 3, "", 0));
        // 计算器(32)
        //------SJ32O00
        String SJ32 = createCategoryOut("32", "计算器", 17);
        // 新建计算器
        DriverDao.insertOrUpdateDriverOut(ActionThereckoner.getDriverOutDb(SJ32, "SJ32O00010", "新建计算器", "ic_use_tip_popup_normal_svg", 3, 0));
        // 循环器(33)
        //------SJ33O00
        String SJ33 = createCategoryOut("33", "循环器", 18);
        // 新建循环器
        DriverDao.insertOrUpdateDriverOut(LoopAction.getDriverOutDb(SJ33, "SJ33O00010", "新建循环器", 0));

        // 条件辅助开关(B1)
        DriverDao.insertOrUpdateDriverOut(OnOffAction.getDriverOutDb(createCategoryOut("B1", "条件辅助开关", 19), "SJB1O00010", "新建条件辅助开关", "", 0));

        // 随机小程序(R0)
        //------SJR0O00
        String SJR0 = createCategoryOut("R0", "随机小程序", 20);
        // 摇骰子
        DriverDao.insertOrUpdateDriverOut(ActionDice.getDriverOutDb(SJR0, "SJR0O00010", "摇骰子"));
        // 幸运大转盘
        DriverDao.insertOrUpdateDriverOut(TurntableManager.getDriverOutDb(SJR0, "SJR0O00020", "幸运大转盘"));
        // 彩票
        DriverDao.insertOrUpdateDriverOut(LotteryState.getDriverOutDb(SJR0, "SJR0O00030", "彩票"));
        // 随机数
        DriverDao.insertOrUpdateDriverOut(RandomResultDriveOut.Companion.getDriverOutDb(SJR0, "SJR0O00040", "随机数"));
        // 抽签(条件由ProgramPresenter.createAssociatedDivinationDriverIn配对)
        DriverDao.insertOrUpdateDriverOut(DivinationDriveOut.Companion.getDriverOutDb(SJR0, "SJR0O00050", DivinationParams.Type.DivinationAction));
        // 猜拳
        DriverDao.insertOrUpdateDriverOut(FingerGuessingManager.getDriverOutDb(SJR0, "SJR0O00060", "猜拳"));
    }
    // ******************************** A5构造END ********************************


    // ******************************** 公共方法START ********************************

    /**
     * 新增输入组
     *
     * @param id       组ID
     * @param name     组名称
     * @param orderNum 排序号
     * @return 组ID
     */
    private static String createCategoryIn(String id, String name, int orderNum) {
        // A new CategoryInDb is built on every call and passed to insertOrUpdateCategoryIn;
        // orderNum is the sort number, and createIn numbers its groups 0 through 22 in call order.
        CategoryInDb category = new CategoryInDb();
        // The id is stored as given and also returned at the end. This is what lets callers pass
        // the call itself as a driver's group argument.
        category.setId(id);
        category.setName(name);
        // The original name starts out equal to the display name, so both fields hold the same
        // text when the row is first written.
        category.setOriginalName(name);
        // Sort numbers are chosen by the caller; in `createIn` they run 0 to 22 in call order
        // without gaps, so adding a group in the middle means renumbering those after it to keep
        // that run.
        category.setOrderNum(orderNum);
        // The group row is stored before the method returns, so any driver that receives this id
        // is inserted after its group row in the same call sequence.
        CategoryDao.insertOrUpdateCategoryIn(category);

        // The input id is returned rather than anything read back from the database. A group id
        // therefore reaches drivers exactly as the caller spelled it, for example `"0A"`.
        return id;
    }

    /**
     * 新增输出组
     *
     * @param id       组ID
     * @param name     组名称
     * @param orderNum 排序号
     * @return 组ID
     */
    private static String createCategoryOut(String id, String name, int orderNum) {
        // This is the output counterpart of createCategoryIn; createOut numbers its groups 0
        // through 20 in call order.
        CategoryOutDb category = new CategoryOutDb();
        // The output group is keyed by the caller's id in the same way as the input helper;
        // `createOut` uses ids such as `"0A"` and `"R0"` that also appear as input groups.
        category.setId(id);
        category.setName(name);
        // As on the input side, the original name is initialised to the display name.
        category.setOriginalName(name);
        // `createOut` hands out sort numbers 0 to 20 in call order, one per group.
        category.setOrderNum(orderNum);
        // Stored through the output-side category method, which is separate from the one used for
        // input groups.
        CategoryDao.insertOrUpdateCategoryOut(category);

        // Returns the caller's id unchanged so it can be fed straight into an output driver
        // factory.
        return id;
    }

    /**
     * 新建A3输入驱动
     *
     * @param cId    组ID
     * @param id     驱动ID
     * @param name   驱动名称
     * @param icon   图标
     * @param isForce 强制标记
     * @param params 参数
     */
    public static void createInDriverInDb(String cId, String id, String name, String icon, String iconFocus, int isForce, String params, String a4Params, String clazzPath, String funName, String remark) {
        // Builds an input driver row directly from its arguments instead of through a driver class
        // factory, for callers outside `init` that need to register a condition driver.
        DriverInDb driver = new DriverInDb();
        driver.setId(id);
        // The group id links this driver to a group row; nothing here checks that such a group
        // exists, so the caller must pass an id already created with `createCategoryIn`.
        driver.setCategoryId(cId);
        driver.setName(name);
        driver.setIcon(icon);
        // Both the normal icon and the focused icon are taken from the arguments; neither is
        // derived from the other.
        driver.setIconFocus(iconFocus);
        // In this method isForce comes before params, while in createDriverOutDb it comes after
        // a5Params.
        driver.setIsForce(isForce);
        // The type is fixed at 0 for every row built by this helper, whatever the caller passes.
        driver.setType(0);
        driver.setParams(params);
        // Input rows carry `a4Params` alongside `params`, where the output builder uses `a5Params`
        // instead.
        driver.setA4Params(a4Params);
        driver.setClazzPath(clazzPath);
        // The class path and function name are stored as plain strings and are not checked here.
        driver.setFunName(funName);
        // The delete flag starts at 0, the value `delDriver` reads as live before setting it to 1.
        driver.setDelFlag(0);
        driver.setRemark(remark);
        // Stored through the same DAO method that `createIn` uses for factory-built input drivers.
        DriverDao.insertOrUpdateDriverIn(driver);
    }

    /**
     * 新建A5输出驱动
     *
     * @param cId    组ID
     * @param id     驱动ID
     * @param name   驱动名称
     * @param icon   图标
     * @param params 参数
     */
    public static void createDriverOutDb(String cId, String id, String name, String icon, String iconFocus, String params, String a5Params, int isForce, String clazzPath, String funName, String remark) {
        // This builds an output driver row and writes it with insertOrUpdateDriverOut; the
        // argument order differs from createInDriverInDb, since params and a5Params come before
        // isForce.
        DriverOutDb driver = new DriverOutDb();
        // Builds an output driver row from arguments, mirroring `createInDriverInDb` on the action
        // side.
        driver.setId(id);
        driver.setCategoryId(cId);
        driver.setName(name);
        driver.setIcon(icon);
        driver.setIconFocus(iconFocus);
        // `isForce` is set at the same point in both builders; only the parameter order of the two
        // method signatures differs.
        driver.setIsForce(isForce);
        // The type is always 0 here, matching the input builder.
        driver.setType(0);
        driver.setParams(params);
        // Output rows store `a5Params` where input rows store `a4Params`.
        driver.setA5Params(a5Params);
        driver.setClazzPath(clazzPath);
        driver.setFunName(funName);
        // The delete flag starts at 0, so a row written here is not marked deleted.
        driver.setDelFlag(0);
        driver.setRemark(remark);

        // Written through the output-side DAO method, as `createOut` does for factory-built action
        // drivers.
        DriverDao.insertOrUpdateDriverOut(driver);
    }

    /**
     * 标记删除SJ0EI00010/20/30驱动，并删除引用它们的应用
     */
    public static void delDriver() {
        // Everything runs inside one try block. If any lookup, save or deletion throws, the
        // remaining steps are skipped, while flags already saved and apps already deleted stay as
        // they are.
        try {
            // Each of the three drivers is looked up by its fixed id; a missing row comes back as
            // null and is skipped.
            DriverInDb toasDrive = DriverDao.getDriverInDbById("SJ0EI00010");
            // Only a row whose flag is exactly 0 is changed. A second call finds 1 and saves
            // nothing, so repeated calls are harmless for these rows.
            if (null != toasDrive && toasDrive.getDelFlag() == 0) {
                toasDrive.setDelFlag(1);
                // The change is persisted through the row's own `save()` rather than through
                // `DriverDao`.
                toasDrive.save();
            }
            // `SJ0EI00020` is not among the ids `createIn` writes, so this branch acts only on a
            // row stored by some other path.
            DriverInDb notificationDrive = DriverDao.getDriverInDbById("SJ0EI00020");

            // Same rule as the first driver: flag and save only when the current flag is 0.
            if (null != notificationDrive && notificationDrive.getDelFlag() == 0) {
                notificationDrive.setDelFlag(1);
                notificationDrive.save();
            }

            // `SJ0EI00010` and `SJ0EI00030` are both written by `createIn` through `GpsManager`.
            // Whether a later `init` clears this flag again therefore depends on what that factory
            // builds and how `insertOrUpdateDriverIn` merges rows.
            DriverInDb emailDrive = DriverDao.getDriverInDbById("SJ0EI00030");
            // Flagged only if present and still 0, as with the other two.
            if (null != emailDrive && emailDrive.getDelFlag() == 0) {
                emailDrive.setDelFlag(1);
                emailDrive.save();
            }

            // App removal does not depend on whether any driver above was found or flagged; it
            // runs after the three driver steps, whatever their outcome.
            List<LcAppDb> allLc = LcAppDao.getAllAppList();
            // With no apps the loop is skipped and the method ends without changes.
            if (!allLc.isEmpty()) {
                for (LcAppDb data : allLc) {
                    // Apps are matched on their `toString()` text by substring, so an app is
                    // removed if any of the three ids appears anywhere in that text, whichever
                    // field it comes from. `toString()` may be called up to three times per app.
                    if (data.toString().contains("SJ0EI00010") || data.toString().contains("SJ0EI00020") || data.toString().contains("SJ0EI00030")) {
                        // Removal goes through `LcAppDao` by the app's id, and each matching app
                        // is deleted as soon as it is found.
                        LcAppDao.deleteLcAppById(data.getId());
                    }
                }
            }
        } catch (Exception  e) {
            // The exception is only printed, not rethrown, so the caller gets no sign that the
            // method stopped early.
            e.printStackTrace();
        }
    }

    // ******************************** 公共方法END ********************************
}
