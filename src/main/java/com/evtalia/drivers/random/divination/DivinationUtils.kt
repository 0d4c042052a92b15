/*
 * Picks a divination result and shows it in a floating window. startRandom parses the JSON sign
 * list that DivinationParams generates for the enabled mode. It takes the entry at the 1-based
 * most frequent number and passes it to a callback. showActivityDivinationWindow then binds that
 * entry into a landscape-only popup, which switches from its result panel to its detail panel
 * after one second. Both methods read the same isChecked64 and isChecked109 flags. When both flags
 * are set, the 64 list supplies the entry, while the 109 level lookup is applied to the image
 * last.
 */
package com.evtalia.drivers.random.divination

import android.content.res.Configuration
import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringBackDraggable
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.interpreter.db.DivinationDb
import com.evtalia.lib_drivers.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DivinationUtils {
    /**
     * The callback receives null when neither flag is set or when parsing yields null.
     */
    fun startRandom(divinationParams: DivinationParams, block: (DivinationDb?) -> Unit) {
        var randomInfo = if (divinationParams.isChecked109) {
            GsonUtils.fromJson<MutableList<DivinationDb>>(
                DivinationParams.generateSign109List(),
                object :
                    TypeToken<MutableList<DivinationDb>>() {}.type
            )
                ?.let {
                    //观音
                    val find = DivinationParams.findMostOccurringNumber109()
                    // The most frequent number is 1-based, so a result of 1 maps to index 0.
                    return@let it[find - 1]
                }
        } else null
        // Runs after the 109 branch and replaces its result whenever isChecked64 is true;
        // otherwise the 109 result, or null, is kept.
        randomInfo = if (divinationParams.isChecked64) {
            GsonUtils.fromJson<MutableList<DivinationDb>>(DivinationParams.generateSign64List(),
                object :
                    TypeToken<MutableList<DivinationDb>>() {}.type
            )
                ?.let {
                    val find = DivinationParams.findMostOccurringNumber64()
                    //易经
                    return@let it[find - 1]
                }
        } else randomInfo
        block.invoke(randomInfo)
    }

    fun showActivityDivinationWindow(divinationDb: DivinationDb?, divinationParams: DivinationParams?) {
        // Returns silently when there are no params or no top activity.
        requireNotNull(divinationParams) { return }
        val topActivity = requireNotNull(ActivityUtils.getTopActivity()) { return }
        // Open floating windows are cancelled before the orientation check, so in portrait any
        // open popup is dismissed and nothing new is shown.
        EasyWindow.cancelAll()
        // 仅横屏时显示
        if (topActivity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        val draggable = SpringBackDraggable(0)
        draggable.setAllowMoveToScreenNotch(false)
        EasyWindow.with(topActivity)
            .setContentView(R.layout.activity_divinatioin_drive_in_pop)
            .setGravity(Gravity.CENTER)
            .setYOffset(200)
            .setDraggable(draggable)
            .setBackgroundDimAmount(0.75f)
            .setOnWindowLifecycle(object : EasyWindow.OnWindowLifecycle {
                override fun onWindowShow(easyWindow: EasyWindow<*>?) {
                    requireNotNull(easyWindow) { return }
                    requireNotNull(divinationDb) { return }
                    with(easyWindow) {
                        val ivResult = findViewById<ImageView>(R.id.iv_result)
                        val tvResultDivinationOrder =
                            findViewById<TextView>(R.id.tv_result_divination_order)
                        val tvResultDivinationLabel =
                            findViewById<TextView>(R.id.tv_result_divination_label)
                        val tvResultDetailOrder =
                            findViewById<TextView>(R.id.tv_result_detail_order)
                        val tvResultDetailLabel =
                            findViewById<TextView>(R.id.tv_result_detail_label)
                        val tvHtml = findViewById<TextView>(R.id.tv_html)
                        val clResult = findViewById<ConstraintLayout>(R.id.cl_result)
                        val clResultDetail = findViewById<ConstraintLayout>(R.id.cl_result_detail)
                        val ivResultDetail = findViewById<ImageView>(R.id.iv_result_detail)
                        // Tapping the detail panel closes the popup.
                        clResultDetail.click {
                            easyWindow.cancel()
                        }
                        ivResultDetail.click {

                        }
                        tvResultDivinationOrder.text = divinationDb.name
                        tvResultDivinationLabel.text = divinationDb.title
                        tvResultDetailOrder.text = divinationDb.name
                        tvResultDetailLabel.text = divinationDb.title
                        //易经
                        if (divinationParams.isChecked64) {
                            // In 64 mode the labels show only the text inside the title's
                            // parentheses; in 109 mode they keep the full title.
                            tvResultDivinationLabel.text = extractContent(divinationDb.title)
                            tvResultDetailLabel.text = extractContent(divinationDb.title)
                            DivinationParams.getYiJing64LevelByName(divinationDb.level)?.let {
                                ivResult.setImageResource(it.resId)
                            }
                        }
                        //观音
                        if (divinationParams.isChecked109) {
                            // Runs after the 64 branch, so with both flags set, this image is the
                            // one left whenever the 109 lookup finds a level.
                            DivinationParams.getGuanYin109LevelByName(divinationDb.level)?.let {
                                ivResult.setImageResource(it.resId)
                            }
                        }
                        // Flag 0 selects the legacy HTML parsing mode.
                        tvHtml.text = Html.fromHtml(divinationDb.description, 0)
                        // After one second on the main thread, the summary panel is hidden and the
                        // detail panel is shown; the job runs in GlobalScope, so it is not tied to
                        // the window's lifetime.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(1000)
                            clResult.gone()
                            clResultDetail.visible()
                        }
                    }
                }
            }).show()
    }

    // 取括号内的内容，失败时返回原文
    fun extractContent(s: String): String {
        return try {
            // Takes the text between the first "(" and the first ")", so "a(bc)d" gives "bc". With
            // no "(", the start index becomes 0, so "ab)c" gives "ab". A missing ")" or a ")"
            // before the "(" throws, and the original string is returned.
            s.substring(s.indexOf("(") + 1, s.indexOf(")"))
        } catch (e: Exception) {
            e.printStackTrace()
            s
        }
    }
}
