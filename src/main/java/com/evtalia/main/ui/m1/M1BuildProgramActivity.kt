/*
 * Shows an editor for a simple program of up to two condition labels and one result label, held in
 * an M1DriveLayout, and saves it through BuildProgramUtils. The screen either opens empty or
 * receives an existing program as JSON over EventBus shortly after launch; that JSON is parsed
 * into an LcAppDb whose drivers are unpacked into the layout. ConditionDialogFragment supplies new
 * conditions or results through its dismiss callbacks. The debugging switch builds a temporary
 * monitor program and starts OnLineMonitor; switching it off, or destroying the screen while it is
 * on, stops monitoring and deletes the temporary app.
 */
package com.evtalia.main.ui.m1

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.google.gson.reflect.TypeToken
import com.evtalia.common.constant.Type
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.common.view.M1Switch
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.ext.gson
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.onClick
import com.evtalia.framework.ext.setVisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.toast.TipsToast
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.dao.CommonDao
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.main.R
import com.evtalia.main.databinding.ActivityBuildProgramM1Binding
import com.evtalia.main.dialog.ShowDialogUtils
import com.evtalia.main.utils.simpleprogram.BuildProgramUtils
import com.evtalia.main.utils.simpleprogram.OnLineMonitor
import com.evtalia.main.utils.simpleprogram.ProgramPresenter
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class M1BuildProgramActivity : BaseActivity() {

    lateinit var binding: ActivityBuildProgramM1Binding
    lateinit var conditionDialogFragment: ConditionDialogFragment
    /**
     * The two digits of the auto-name suffix start as "01". They keep their values between calls,
     * so each later generateProgramName call continues counting from the last suffix.
     */
    private var nameSuffixHigh = "0"
    private var nameSuffixLow = "1"
    /**
     * Last name built by generateProgramName; it is kept in a field so the recursive calls there
     * can hand their final result back to the outermost call.
     */
    private var pName = ""
    /**
     * Program being edited; null means a new program. After a save, the buildM1Program callback
     * replaces it.
     */
    internal var lcAppDb: LcAppDb? = null
    /**
     * Set only by receiveEvent; getLcAppFromIntent parses this field, not the intent extras.
     */
    private var json: String? = null
    /**
     * Filled by initDriversFromLcApp, which only assigns these three fields and never clears them.
     */
    private var driverInDb1: DriverInDb? = null
    private var driverInDb2: DriverInDb? = null
    private var driverOutDb: DriverOutDb? = null
    override fun setContentLayout() {
        binding = ActivityBuildProgramM1Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        LiveBundle.getInstance().sendSimpleMsg("RoutionDiaLog", "1")
        conditionDialogFragment = ConditionDialogFragment()
        // The dismiss callbacks are the only route by which dialog selections reach the layout:
        // conditions go to the condition labels and results to the result label.
        conditionDialogFragment.setOnConditionDisMiss {
            binding.m1Drive.setConditionLabelData(it)
        }
        conditionDialogFragment.setOnResultDismiss {
            binding.m1Drive.setResultLabelData(it)

        }
        // Calls the no-argument initView overload below, not this method again.
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        MMKVUtils.putInt("CURRENT_BUILD_TYPE", 1)
    }

    override fun initData() {
        // Registers before any JSON event can arrive; toM1 sends that event 500 ms after starting
        // this screen.
        EventBusUtil.register(this)
        //not from lcApp
        var jsonIsNull = intent.getBooleanExtra("jsonIsNull", true)
        if (jsonIsNull) {
            initData2()
        }
    }

    /**
     * When json is null, lcAppDb stays null and no drivers are loaded, so the second label is
     * hidden and the whole layout is hidden.
     */
    private fun initData2() {
        lcAppDb = getLcAppFromIntent()
        lcAppDb?.let {
            binding.edtProgramName.setText(it.appName ?: "")
            initDriversFromLcApp(it)
        }

        driverInDb1?.let {
            binding.m1Drive.setConditionLabelData1(it)
        }
        driverInDb2?.let {
            binding.m1Drive.setConditionLabelData2(it)
        }?:kotlin.run {
            binding.m1Drive.setLabelTwoVisible(false)
        }
        driverOutDb?.let {
            binding.m1Drive.setResultLabelData(it)
        }
        binding.m1Drive.setVisible(driverInDb1 != null || driverInDb2 != null || driverOutDb != null)
    }

    private fun initListener() {
        with(binding) {
            ivBack.setOnClickListener { finish() }

            flCondition.onClick {
                // While the debugging switch is on, both pickers are blocked so the monitored
                // labels cannot change.
                if (switchDebugging.getIsCheck()) {
                    showToast("正在调试实时状态")
                    return@onClick
                }
                // When both condition slots are taken, the limit dialog is shown instead of the
                // picker.
                if (m1Drive.conditionIsFull) {
                    showTipDialog()
                    return@onClick
                }
                val bundle = Bundle()
                // The same fragment instance serves both pickers; "type" 1 asks for a condition
                // and 2 asks for a result, so arguments are replaced before each show.
                bundle.putInt("type", 1)
                conditionDialogFragment.arguments = bundle
                conditionDialogFragment.show(supportFragmentManager, "ConditionDialogFragment")
            }
            flResult.onClick {
                if (switchDebugging.getIsCheck()) {
                    showToast("正在调试实时状态")
                    return@onClick
                }
                if (m1Drive.resultLabelData != null) {
                    showTipDialog()
                    return@onClick
                }
                val bundle = Bundle()
                bundle.putInt("type", 2)
                conditionDialogFragment.arguments = bundle
                conditionDialogFragment.show(supportFragmentManager, "ConditionDialogFragment")
            }
            switchDebugging.setOnCheckedChange { isCheck ->
                if (isCheck) {
                    startLcAppDebug(switchDebugging, m1Drive)
                } else {
                    stopDebugLcApp(m1Drive)
                }
            }
            OnLineMonitor.getInstance().stopMonitorM1(m1Drive)
            // Generate is selectable and clickable only while the layout reports its labels as
            // paired. The layout hides itself when it has no condition and no result.
            m1Drive.setOnLabelPaired {
                binding.btnGenerateProgram.isSelected = it
                binding.btnGenerateProgram.isClickable = it

                if (m1Drive.conditionIsNull && m1Drive.resultLabelData == null) {
                    m1Drive.invisible()
                } else {
                    m1Drive.visible()
                }
            }
            m1Drive.setResultLabelChange { _, it ->

                if (m1Drive.conditionIsNull && m1Drive.resultLabelData == null) {
                    m1Drive.invisible()
                } else {
                    m1Drive.visible()
                }
            }
            btnGenerateProgram.onClick {
                if (!checkProgram() || !checkProgramName()) return@onClick
                lifecycleScope.launch {
                    showLoading("正在保存...")
                    // The loading dialog shows for 100 ms and is dismissed before buildM1Program
                    // is called.
                    delay(100)
                    dismissLoading()
                    m1Drive.apply {
                        BuildProgramUtils.buildM1Program(
                            oneLabelData,
                            twoLabelData,
                            resultLabelData,
                            binding.edtProgramName.text.toString(), null, null, lcAppDb
                        ) {
                            // Keeps the returned LcAppDb and closes the screen.
                            lcAppDb = it
                            finish()
                        }
                    }
                    // Sent once buildM1Program returns; this does not depend on its callback.
                    EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT))
                }
            }
        }
    }

    /**
     * An incomplete program turns the switch back off and clears both debug flags. Otherwise it
     * marks the layout as debugging, sets the global monitoring flag, builds a monitor program,
     * and starts OnLineMonitor only if the build yields a non-null program. Loading stays up for
     * about 1.1 s in total.
     */
    private fun startLcAppDebug(toggleButton: M1Switch, m1Drive: M1DriveLayout) {
        if (!checkProgram()) {
            toggleButton.setCheck(false)
            m1Drive.startDebug(false)
            m1Drive.istDebug(false)
            return
        }

        lifecycleScope.launch {

            m1Drive.startDebug(true)
            m1Drive.istDebug(true)
            showLoading("请稍候，正在开启状态显示")

            CommonUtils.setIsMonitoring(true)
            delay(100)
            // Current epoch milliseconds as text, for example "1700000000000", passed to the
            // monitor build.
            val timeStamp = (System.currentTimeMillis()).toString()
            BuildProgramUtils.buildM1MonitorProgram(
                m1Drive.oneLabelData,
                m1Drive.twoLabelData,
                m1Drive.resultLabelData, timeStamp
            ) {
                if (it != null) {
                    OnLineMonitor.getInstance().startMonitorM1(this@M1BuildProgramActivity, it, m1Drive)
                }
            }
            delay(1000)
            dismissLoading()
        }
    }

    /**
     * Clears the layout's debug flags first, then stops the monitor, then deletes the temporary
     * running app.
     */
    private fun stopDebugLcApp(m1Drive: M1DriveLayout) {
        lifecycleScope.launch {
            m1Drive.startDebug(false)
            m1Drive.istDebug(false)

            showLoading("请稍候，正在停止状态显示")
            OnLineMonitor.getInstance().stopMonitorM1(m1Drive)
            delay(100)
            ProgramPresenter.deleteTempRunNormalLcApp()
            delay(1000)
            dismissLoading()
        }
    }

    /**
     * Monitor cleanup runs only if the switch is still on. The EventBus unregister and the
     * delete-temp event happen on every destroy.
     */
    override fun onDestroy() {
        if (binding.switchDebugging.getIsCheck()) {
            OnLineMonitor.getInstance().stopMonitorM1(binding.m1Drive)
            ProgramPresenter.deleteTempRunNormalLcApp()
        }
        super.onDestroy()
        EventBusUtil.unregister(this)
        EventBusUtil.sendEvent(Event<Any>(EventCode.EVENT_DELETE_TEMP_APP))
    }

    internal fun showTipDialog() {
        ShowDialogUtils.showConfirmDialog(
            "",
            "极简模式限选两条件一结果。\n如需更多设置，请" + "切换其他模式编程。",
            "确定",
            "取消", this
        ) { }
    }

    /**
     * Span ends are exclusive. The first tip colours character 0 dark and characters 1 to 6 blue;
     * the second colours characters 0 to 2 dark and 3 to 6 green. Both strings must be at least 7
     * characters long, or setSpan throws.
     */
    private fun initView() {
        with(binding) {
            val spannableString = SpannableString(getString(R.string.m1_add_condition_tip))
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#02142C")),
                0,
                1,
                0
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#3777FD")),
                1,
                7,
                0
            )
            tvAddConditionTip.text = spannableString

            val spannableString2 = SpannableString(getString(R.string.m1_add_result_tip))
            spannableString2.setSpan(
                ForegroundColorSpan(Color.parseColor("#02142C")),
                0,
                3,
                0
            )
            spannableString2.setSpan(
                ForegroundColorSpan(Color.parseColor("#04B697")),
                3,
                7,
                0
            )
            tvAddResultTip.text = spannableString2
        }
    }

    /**
     * Driver type -1 is an input placed by lcDbPos 0 or 1, and type 1 is the output at lcDbPos 2;
     * every other type or position is ignored. A later match for the same slot overwrites an
     * earlier one. The driver objects inside lcAppDb are changed in place, not cloned.
     */
    private fun initDriversFromLcApp(lcAppDb: LcAppDb) {
        lcAppDb.blocks.forEach {
            it.drivers.forEach { driverDb ->

                // -1: input driver at position 0 or 1, 1: output driver at position 2
                when (driverDb.type) {
                    -1 -> {
                        if (driverDb.lcDbPos == 0) {
                            val diver = driverDb.exeInDriver.diver
                            diver.copyProperties(driverDb.exeInDriver.params)
                            diver.a4Params = driverDb.exeInDriver.a4Params
                            diver.monitorValue = driverDb.exeInDriver.monitorValue
                            diver.mergePos = driverDb.exeInDriver.mergePos
                            driverInDb1 = diver
                        } else if (driverDb.lcDbPos == 1) {
                            val diver = driverDb.exeInDriver.diver
                            diver.copyProperties(driverDb.exeInDriver.params)
                            diver.a4Params = driverDb.exeInDriver.a4Params
                            diver.monitorValue = driverDb.exeInDriver.monitorValue
                            diver.mergePos = driverDb.exeInDriver.mergePos
                            driverInDb2 = diver
                        }
                    }

                    1 -> {
                        if (driverDb.lcDbPos == 2) {
                            val diver = driverDb.exeOutDriver.diver
                            diver.copyProperties(driverDb.exeOutDriver.params)
                            diver.a5Params = driverDb.exeOutDriver.a5Params
                            diver.monitorValue = driverDb.exeOutDriver.monitorValue
                            driverOutDb = diver
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds the three slots from clones, so lcAppDb itself is left untouched, and compares them
     * with the layout's current labels. It returns false only when all three slots match, meaning
     * nothing was modified.
     */
    private fun checkLcAppModify(lcAppDb: LcAppDb): Boolean {
        var driverInDb1: DriverInDb? = null
        var driverInDb2: DriverInDb? = null
        var driverOutDb: DriverOutDb? = null
        lcAppDb.blocks.forEach {
            it.drivers.forEach { driverDb ->

                when (driverDb.type) {
                    -1 -> {
                        if (driverDb.lcDbPos == 0) {
                            val dbIn = driverDb.exeInDriver.diver.clone()
                            dbIn.copyProperties(driverDb.exeInDriver.params)
                            dbIn.a4Params = driverDb.exeInDriver.a4Params
                            driverInDb1 = dbIn
                        } else if (driverDb.lcDbPos == 1) {
                            val dbIn = driverDb.exeInDriver.diver.clone()
                            dbIn.copyProperties(driverDb.exeInDriver.params)
                            dbIn.a4Params = driverDb.exeInDriver.a4Params
                            driverInDb2 = dbIn
                        }
                    }

                    1 -> {
                        if (driverDb.lcDbPos == 2) {
                            val dbOut = driverDb.exeOutDriver.diver.clone()
                            dbOut.copyProperties(driverDb.exeOutDriver.params)
                            dbOut.a5Params = driverDb.exeOutDriver.a5Params
                            driverOutDb = dbOut
                        }
                    }

                    else -> {}

                }
            }
        }
        if (checkDriverSame(driverInDb1, binding.m1Drive.oneLabelData) &&
            checkDriverSame(driverInDb2, binding.m1Drive.twoLabelData) &&
            checkDriverSame(driverOutDb, binding.m1Drive.resultLabelData)
        ) {
            return false
        }
        return true
    }

    /**
     * Two nulls count as the same. Two inputs or two outputs match when id, params and a4Params
     * (inputs) or a5Params (outputs) are equal by ==. A null against a driver, or an input against
     * an output, returns false.
     */
    private fun checkDriverSame(baseDrive1: BaseDrive?, baseDrive2: BaseDrive?): Boolean {
        if (baseDrive1 == null && baseDrive2 == null) {
            return true
        }
        if (baseDrive1 is DriverInDb && baseDrive2 is DriverInDb) {
            if (baseDrive1.id == baseDrive2.id && baseDrive1.a4Params == baseDrive2.a4Params && baseDrive1.params == baseDrive2.params) {
                return true
            }
        } else if (baseDrive1 is DriverOutDb && baseDrive2 is DriverOutDb) {
            if (baseDrive1.id == baseDrive2.id && baseDrive1.a5Params == baseDrive2.a5Params && baseDrive1.params == baseDrive2.params) {
                return true
            }
        }
        return false
    }

    /**
     * A null json gives null. A parse failure prints its stack trace and also gives null, so the
     * screen then shows as empty.
     */
    private fun getLcAppFromIntent(): LcAppDb? {
        return json?.let {
            kotlin.runCatching {
                gson(true).fromJson<LcAppDb>(it, object : TypeToken<LcAppDb>() {}.type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
    }

    override fun initScreenOrientation(): Int {
        return portrait
    }

    override fun getLayoutResId(): Int {
        // Returns 0; the content view is set from the view binding in setContentLayout.
        return 0
    }


    /**
     * At least one of the two conditions, plus a result, is required.
     */
    private fun checkProgram(): Boolean {
        if (binding.m1Drive.oneLabelData == null && binding.m1Drive.twoLabelData == null) {
            showToast("条件不能为空")
            return false
        }

        if (binding.m1Drive.resultLabelData == null) {
            showToast("结果不能为空")
            return false
        }
        return true
    }

    // Result name plus a two-digit suffix, counted up until the name is not taken
    private fun generateProgramName(): String {
        // For a result named "Lamp", the first try is "Lamp01". If taken, "Lamp02", and so on.
        // "Lamp09" taken sets low to 0 and high to 1, giving "Lamp10". The high digit has no cap,
        // so "Lamp99" is followed by "Lamp100". A null result name would yield "null01", but
        // callers run checkProgram first.
        pName = (binding.m1Drive.resultLabelData?.name) + nameSuffixHigh + nameSuffixLow
        // nameRepeat returns a pair whose first value tells whether the name is taken. The
        // recursive call's return value is ignored because pName already holds its result.
        if (CommonDao.nameRepeat(pName).first) {
            if (nameSuffixLow.toInt() >= 9) {
                nameSuffixLow = "0"
                nameSuffixHigh = (nameSuffixHigh.toInt() + 1).toString()
            } else {
                nameSuffixLow = (nameSuffixLow.toInt() + 1).toString()
            }
            generateProgramName()
        }
        return pName
    }

    private fun checkProgramName(): Boolean {
        if (binding.edtProgramName.text.isNullOrEmpty()) {
            binding.edtProgramName.setText(generateProgramName())
            return true
        }

        if (BuildProgramUtils.isExistSameNameApp(lcAppDb, binding.edtProgramName.text.toString())) {
            TipsToast.showTips(R.string.the_name_is_already_in_use_in_the_program)
            return false
        }

        if (lcAppDb != null) {
            if (!TextUtils.equals(lcAppDb!!.appName, binding.edtProgramName.text.toString())) {
                val nameRepeat = CommonDao.nameRepeat(lcAppDb)
                if (nameRepeat.first) {
                    TipsToast.showTips(CommonDao.nameRepeat(binding.edtProgramName.text.toString()).second)
                    return false
                }
            }
        }
        if (lcAppDb == null) {
            val nameRepeat = CommonDao.nameRepeat(binding.edtProgramName.text.toString())
            if (nameRepeat.first) {
                TipsToast.showTips(CommonDao.nameRepeat(binding.edtProgramName.text.toString()).second)
                return false
            }
        }
        return true
    }

    override fun initScreenConfigs() {
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarColor(this, getColor(R.color.white))
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the dialog fragment before the default handling.
        conditionDialogFragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event<Any>) {
        // The event data is cast to String, so a non-String payload throws ClassCastException.
        // Setup then reruns on the main thread with the new JSON.
        if (event.code == EventCode.EVENT_TO_BUILD_M1_WITH_JSON) {
            json = event.data as String
            initData2()
        }
    }

    companion object {
        /**
         * Puts no extras, so "jsonIsNull" defaults to true and the screen opens empty.
         */
        fun toM1(context: Context) {
            val intent = Intent(context, M1BuildProgramActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Both modify entry points pass the same Type value and differ only in name.
         */
        fun startModifyProgramFromHomePage(context: Context, lcAppDbJson: String) {
            toM1(context, Type.PROGRAM_FROM_HOMEPAGE, lcAppDbJson)
        }

        fun startModifyProgramFromProgramManagement(context: Context, lcAppDbJson: String) {
            toM1(context, Type.PROGRAM_FROM_HOMEPAGE, lcAppDbJson)
        }

        /**
         * Starts the screen first. When json is non-empty, the caller's lifecycleScope sends the
         * JSON over EventBus after 500 ms. A caller that is not a ComponentActivity sends no JSON,
         * so the screen waits with nothing loaded.
         */
        private fun toM1(context: Context, whereFrom: Type, json: String? = null, keyId: String? = null) {
            val intent = Intent(context, M1BuildProgramActivity::class.java)
            intent.putExtra("type", whereFrom as Serializable)
            keyId?.let {
                intent.putExtra("id", keyId)
            }
            val jsonIsNull = json.isNullOrEmpty()
            intent.putExtra("jsonIsNull", jsonIsNull)
            context.startActivity(intent)
            // An empty or null json has already told the screen to set itself up empty, so no
            // event is sent.
            if (jsonIsNull) return
            (context as? ComponentActivity)?.lifecycleScope?.launch {
                delay(500)
                EventBusUtil.sendEvent(Event(EventCode.EVENT_TO_BUILD_M1_WITH_JSON, json))
            }
        }
    }
}
