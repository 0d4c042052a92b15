package com.evtalia.main

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.common.constant.Type
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.db.DraftBoxDb
import com.evtalia.interpreter.dao.DraftBoxDao
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.Event
import com.blankj.utilcode.util.GsonUtils
import com.evtalia.common.view.SaveSaveAsButton
import com.evtalia.drivers.InitDb
import com.evtalia.drivers.dice.DiceActivity
import com.evtalia.drivers.random.basicrandom.Params
import com.evtalia.drivers.random.divination.DivinationParams
import com.evtalia.drivers.random.turntable.TurnTableData
import com.evtalia.interpreter.Interpreter
import com.evtalia.interpreter.dao.DriverDao
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.config.VarParamsEnum
import com.evtalia.interpreter.data.VarParamsBean
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.drivers.sensor.shake.ShakeParams
import com.evtalia.main.ui.fragment.SelectVariableFragment
import com.chad.library.adapter.base.entity.node.BaseNode
import org.robolectric.shadows.ShadowSettings
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.main.app.QLApplication
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.ui.BuildSimpleProgramActivity
import com.evtalia.main.ui.adapter.DriveAdapter
import com.evtalia.main.ui.adapter.multiitem.ProgrammingAreaAdapter
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.blankj.utilcode.util.SPUtils
import java.time.Duration

/** The grid builder: lists, placing, the parameter popup and saving (a tall screen leaves the lists room). */
@Config(qualifiers = "w411dp-h1600dp")
class GridBuilderTest : MainTestBase() {

    @Before
    fun catalogue() = InitDb.init()

    private fun open(type: Type = Type.BUILD_SIMPLE_PROGRAM) = Robolectric.buildActivity(
        BuildSimpleProgramActivity::class.java, Intent().putExtra("type", type)
    ).setup().get().also { idle() }

    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the first category holding a plain driver and taps that driver once. */
    private fun tapPlain(adapter: DriveAdapter, rv: RecyclerView): BaseDrive {
        val category = adapter.data.indexOfFirst { node -> node is RootNode && node.childNode!!.any { plain((it as ItemNode).baseModel as BaseDrive) } }
        row(rv, category).findViewById<View>(R.id.tv_category)!!.performClick()
        idle()
        val position = adapter.data.indexOfFirst { it is ItemNode && plain(it.baseModel as BaseDrive) }
        row(rv, position).findViewById<View>(R.id.cl_drive_in)!!.performClick()
        pause(400)
        return (adapter.data[position] as ItemNode).baseModel as BaseDrive
    }

    /** Opens the category listing driver [id] and taps the driver (twice: a double tap). */
    private fun tap(adapter: DriveAdapter, rv: RecyclerView, id: String, twice: Boolean = false): RootNode {
        val category = adapter.data.indexOfFirst { n -> n is RootNode && n.childNode!!.any { ((it as ItemNode).baseModel as BaseDrive).id() == id } }
        val root = adapter.data[category] as RootNode
        row(rv, category).findViewById<View>(R.id.tv_category)!!.performClick()
        idle()
        val cell = row(rv, adapter.data.indexOfFirst { it is ItemNode && (it.baseModel as BaseDrive).id() == id }).findViewById<View>(R.id.cl_drive_in)!!
        cell.performClick()
        if (twice) cell.performClick()
        pause(400)
        return root
    }

    private fun BaseDrive.id() = if (this is DriverInDb) id else (this as DriverOutDb).id

    private fun placed(a: BuildSimpleProgramActivity) =
        (a.mBinding.programmingRecyclerView.adapter as ProgrammingAreaAdapter).data.map { it.model }.filter { !it.isNull }

    private fun View.seen() = isShown && android.graphics.Rect().let { getGlobalVisibleRect(it) && it.height() == height && height > 0 }

