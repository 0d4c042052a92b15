/*
 * Runs one random draw per tap of the start button and shows it in stages. Parameters arrive as
 * JSON in the "divinationParams" intent extra, or as a default DivinationParams when the extra is
 * missing, and are parsed into a field that both initView and onNewIntent fill. startRandom gets a
 * result from DivinationUtils, fills both panels, stores the result in the app map and the history
 * DAO, and then reveals the result panel and later the detail panel. The close button steps back
 * from the detail panel to the result panel before it finishes the activity, and the history popup
 * lists what the DAO has stored.
 */
package com.evtalia.drivers.random.divination

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import com.evtalia.common.utils.logI
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.base.pop.BasePopupWindow
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.toggleVisibility
import com.evtalia.framework.ext.visible
import com.evtalia.framework.glide.pauseGif
import com.evtalia.framework.glide.resumeGif
import com.evtalia.framework.glide.setResourceIdGif
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.interpreter.dao.DivinationDao
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.ActivityDivinatioinBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DivinationActivity : BaseDataBindActivity<ActivityDivinatioinBinding>() {

    /**
     * Raw JSON is kept so that a later intent without the extra reuses the previous parameters
     * instead of falling back to defaults.
     */
    private var divinationParamsStr: String? = null

    /**
     * Read only when start is tapped, so parameters replaced by onNewIntent take effect on the
     * next draw.
     */
    private var divinationParams: DivinationParams? = null

    private var divinationHistoryPopup: BasePopupWindow? = null
    /**
     * Assigned by the builder's second callback, and stays null until that callback has run.
     */
    private var divinationHistoryAdapter: DivinationHistoryPopup.DivinationHistoryAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // These are distinct single-bit flags, so adding them gives the same mask as OR-ing them:
        // the window can show over the lock screen and turn the screen on.
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    + WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        logI(TAG!!, "initView()")

        // The extra wins over the stored value, which is still null on first creation, so a launch
        // without the extra ends up with serialized defaults.
        this.divinationParamsStr = intent?.extras?.getString("divinationParams")
            ?: divinationParamsStr
        if (divinationParamsStr == null) {
            divinationParamsStr = GsonUtil.toJson(DivinationParams())
        }
        logI(TAG!!, "divinationParamsStr = $divinationParamsStr")
        divinationParams = GsonUtil.toBean(divinationParamsStr, DivinationParams::class.java)

        // If parsing returned null, taps do nothing.
        mBinding.btnStart.click {
            divinationParams?.let {
                startRandom(it)
            }
        }
        // Acts as a step back: the detail panel is handled first, then the result panel. The
        // activity finishes only when neither panel is visible.
        mBinding.ivClose.click {
            val ivNormal: AppCompatImageView = mBinding.ivNormal
            if (mBinding.clResultDetail.isVisible) {
                mBinding.clResultDetail.toggleVisibility()
                if (!mBinding.clResultDetail.isVisible
                    && !mBinding.clResult.isVisible
                ) {
                    ivNormal.visible()
                    // Posting defers the pause to the view's message queue, so it runs after the
                    // visibility change.
                    ivNormal.post {
                        ivNormal.pauseGif()
                    }
                }
            } else if (mBinding.clResult.isVisible) {
                mBinding.clResult.toggleVisibility()
                if (!mBinding.clResultDetail.isVisible
                    && !mBinding.clResult.isVisible
                ) {
                    ivNormal.visible()
                    ivNormal.post {
                        ivNormal.pauseGif()
                    }
                }
            } else {
                this.finish()
            }
        }

        // 占卜历史
        divinationHistoryPopup =
            DivinationHistoryPopup.Builder(this, {
                showLoading("正在清除...")
                // The loading indicator is dismissed only after deleteAllDivinationHistory
                // returns.
                GlobalScope.launch(Dispatchers.Main) {
                    DivinationDao.deleteAllDivinationHistory()
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                    }
                }
            }, {
                divinationHistoryAdapter = it
            }).create()
        // The list is reloaded from the DAO on every open, so it includes entries inserted by
        // earlier draws.
        mBinding.tvHistory.click {
            divinationHistoryPopup?.let {
                divinationHistoryAdapter
                    ?.setList(DivinationDao.getDivinationHistoryList())
                it.showAtLocation(mBinding.root, Gravity.CENTER, 0, 0)
            }
        }

        val ivNormal: AppCompatImageView = mBinding.ivNormal
        // The GIF is paused in its load callback, so it rests as a still image until a draw
        // resumes it.
        ivNormal.setResourceIdGif(com.evtalia.common.R.mipmap.ic_launcher) {
            ivNormal.post {
                ivNormal.pauseGif()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The button is disabled during a draw, so a running animation is not paused when the
        // activity resumes.
        if (mBinding.btnStart.isEnabled) {
            val ivNormal: AppCompatImageView = mBinding.ivNormal
            ivNormal.post {
                ivNormal.pauseGif()
            }
        }
    }

    private fun startRandom(divinationParams: DivinationParams) {
        val binding = mBinding
        binding.ivNormal.visible()
        binding.clResult.invisible()
        binding.clResultDetail.invisible()
        DivinationUtils.startRandom(divinationParams) {
            // A null result changes nothing beyond the reset above, and the button stays enabled.
            if (it != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Stops overlapping draws until this is set back to true at the end of the
                    // coroutine.
                    binding.btnStart.isEnabled = false
                    binding.tvResultDivinationOrder.text = it.name
                    binding.tvResultDivinationLabel.text = it.title
                    binding.tvResultDetailOrder.text = it.name
                    binding.tvResultDetailLabel.text = it.title
                    if (divinationParams.isChecked64) {
                        binding.tvResultDivinationLabel.text = DivinationUtils.extractContent(it.title)
                        binding.tvResultDetailLabel.text = DivinationUtils.extractContent(it.title)
                        val yiJing64Level = DivinationParams.getYiJing64LevelByName(it.level)
                        if (yiJing64Level != null) {
                            binding.ivResult.setImageResource(yiJing64Level.resId)
                        }
                    }
                    // If both modes are checked, this image is set last and replaces the 64 one.
                    if (divinationParams.isChecked109) {
                        val guanYin109Level = DivinationParams.getGuanYin109LevelByName(it.level)
                        if (guanYin109Level != null) {
                            binding.ivResult.setImageResource(guanYin109Level.resId)
                        }
                    }
                    if (divinationParams.isTurnOnAnimation) {
                        binding.ivNormal.resumeGif()
                        // With animation on, the detail panel appears about 6 seconds after the
                        // tap (3 s of animation plus 3 s of result). Without it, the delay is
                        // about 3 seconds.
                        delay(3000)
                    }
                    // Stamped before both stores, so the app map and the history share the same
                    // time.
                    it.updateTime = System.currentTimeMillis()
                    QLAppHelper.putAppMapValue(divinationParams.driveOutId, it)
                    DivinationDao.insertOrUpdateDivinationHistory(it)
                    binding.ivNormal.invisible()
                    binding.clResult.visible()
                    binding.ivNormal.pauseGif()
                    // Scrolls to the top so that a new result is not shown at the old scroll
                    // offset.
                    binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                    delay(3000)
                    binding.clResult.invisible()
                    binding.clResultDetail.visible()
                    binding.tvHtml.text = Html.fromHtml(it.description, Html.FROM_HTML_MODE_LEGACY)
                    binding.btnStart.isEnabled = true
                }
            }
        }
    }

    /**
     * Repeats the parsing in initView. The click listeners read the field, so they pick up the new
     * parameters without being registered again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        divinationParamsStr = intent?.extras?.getString("divinationParams")
            ?: divinationParamsStr
        logI(TAG!!, "divinationParamsStr = $divinationParamsStr")
        if (divinationParamsStr == null) {
            divinationParamsStr = GsonUtil.toJson(DivinationParams())
        }
        divinationParams = GsonUtil.toBean(divinationParamsStr, DivinationParams::class.java)
    }
}
