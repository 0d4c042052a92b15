/*
 * Runs a rock-paper-scissors game screen in two modes, chosen by the FingerGuessingData that
 * arrives as JSON in the "db" intent extra: a local single-player round against random picks, or a
 * multi-player room driven by the view model. In single mode the activity animates both hands on a
 * coroutine and decides the result itself through GameData. In multi mode it only sends its
 * gesture and reacts to LiveData from the view model (room members, member type, open, countdown,
 * end result), so the view model is the source of game state. The isRunning flag is shared by both
 * modes to block overlapping rounds, and each finished round is added to the record list.
 */
package com.evtalia.drivers.fingerGuessing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtalia.common.constant.FistsNumber
import com.evtalia.common.constant.FistsStyle
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.sharing.ShareUtils
import com.evtalia.common.sharing.WXSharePopup
import com.evtalia.common.sharing.WxShareTools
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.logI
import com.evtalia.framework.base.BaseMvvmActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.dao.LcAppDao
import com.evtalia.interpreter.db.LcAppDb
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.R
import com.evtalia.lib_drivers.databinding.ActivityFingerGuessingBinding
import com.evtalia.network.viewmodel.CommonViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FingerGuessingActivity :
    BaseMvvmActivity<ActivityFingerGuessingBinding, FingerGuessingViewModel>() {
    /**
     * Shows the history newest first, because the record observer hands it a reversed copy of the
     * list.
     */
    private lateinit var recordAdapter: FgRecordAdapter
    private lateinit var fingerGuessingData: FingerGuessingData
    /**
     * Set true when a round starts and false only after its result is shown; singleStart refuses
     * to begin while it is true.
     */
    private var isRunning = false
    private lateinit var peopleAdapter: PeopleAdapter
    /**
     * Filled only when the share button is tapped, either from the local app database or from the
     * "lcAppDb" extra; it stays null if neither yields one, and sharing is then skipped.
     */
    private var lcDb: LcAppDb? = null
    private lateinit var commonViewModel: CommonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // initData runs before any view setup so fingerGuessingData is already parsed when
        // initView and isSingle read it; reading it earlier would throw, since it is lateinit.
        commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        initData()
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        // mViewModel.init gets the intent after the views and adapters exist, and initObserve
        // follows so every LiveData update lands on ready adapters.
        mViewModel.init(intent)
        initObserve()
    }

    private fun initObserve() {
        mViewModel.record.observe(this) { list->
            if (list.isNullOrEmpty()) {
                mBinding.layoutRecord.gone()
                mBinding.tvNoData.visible()
            } else {
                mBinding.layoutRecord.visible()
                mBinding.tvNoData.gone()
                recordAdapter.setData(list.reversed())
            }
        }
        mViewModel.peoples.observe(this) {list->
           peopleAdapter.setData(list)
        }
        mViewModel.memberType.observe(this) {
            // A memberType of 1 is the only value that may start the game, long-press or tap
            // members, and re-enable the button after a round; any other value only signals
            // readiness.
            if (it == 1){
                mBinding.btnStart.text = getString(R.string.start_game)
            }else{
                mBinding.btnStart.text = getString(R.string.prepare)
            }
        }
        // Closes the screen when the view model reports true, for example after this member is
        // removed.
        mViewModel.isDel.observe(this) {
                if (it) {
                    finish()
                }
        }
        mViewModel.isOpen.observe(this) {
            if (it) {
                multipleStart()
            }
        }
        mViewModel.endResult.observe(this) {
            multipleEnd(it)
        }
        mViewModel.time.observe(this) {
            // Only values of 3 or less are shown, so a longer countdown stays hidden until its
            // last three ticks.
            if (it<=3){
                mBinding.tvTime.visible()
                mBinding.tvTime.text = it.toString()
            }

        }
    }

    private fun isSingle(): Boolean {
        return fingerGuessingData.fistsNumber == FistsNumber.SINGLE_PERSON
    }

    private fun initListener() {
        mBinding.btnStart.click {
            if (isSingle()) {
                singleStart()
            } else {
                // With memberType 1 the game is started and the local round begins at once;
                // otherwise status 1 is sent. Either way the button is disabled until multipleEnd
                // re-enables it, and that happens only for memberType 1.
                if (mViewModel.memberType.value == 1){
                    mViewModel.startGame()
                    multipleStart()
                }else{
                    mViewModel.changeGameStatus(1)
                }
                mBinding.btnStart.isClickable = false
                mBinding.btnStart.isSelected = false
            }
        }
        // Each hand image passes a fixed gesture: 1 for ivHandShitou, 2 for ivHandJiandao and 3
        // for ivHandBu, matching the codes GameData and the view model use.
        mBinding.ivHandShitou.setOnClickListener {
            if (isSingle()) {
                singleStart(1)
            } else {
                multipleSetGesture(1)
            }
        }
        mBinding.ivHandJiandao.setOnClickListener {
            if (isSingle()) {
                singleStart(2)
            } else {
                multipleSetGesture(2)
            }
        }
        mBinding.ivHandBu.setOnClickListener {
            if (isSingle()) {
                singleStart(3)
            } else {
                multipleSetGesture(3)
            }
        }
        mBinding.icBack.setOnClickListener {
            finish()
        }
        mBinding.icBackWhite.setOnClickListener {
            finish()
        }
        mBinding.ivAdd.setOnClickListener {
            // Launches with startType "driver" carry only programId, so the app is found by
            // scanning every stored app's blocks and drivers for a matching exeOutDriver id; if
            // several match, the last one scanned wins. runBlocking holds the caller until that IO
            // scan finishes.
            if (intent.getStringExtra("startType") == "driver") {
                runBlocking(Dispatchers.IO) {
                    LcAppDao.getAllAppList().forEach { db ->
                        db.blocks.forEach { blocks ->
                            blocks.drivers.forEach { drivers ->
                                drivers.exeOutDriver.id?.let { id ->
                                    if (id == intent.getIntExtra("programId", -1)) {
                                        lcDb = db
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Launches with any other startType carry the whole app as JSON in "lcAppDb",
                // which is parsed directly.
                lcDb = GsonUtils.fromJson(
                    intent.getStringExtra("lcAppDb"),
                    LcAppDb::class.java
                )
            }
            if (lcDb == null) {
                return@setOnClickListener
            }
            logI("roomId","roomId:  ${mViewModel.roomId.value!!.toInt()}")
            // Both share targets first save the app JSON with the room id through commonViewModel,
            // then share the returned web_page_url to WeChat timeline or chat; the third callback
            // does nothing.
            val shareWindow = WXSharePopup.Builder(
                this@FingerGuessingActivity,
                onShareCircle = {
                    commonViewModel.saveShareProgramOfFi(
                        token = UserServiceProvider.getUserToken() ?: "",
                        devicesSn = UserServiceProvider.getUniqueDeviceId(),
                        shareText = GsonUtils.toJson(lcDb),
                        roomId = mViewModel.roomId.value!!.toInt()
                    )
                    { response ->
                        WxShareTools(resources).onShareWebPageToTimeLine(
                            ShareUtils.getShareTitle(
                                UserServiceProvider.getUserName(),
                                lcDb!!
                            ), ShareUtils.getShareDescription(lcDb!!), response!!.web_page_url
                        )
                    }
                },
                onShareWeiXin = {
                    commonViewModel.saveShareProgramOfFi(
                        token = UserServiceProvider.getUserToken() ?: "",
                        devicesSn = UserServiceProvider.getUniqueDeviceId(),
                        shareText = GsonUtils.toJson(lcDb!!),
                        roomId = mViewModel.roomId.value!!.toInt()
                    ) { response ->
                        WxShareTools(resources).onShareWebPageToSession(
                            ShareUtils.getShareTitle(UserServiceProvider.getUserName(), lcDb!!),
                            ShareUtils.getShareDescription(lcDb!!), response!!.web_page_url
                        )
                    }
                },
                onShareLj = {

                },
            ).create()
            shareWindow.showAtLocation(mBinding.root, Gravity.CENTER, 0, 0)
        }
    }


    private fun multipleStart() {
        Glide.with(this@FingerGuessingActivity).load(R.drawable.ic_quan)
            .into(mBinding.ivCaiquan)
        isRunning = true
        // In automatic mode a random gesture is sent at once; in manual mode a prompt is shown for
        // 2 seconds and the player must tap a hand.
        if (fingerGuessingData.fistsStyle == FistsStyle.AUTOMATIC_PUNCHING) {
            multipleSetGesture(-1)
        } else {
            lifecycleScope.launch {
                mBinding.tvTime.visible()
                mBinding.tvTime.text = "请出拳"
                delay(2000)
                mBinding.tvTime.gone()
            }
        }
    }

    //-1表示随机出拳 1-3石头剪刀布
    private fun multipleSetGesture(gesture: Int) {
        // A negative gesture leaves the hand highlights unchanged in changeSelected, since it only
        // matches 1 to 3.
        mBinding.tvTime.gone()
        changeSelected(gesture)
        // For example gesture -1 becomes a random 1 to 3, while a tap of 2 is sent as 2; the same
        // value is drawn and sent so the screen matches what the room receives.
        val state2 = if (gesture < 0) getRandom() else gesture
        val hand2 = GameData.getLeftById(state2)
        Glide.with(this@FingerGuessingActivity).load(hand2?.resId)
            .into(mBinding.ivCaiquan)
        mViewModel.sendGesture(state2)
    }

    private fun multipleEnd(i: Int) {
        lifecycleScope.launch {
            mBinding.tvTime.gone()
            // Result codes from the view model: 0 draw, 1 win, 2 loss; any other value shows an
            // empty label.
            val result = when (i) {
                0 -> "平"
                1 -> "你赢了"
                2 -> "你输了"
                else -> ""
            }
            mBinding.tvGameStatus.text = result
            mBinding.tvGameStatus.visible()
            // The result stays visible for 2 seconds, and only after that is isRunning cleared and
            // the record added, so a new round cannot start during the display.
            delay(2000)
            mBinding.tvGameStatus.gone()
            isRunning = false
            if (mViewModel.memberType.value == 1) {
                mBinding.btnStart.setClickable(true)
                mBinding.btnStart.setSelected(true)
            }
            // The third argument is 2 for multi-player rounds, while singleStart passes 1.
            mViewModel.addRecord(ResultLogs(System.currentTimeMillis(), i, 2))
        }
    }

    fun changeSelected(state: Int = -1) {
        // Any value outside 1 to 3, including the default -1, changes no highlight.
        when (state) {
            1 -> {
                mBinding.ivHandShitou.isSelected = true
                mBinding.ivHandJiandao.isSelected = false
                mBinding.ivHandBu.isSelected = false
            }

            2 -> {
                mBinding.ivHandShitou.isSelected = false
                mBinding.ivHandJiandao.isSelected = true
                mBinding.ivHandBu.isSelected = false
            }

            3 -> {
                mBinding.ivHandShitou.isSelected = false
                mBinding.ivHandJiandao.isSelected = false
                mBinding.ivHandBu.isSelected = true
            }
        }
    }

    fun getRandom(): Int {
        // nextInt(3) yields 0, 1 or 2, so the result is 1, 2 or 3, one of the gesture codes.
        return Random.nextInt(3) + 1
    }

    private fun singleStart(state1: Int = -1) {
        if (isRunning) {
            ToastUtils.showLong("正在猜拳，请结束后重试")
            return
        }
        isRunning = true
        changeSelected(state1)
        // Result image 3 is shown while the hands shuffle and is replaced by the real result at
        // the end.
        val result = GameData.getResultById(3)
        Glide.with(this@FingerGuessingActivity).load(result?.resId)
            .into(mBinding.ivCenter)
        lifecycleScope.launch {
            // The range 0 until 3000 with step 100 gives 30 steps of 100 ms each, about 3 seconds
            // of shuffling; a fixed player gesture keeps the left hand still and only the right
            // one changes.
            for (i in 0..<3000 step 100) {
                delay(100)
                if (state1 < 0) {
                    setType(getRandom(), getRandom())
                } else {
                    setType(state1, getRandom())
                }
            }
            // The final left hand is drawn again when the player did not choose, so it need not
            // match the last shuffled frame.
            val state11 = if (state1 < 0) getRandom() else state1
            val state2 = getRandom()
            setType(state11, state2)
            // GameData.isWin decides the outcome from the two codes, and that same value picks the
            // result image and goes into the record.
            val r = GameData.isWin(state11, state2)
            Glide.with(this@FingerGuessingActivity).load(GameData.getResultById(r)?.resId)
                .into(mBinding.ivCenter)
            isRunning = false

            mViewModel.addRecord(ResultLogs(System.currentTimeMillis(), r, 1))
        }
    }

    /**
     * The first code goes to the left image through getLeftById and the second to the right
     * through getRightById; a code with no match loads null.
     */
    fun setType(state1: Int, state2: Int) {
        val hand = GameData.getLeftById(state1)
        val hand2 = GameData.getRightById(state2)
        Glide.with(this@FingerGuessingActivity).load(hand?.resId).into(mBinding.ivLeft)
        Glide.with(this@FingerGuessingActivity).load(hand2?.resId)
            .into(mBinding.ivRight)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Single mode hides the room bar; in automatic style only the start button is shown, in
        // manual style only the hand row is shown and the start button is hidden, since tapping a
        // hand starts the round.
        if (fingerGuessingData.fistsNumber == FistsNumber.SINGLE_PERSON) {
            mBinding.llTopMultiplePeople.gone()
            mBinding.layoutSingle.visible()
            if (fingerGuessingData.fistsStyle == FistsStyle.AUTOMATIC_PUNCHING) {
                mBinding.btnStart.visible()
                mBinding.llHand.gone()
                mBinding.viewMargin.visible()
            } else {
                mBinding.llHand.visible()
                mBinding.viewMargin.gone()
                mBinding.btnStart.gone()
            }
            mBinding.btnStart.text = getString(R.string.start_game)
        } else {
            mBinding.llTopMultiplePeople.visible()
            mBinding.layoutSingle.gone()
            if (fingerGuessingData.fistsStyle == FistsStyle.AUTOMATIC_PUNCHING) {
                mBinding.llHand.gone()
                mBinding.viewMargin.visible()
            } else {
                mBinding.llHand.visible()
                mBinding.viewMargin.gone()
            }
        }
        // The start button begins enabled and selected in both modes; multi mode disables it on
        // tap until the round ends.
        mBinding.btnStart.setClickable(true)
        mBinding.btnStart.setSelected(true)
        recordAdapter = FgRecordAdapter(this).apply {
            mBinding.rcvRecord.layoutManager = LinearLayoutManager(this@FingerGuessingActivity)
            mBinding.rcvRecord.adapter = this
        }
        // A long press flips a member's isCanDelete flag and a tap removes the member, but only
        // when memberType is 1.
        peopleAdapter = PeopleAdapter(this,onLongPress = {index ->
            if (mViewModel.memberType.value == 1){
                mViewModel.updateDelete(index,!peopleAdapter.getData()[index].isCanDelete)
            }
        }, onClick = { index ->
            if (mViewModel.memberType.value == 1){
                mViewModel.delMember(index)
            }
        })
        // Members are laid out in one horizontal row.
        mBinding.rcvPeoples.layoutManager = LinearLayoutManager(this@FingerGuessingActivity).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
        mBinding.rcvPeoples.adapter = peopleAdapter
        initListener()
    }

    override fun initData() {
        // Parses the "db" extra, which start fills from the given object and startFromH5 fills
        // from driver params.
        fingerGuessingData = GsonUtil.toBean(
            intent.getStringExtra("db"),
            FingerGuessingData::class.java
        )
    }


    companion object {
        /**
         * Starts the screen for a web-originated room only when it is not already in the
         * foreground, passing the room id, the raw app JSON and startType "h5".
         */
        fun startFromH5(
            context: Context,
            lcAppDb: String,
            fingerGuessId: Int
        ) {
            val intent = Intent(context, FingerGuessingActivity::class.java)
            if (!CommonUtils.isActivityInForeground(
                    FingerGuessingActivity::class.java
                )
            ) {
                val intent = Intent(
                    QLAppHelper.getApplication(), FingerGuessingActivity::class.java
                )
                // NEW_TASK is needed because the launch uses the application context, not an
                // activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("startType", "h5")
                intent.putExtra("roomId", fingerGuessId)
                intent.putExtra("lcAppDb", lcAppDb)
                // Every driver in every block writes the same "db" key, so the params of the last
                // driver win.
                GsonUtils.fromJson(intent.getStringExtra("lcAppDb"), LcAppDb::class.java).blocks.forEach {
                    it.drivers.forEach { driver ->
                        intent.putExtra("db",driver.exeOutDriver.params)
                    }
                }
                QLAppHelper.getApplication().startActivity(intent)
            }
        }

        /**
         * Starts the screen from a local program with the game settings as JSON and the program
         * id, which the share button later uses to find the app; it too does nothing while the
         * activity is in the foreground.
         */
        fun start(
            fingerGuessingData: FingerGuessingData,
            programId: Int
        ) {
            if (!CommonUtils.isActivityInForeground(
                    FingerGuessingActivity::class.java
                )
            ) {
                val intent = Intent(
                    QLAppHelper.getApplication(), FingerGuessingActivity::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("db", GsonUtil.toJson(fingerGuessingData))
                intent.putExtra("programId", programId)
                intent.putExtra("startType", "driver")
                QLAppHelper.getApplication().startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        logI(TAG!!,"onDestroy")
        // Disconnects the room through the view model before the base class tears the activity
        // down.
        mViewModel.disConnect()
        super.onDestroy()
    }
}