    @Test
    @Config(application = QLApplication::class, qualifiers = "w360dp-h640dp")
    fun fromTheHomePageAFingerOpensTheConditionDrawerAndPlacesADriver() {
        SPUtils.getInstance().put("first_time_enter_app", false)
        SPUtils.getInstance().put("first_time_enter_guide", false)
        com.evtalia.framework.utils.MMKVUtils.putBoolean("guide_portrait", false)
        logIn()
        val home = homePage()
        pause(1500)
        // a new user leaves the tour at its first step
        windowView(R.id.text_view).let { finger(it.rootView, it) }
        windowView(R.id.tv_confirm).let { finger(it.rootView, it) }
        finger(home.window.decorView, home.findViewById(com.evtalia.common.R.id.centerIcon)!!)
        val chooser = ShadowDialog.getLatestDialog()
        finger(chooser.window!!.decorView, chooser.findViewById(R.id.gjLi)!!)
        val a = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java, started(home)).setup().get()
        pause(4000)
        finger(a.window.decorView, a.mBinding.rightBar!!)
        pause(400)

        val rv = a.mBinding.conditionRecyclerView
        val adapter = a.conditionAdapter
        val category = adapter.data.indexOfFirst { n -> n is RootNode && n.childNode!!.any { plain((it as ItemNode).baseModel as BaseDrive) } }
        val header = row(rv, category).findViewById<View>(R.id.tv_category)!!
        assertTrue(rv.seen() && header.seen())
        finger(a.window.decorView, header)
        val position = adapter.data.indexOfFirst { it is ItemNode && plain(it.baseModel as BaseDrive) }
        val cell = row(rv, position).findViewById<View>(R.id.cl_drive_in)!!
        assertTrue(cell.seen())
        finger(a.window.decorView, cell)
        pause(800)
        val drive = (adapter.data[position] as ItemNode).baseModel as DriverInDb
        assertTrue(placed(a).any { it is DriverInDb && it.id == drive.id })
        assertTrue(a.mBinding.programmingRecyclerView.seen())
    }

    @Test
    fun theBuilderComesBackAfterItsProcessWasKilled() {
        // the system hands back a saved state, while the app's memory that kept the grid is gone
        val a = Robolectric.buildActivity(
            BuildSimpleProgramActivity::class.java, Intent().putExtra("type", Type.BUILD_SIMPLE_PROGRAM)
        ).setup(android.os.Bundle()).get().also { idle() }
        assertTrue((a.mBinding.conditionRecyclerView.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun pickingAConditionAndAnActionPlacesThemAndSavingStoresTheNamedProgram() {
        val a = open()
        val condition = tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView) as DriverInDb
        val action = tapPlain(a.actionAdapter, a.mBinding.actionRecyclerView) as DriverOutDb
        val onGrid = placed(a)
        assertTrue(onGrid.any { it is DriverInDb && it.id == condition.id })
        assertTrue(onGrid.any { it is DriverOutDb && it.id == action.id })

        a.mBinding.etName.setText("Morning")
        a.mBinding.btnBuildTheProgram.performClick()
        // the program is stored, then its blocks
        waitFor { LcAppDao.getAllAppList().any { it.appName == "Morning" && it.blocks.isNotEmpty() } }
        val saved = LcAppDao.getAllAppList().single { it.appName == "Morning" }
        assertEquals(1, saved.blocks.size)
    }

    @Test
    fun anUnnamedProgramTakesTheNumberAfterTheHighestOfItsActionsName() {
        val a = open()
        tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView)
        tapPlain(a.actionAdapter, a.mBinding.actionRecyclerView)
        val prefix = (a.mBinding.programmingRecyclerView.adapter as ProgrammingAreaAdapter).data
            .first { it.itemType == 4 && !it.model.isNull }.driveOutDb.name
        for (n in listOf(9, 10)) {
            assertTrue(LcAppDao.saveOrUpdateLcAppDb(LcAppDb().apply { appName = prefix + n; type = 2; enable = 1; blocks = mutableListOf() }))
        }
        a.mBinding.btnBuildTheProgram.performClick()
        waitFor { LcAppDao.getAllAppList().any { it.appName == prefix + 11 } }
        assertEquals(prefix + 11, a.mBinding.etName.text.toString())
    }

    @Test
    @Config(application = QLApplication::class)
    fun aProgramSavedFromProgramManagementIsInMyProgramsOnReturn() {
        SPUtils.getInstance().put("first_time_enter_app", false)
        SPUtils.getInstance().put("first_time_enter_guide", false)
        logIn()
        val home = homePage()
        finger(home.window.decorView, home.findViewById(com.evtalia.common.R.id.tv_third)!!)
        val mine = fragments(home).filterIsInstance<com.evtalia.main.ui.fragment.ProgramFragment>().single().mBinding!!.recyclerView
        finger(home.window.decorView, home.findViewById(com.evtalia.common.R.id.centerIcon)!!)
        val chooser = ShadowDialog.getLatestDialog()
        finger(chooser.window!!.decorView, chooser.findViewById(R.id.gjLi)!!)
        val a = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java, started(home)).setup().get()
        tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView)
        tapPlain(a.actionAdapter, a.mBinding.actionRecyclerView)
        a.mBinding.etName.setText("Morning")
        a.mBinding.btnBuildTheProgram.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false } // its loading closes
        a.onBackPressed()
        waitFor { mine.adapter!!.itemCount > 0 }
        settle()
        assertEquals(1, mine.adapter!!.itemCount)
        assertEquals("Morning", row(mine, 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    @Test
    @Config(application = com.evtalia.main.app.QLApplication::class)
    fun aGameFromItsCategoryOpensWhenTheProgramsConditionHolds() {
        val a = open()
        tap(a.conditionAdapter, a.mBinding.conditionRecyclerView, "SJ15I00010")
        val category = tap(a.actionAdapter, a.mBinding.actionRecyclerView, "SJR0O00010")
        assertEquals("随机小程序", (category.baseModel as CategoryOutDb).name)
        a.mBinding.etName.setText("Dice when flying")
        a.mBinding.btnBuildTheProgram.performClick()
        waitFor { LcAppDao.getRunAppList().isNotEmpty() }
        try {
            Settings.System.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
            var started: Intent? = null
            waitFor { started = shadowOf(app).nextStartedActivity; started != null }
            assertEquals(DiceActivity::class.java.name, started!!.component!!.className)
        } finally {
            Interpreter.getInstance().stopWhile()
        }
    }

    /** Types [first] into the first row of a panel's [list], adds a row with its add button and types [second] there. */
    private fun twoItems(list: RecyclerView, value: Int, first: String, second: String) {
        fun item(position: Int, id: Int): View {
            settle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!
        }
        (item(0, value) as TextView).text = first
        item(0, com.evtalia.lib_drivers.R.id.btn_add_item).performClick()
        (item(1, value) as TextView).text = second
    }

    /** Opens the basic randoms panel with its options list turned on. */
    private fun basicRandomsOptions(): View {
        val a = open()
        tap(a.actionAdapter, a.mBinding.actionRecyclerView, "SJR0O00040", twice = true)
        val panel = a.dialog!!.contentView
        panel.findViewById<View>(com.evtalia.lib_drivers.R.id.cb_options)!!.performClick()
        return panel
    }

    /** Saves the basic randoms panel and reads back what it stored. */
    private fun saveBasicRandoms(panel: View): Params {
        panel.findViewById<SaveSaveAsButton>(R.id.btn_save)!!.getSaveBtn().performClick()
        settle()
        return GsonUtils.fromJson(DriverDao.getDriverOutDbById("SJR0O00040").params, Params::class.java)
    }

    @Test
    fun basicRandomsPanelTakesTwoOptions() {
        val panel = basicRandomsOptions()
        twoItems(panel.findViewById(com.evtalia.lib_drivers.R.id.rv_options)!!, com.evtalia.lib_drivers.R.id.et_value, "红", "蓝")
        val saved = saveBasicRandoms(panel)
        assertEquals(listOf("红", "蓝"), saved.options.items.map { it.content })
    }

    @Test
    fun aCharacterTypedAfterABasicRandomOptionsVariableIsKept() {
        val panel = basicRandomsOptions()
        val list = panel.findViewById<RecyclerView>(com.evtalia.lib_drivers.R.id.rv_options)!!
        settle()
        val options = list.adapter as com.evtalia.drivers.random.basicrandom.OptionsAdapter
        // as the variable picker leaves the row
        options.data[0].apply { varBean = VarParamsBean().apply { name = "颜色" }; isUseVar = true }
        options.notifyItemChanged(0)
        settle()
        val value = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(com.evtalia.lib_drivers.R.id.et_value)!!
        assertEquals("颜色", value.text.toString())
        value.append("红")
        val saved = saveBasicRandoms(panel)
        assertEquals("红", saved.options.items[0].content)
    }

    @Test
    fun theTurntablesPanelGivesEachOfItsTwoEntriesItsShare() {
        ShadowSettings.setCanDrawOverlays(true)
        val a = open()
        tap(a.actionAdapter, a.mBinding.actionRecyclerView, "SJR0O00020", twice = true)
        val panel = a.dialog!!.contentView
        twoItems(panel.findViewById(com.evtalia.lib_drivers.R.id.rcv_random_term)!!, com.evtalia.lib_drivers.R.id.edt_value, "吃饭", "睡觉")
        panel.findViewById<View>(com.evtalia.common.R.id.tv_tab_one)!!.performClick() // the wheel is drawn by the shares
        panel.findViewById<SaveSaveAsButton>(R.id.btn_save)!!.getSaveBtn().performClick()
        settle()
        val saved = GsonUtils.fromJson(DriverDao.getDriverOutDbById("SJR0O00020").params, TurnTableData::class.java)
        assertEquals(listOf(50f, 50f), saved.randomTermList.map { it.probability })
    }

    @Test
    fun savingAGameAsANewActionPairsNoDivinationCondition() {
        val a = open()
        tap(a.actionAdapter, a.mBinding.actionRecyclerView, "SJR0O00010", twice = true)
        val panel = a.dialog!!.contentView
        panel.findViewById<EditText>(R.id.et_custom_name)!!.setText("My dice")
        panel.findViewById<SaveSaveAsButton>(R.id.btn_save)!!.getSaveAsBtn().performClick()
        settle()
        assertTrue(DriverDao.getDriverOutDbs(null, -1).any { it.paramsName == "My dice" })
        assertEquals(listOf("SJR0I00020"), DriverDao.getDriverInDbs(null, -1).filter { it.categoryId == "R0" }.map { it.id })
    }

    @Test
    fun theListFootersNameMoreConditionsAndMoreResults() {
        val a = open()
        assertEquals("更多条件", (a.conditionAdapter.footerLayout!!.getChildAt(0) as TextView).text.toString())
        assertEquals("更多结果", (a.actionAdapter.footerLayout!!.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aDoubleTapOnAListedDriverOpensItsParameterPopup() {
        val a = open()
        val rv = a.mBinding.conditionRecyclerView
        val drive = tapPlain(a.conditionAdapter, rv)
        val position = a.conditionAdapter.data.indexOfFirst { it is ItemNode && it.baseModel == drive }
        val cell = row(rv, position).findViewById<View>(R.id.cl_drive_in)!!
        cell.performClick()
        cell.performClick()
        idle()
        val popup = a.dialog
        assertNotNull(popup)
        assertEquals(R.id.cl_root_condition, popup!!.contentView.id)
    }

    private fun BaseNode.isDriver(id: String) = this is ItemNode && (baseModel as? DriverInDb)?.id ?: (baseModel as? DriverOutDb)?.id == id

    /** Double-taps the listed driver [id] in [adapter]'s list and returns the parameter popup it opens. */
    private fun popupOf(a: BuildSimpleProgramActivity, adapter: DriveAdapter, rv: RecyclerView, id: String): BasePopupWindow {
        val category = adapter.data.indexOfFirst { it is RootNode && it.childNode!!.any { child -> child.isDriver(id) } }
        row(rv, category).findViewById<View>(R.id.tv_category)!!.performClick()
        idle()
        return popupOfShown(a, adapter, rv, id)
    }

    /** Double-taps the driver [id] in its category, which is open already, and returns the popup it opens. */
    private fun popupOfShown(a: BuildSimpleProgramActivity, adapter: DriveAdapter, rv: RecyclerView, id: String): BasePopupWindow {
        val cell = row(rv, adapter.data.indexOfFirst { it.isDriver(id) }).findViewById<View>(R.id.cl_drive_in)!!
        cell.performClick()
        cell.performClick()
        idle()
        return a.dialog!!
    }

    @Test
    fun theBatteryPopupShowsThePickedModeOnlyWithItsEditorInView() {
        val a = open()
        val popup = popupOf(a, a.conditionAdapter, a.mBinding.conditionRecyclerView, "SJ0BI00010").contentView
        val onSide = popup.findViewById<View>(com.evtalia.lib_drivers.R.id.a4_1)!!
        assertTrue(onSide.findViewById<View>(com.evtalia.lib_drivers.R.id.check_a)!!.seen()) // 达成, the mode picked
        assertFalse(onSide.findViewById<View>(com.evtalia.lib_drivers.R.id.edt_b2)!!.isShown) // 持续达成 is not
        assertTrue(popup.findViewById<View>(com.evtalia.lib_drivers.R.id.tv_tab0)!!.seen()) // the battery's own comparison
    }

    private fun shakeParams() = GsonUtil.toBean(DriverDao.getDriverInDbById("SJ00I00010").params, ShakeParams::class.java)

    /** Opens the shake condition's popup from the list and taps its count field, which opens the keypad and variable picker. */
    private fun shakeCountTapped(a: BuildSimpleProgramActivity): BasePopupWindow {
        shadowOf(app).grantPermissions(android.Manifest.permission.BODY_SENSORS)
        val popup = popupOf(a, a.conditionAdapter, a.mBinding.conditionRecyclerView, "SJ00I00010")
        popup.contentView.findViewById<View>(R.id.et_shake_times)!!.performClick()
        settle()
        return popup
    }

    @Test
    @Config(application = QLApplication::class)
    fun thePopupSavesTheParametersKeyedIn() {
        val a = open()
        val popup = shakeCountTapped(a)
        windowView(R.id.number_layout).findViewById<View>(R.id.btn_num7)!!.let { finger(it.rootView, it) }
        popup.contentView.findViewById<View>(R.id.btn_save_new)!!.performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals(7, shakeParams().shakeNumber)
    }

    @Test
    @Config(application = QLApplication::class)
    fun aNewAskingPopupConditionKeepsTheSecondsAndVoiceTextKeyed() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val a = open()
        val popup = popupOf(a, a.conditionAdapter, a.mBinding.conditionRecyclerView, "SJ24I00010")
        popup.contentView.findViewById<View>(R.id.et_seconds)!!.performClick()
        settle()
        for (key in intArrayOf(R.id.btn_num1, R.id.btn_num2)) windowView(R.id.number_layout).findViewById<View>(key)!!.let { finger(it.rootView, it) }
        val voice = popup.contentView.findViewById<EditText>(R.id.et_voice_broadcast)!!
        assertFalse(voice.isShown) // the voice text is asked for only once the voice switch is on
        (voice.parent.parent as View).findViewById<android.widget.CompoundButton>(com.evtalia.lib_drivers.R.id.switch_right)!!.isChecked = true
        assertTrue(voice.isShown)
        voice.setText("该出门了")
        popup.contentView.findViewById<View>(R.id.btn_save_new)!!.performClick()
        idle()
        val made = DriverDao.getDriverInDbs(null, -1).single { it.categoryId == "24" && it.type == 5 }
        val params = GsonUtil.toBean(made.params, com.evtalia.drivers.popup.PopupA3Params::class.java)
        assertEquals("12", params.num.`val`.toString())
        assertEquals("该出门了", params.text.`val`.toString())
    }

    @Test
    @Config(application = QLApplication::class)
    fun aVariablePickedIntoANumberFieldIsSaved() {
        DriverDao.insertOrUpdateDriverIn(DriverInDb().apply {
            id = "VAR_T1"; originalId = "VAR_T1"; categoryId = "B0"; name = "Counter"; type = 1
            params = GsonUtil.toJson(VarParamsBean().apply { type = VarParamsEnum.NUM.ordinal; setVal("5") })
        })
        val a = open()
        val popup = shakeCountTapped(a)
        windowView(R.id.rb_get_var).let { finger(it.rootView, it) }
        settle()
        windowView(R.id.cl_custom_variables).let { finger(it.rootView, it) }
        settle()
        val page = a.supportFragmentManager.fragments.filterIsInstance<SelectVariableFragment>().single { it.arguments?.getInt("type") == 1 }
        page.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.text_view)!!.performClick()
        popup.contentView.findViewById<View>(R.id.btn_save_new)!!.performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals("VAR_T1", shakeParams().getFirst())
    }

    @Test
    @Config(application = QLApplication::class)
    fun anEmptyLedTextIsRefusedWithTheFieldsHint() {
        ShadowSettings.setCanDrawOverlays(true)
        val a = open()
        val popup = popupOf(a, a.actionAdapter, a.mBinding.actionRecyclerView, "SJ16O00101")
        val before = DriverDao.getDriverOutDbById("SJ16O00101").params
        popup.contentView.findViewById<EditText>(R.id.et_led_content)!!.setText("")
        popup.contentView.findViewById<View>(R.id.btn_save_new)!!.performClick()
        idle()
        assertEquals("请输入字幕内容", lastTip())
        assertTrue(popup.isShowing)
        assertEquals(before, DriverDao.getDriverOutDbById("SJ16O00101").params)
    }

    @Test
    fun theRingVolumePanelSavedAsShownSetsHalfTheVolume() {
        val a = open()
        val popup = popupOf(a, a.actionAdapter, a.mBinding.actionRecyclerView, "SJ12O00050")
        popup.contentView.findViewById<SaveSaveAsButton>(R.id.btn_save)!!.getSaveBtn().performClick()
        settle()
        val saved = GsonUtils.fromJson(DriverDao.getDriverOutDbById("SJ12O00050").params, com.evtalia.drivers.ringing.RingingData::class.java)
        assertEquals(0.5f, saved.num1 / saved.maxNum, 0.05f) // the 50 % its slider shows, not 0 of 0
    }

    @Test
    fun theCalculatorsSectionAddsARowThatSavingKeeps() {
        val a = open()
        val popup = popupOf(a, a.actionAdapter, a.mBinding.actionRecyclerView, "SJ32O00010")
        val add = popup.contentView.findViewById<View>(R.id.frame)!!
        assertFalse(add.isShown) // 设置计算器 starts closed
        popup.contentView.findViewById<com.evtalia.common.view.A3Box>(R.id.a3Box)!!.constraintLayout.performClick()
        idle()
        assertTrue(add.seen())
        add.performClick()
        idle()
        assertEquals(2, popup.contentView.findViewById<RecyclerView>(R.id.recycler_view)!!.childCount)
        popup.contentView.findViewById<EditText>(R.id.pop1)!!.setText("3")
        popup.contentView.findViewById<View>(R.id.btn_save_new)!!.performClick() // 新建
        idle()
        val made = DriverDao.getDriverOutDbs(null, -1).single { it.categoryId == "32" && it.type == 5 }
        assertEquals(2, GsonUtil.toBean(made.params, com.evtalia.drivers.reckoner.TheReckonerData::class.java).theReckonersData.size)
    }

    @Test
    fun newOnTheDivinationTemplateMakesAnIconPairedWithAConditionThatKeepsTheLotPicked() {
        val a = open()
        val popup = popupOf(a, a.actionAdapter, a.mBinding.actionRecyclerView, "SJR0O00050")
        popup.contentView.findViewById<View>(R.id.btn_save_new)!!.performClick() // 新建
        idle()
        assertEquals(3, DriverDao.getDriverOutDbById("SJR0O00050").type)
        val made = DriverDao.getDriverOutDbs(null, -1).single { it.originalId == "SJR0O00050" && it.type == 5 }
        val paired = DriverDao.getDriverInDbsByBroId(made.broId).single()
        fun lots() = GsonUtil.toBean(DriverDao.getDriverInDbById(paired.id).params, DivinationParams::class.java)
        assertEquals(made.id, lots().driveOutId)
        pause(1000)
        val condition = popupOf(a, a.conditionAdapter, a.mBinding.conditionRecyclerView, paired.id).contentView
        condition.findViewById<android.widget.Spinner>(com.evtalia.lib_drivers.R.id.spinner_select_divination)!!.setSelection(2)
        settle()
        condition.findViewById<View>(R.id.btn_save_new)!!.performClick() // 保存
        idle()
        assertEquals(DivinationParams.YiJing64Level.MiddleMiddle, lots().selectedHexagrams64)
        pause(1000)
        val icon = popupOfShown(a, a.actionAdapter, a.mBinding.actionRecyclerView, made.id).contentView
        icon.findViewById<android.widget.CompoundButton>(com.evtalia.lib_drivers.R.id.toggle_button_animation)!!.isChecked = false
        icon.findViewById<View>(R.id.btn_save_new)!!.performClick() // 保存 on the icon made
        idle()
        assertFalse(GsonUtil.toBean(DriverDao.getDriverOutDbById(made.id).params, DivinationParams::class.java).isTurnOnAnimation)
    }

    @Test
    fun theStepCountPopupShowsTheFieldOfTheComparisonPicked() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        val a = open()
        val popup = popupOf(a, a.conditionAdapter, a.mBinding.conditionRecyclerView, "SJ00I00070")
        popup.contentView.findViewById<View>(com.evtalia.lib_drivers.R.id.tv_tab1)!!.performClick() // 小于
        idle()
        assertTrue(popup.contentView.findViewById<View>(R.id.et_step_less)!!.isShown)
        assertFalse(popup.contentView.findViewById<View>(R.id.et_step_greater)!!.isShown)
    }

    @Test
    fun theSignalPopupAsksForDbmOnlyForItsOwnRange() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val a = open()
        val popup = popupOf(a, a.conditionAdapter, a.mBinding.conditionRecyclerView, "SJ29I00010").contentView
        val start = popup.findViewById<View>(R.id.et_value_start)!!
        assertFalse(start.isShown)
        popup.findViewById<View>(com.evtalia.lib_drivers.R.id.tab6)!!.performClick()
        assertTrue(start.isShown)
    }

    @Test
    fun eachEntryLoadsTheProgramItIsHanded() {
        fun opened(type: Type, json: String): String {
            val a = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java,
                Intent().putExtra("type", type).putExtra("jsonIsNull", false)).setup().get()
            EventBusUtil.sendEvent(Event(1100, json))
            idle()
            return a.mBinding.etName.text.toString()
        }
        val app = GsonUtils.toJson(LcAppDb().apply { appName = "Edited"; type = 2 })
        assertEquals("Edited", opened(Type.PROGRAM_FROM_PROGRAM_MANAGEMENT, app))
        assertEquals("Edited", opened(Type.TREASURE_VAULT, app))
        assertEquals("Draft", opened(Type.DRAFT_BOX, GsonUtils.toJson(DraftBoxDb().apply { appName = "Draft"; programmingList = "[]" })))
    }

    @Test
    fun editingASavedProgramKeepsTheParametersItWasNotGivenAgain() {
        val a = open()
        tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView)
        tapPlain(a.actionAdapter, a.mBinding.actionRecyclerView)
        fun saved() = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false } // its loading closes
        a.mBinding.etName.setText("Own")
        a.mBinding.btnBuildTheProgram.performClick()
        saved()
        fun condition() = LcAppDao.getAllAppList().single().blocks.single().drivers.first { it.type == -1 }.exeInDriver
        // as its parameter popup stored them
        val own = com.google.gson.JsonParser.parseString(condition().params).asJsonObject.apply { addProperty("delay", 5) }.toString()
        condition().apply { params = own; monitorValue = "own"; update() }

        val edit = Robolectric.buildActivity(BuildSimpleProgramActivity::class.java,
            Intent().putExtra("type", Type.PROGRAM_FROM_PROGRAM_MANAGEMENT).putExtra("jsonIsNull", false)).setup().get()
        EventBusUtil.sendEvent(Event(1100, GsonUtils.toJson(LcAppDao.getAllAppList().single())))
        idle()
        edit.mBinding.btnBuildTheProgram.performClick()
        saved()
        assertEquals(own, condition().params)
        assertEquals("own", condition().monitorValue)
    }

    @Test
    fun leavingANewProgramKeepsItAsADraft() {
        val a = open()
        tapPlain(a.conditionAdapter, a.mBinding.conditionRecyclerView)
        a.onBackPressed()

        assertTrue(a.isFinishing)
        assertEquals(1, DraftBoxDao.getDraftBoxList().size)
    }
}
