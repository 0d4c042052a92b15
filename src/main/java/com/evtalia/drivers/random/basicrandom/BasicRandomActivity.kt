/*
 * Runs one random draw (a number, a string of characters or one of several options) described by a
 * JSON "params" extra and shows its result. initView and onNewIntent both parse that JSON into the
 * params field and then call setData. setData either shows a result already stored in params, or
 * plays a timed start-up and wires the run button. On each run, startRandom writes the drawn value
 * back into params as a string, and the click handler then reveals it after a five-second
 * animation.
 */
package com.evtalia.drivers.random.basicrandom

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.evtalia.common.R
import com.evtalia.common.utils.logI
import com.evtalia.framework.base.BaseDataBindActivity
import com.evtalia.framework.ext.click
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.invisible
import com.evtalia.framework.ext.visible
import com.evtalia.framework.glide.pauseGif
import com.evtalia.framework.glide.resumeGif
import com.evtalia.framework.glide.setResourceIdGif
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.lib_drivers.databinding.ActivityQinglianSmallAppsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasicRandomActivity : BaseDataBindActivity<ActivityQinglianSmallAppsBinding>() {

    private var paramsStr: String? = null
    private var onAnimationEnd: ((drawable: Drawable) -> Unit)? = null

    private var params: Params? = null

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = fullSensor

        mBinding.apply {
            // Both lookups read the same "params" extra; when neither finds it, a default Params
            // is serialized instead, so the parse below always gets JSON text.
            paramsStr = intent.getStringExtra("params") ?: intent?.extras?.getString("params")

            if (paramsStr == null) paramsStr = GsonUtil.toJson(Params())

            logI(TAG!!, "paramsStr = $paramsStr")

            params = GsonUtil.toBean(paramsStr, Params::class.java)

            setData()

            ivClose.click {
                finish()
            }

            // If the picture fails to load, it is paused on its next frame so it stays still until
            // a run resumes it.
            ivPicture.setResourceIdGif(R.mipmap.ic_launcher, onAnimationEnd, onLoadFailed = {
                ivPicture.post {
                    ivPicture.pauseGif()
                }
            })
        }
    }

    private fun setData() {
        mBinding.apply {
            // When parsing produced no Params, nothing on screen is set up, and the run button
            // keeps its layout defaults.
            val params = params ?: return

            tvTitle.setText("随机数${params.type.typeName}")

            // Result-page mode draws nothing new and only shows the randomResult carried in the
            // incoming JSON.
            if (params.isDisplayResultPage) {
                tvRunState.setText("运行完成")

                btnRun.gone()

                tvResultTopLabel.visible()
                tvResult.visible()
                tvConditionResultLabel.visible()

                when (params.type) {
                    Params.Type.Number -> {
                        tvResult.setText(params.number.randomResult)
                    }
                    Params.Type.Character -> {
                        tvResult.setText(params.character.randomResult)
                    }
                    Params.Type.Options -> {
                        val randomResult = params.options.randomResult
                        // An option bound to a variable shows the variable's name rather than its
                        // content; a missing result or name shows the text "null".
                        if (randomResult != null && randomResult.isUseVar) {
                            tvResult.setText(params.options.randomResult?.varBean?.name ?: "null")
                        } else {
                            tvResult.setText(params.options.randomResult?.content ?: "null")
                        }
                    }
                    else -> {

                    }
                }

                lifecycleScope.launch { }

            } else {
                // The run button appears only after 2 s plus 1 s. With isAutoRun, the first draw
                // starts by itself at that 3 s point.
                lifecycleScope.launch {
                    tvRunState.setText("正在启动中...")

                    delay(2000)

                    tvRunState.setText("已启动")

                    delay(1000)

                    btnRun.visible()

                    if (params.isAutoRun) {
                        btnRun.performClick()
                    }
                }

                // startRandom fills params before the text is set below. The coroutine starts at
                // once on the main thread and hides tvResult before its first delay, so the new
                // text stays hidden until the 5 s animation ends.
                btnRun.click {
                    startRandom(params)

                    lifecycleScope.launch {
                        tvRunState.setText("正在运行中...")

                        // The button stays hidden for the whole 5 s run, so it cannot be tapped
                        // again mid-run.
                        btnRun.invisible()

                        tvResultTopLabel.invisible()
                        tvResult.invisible()

                        ivPicture.resumeGif()

                        delay(5000)

                        ivPicture.pauseGif()

                        tvRunState.setText("运行完成")

                        btnRun.visible()

                        tvResultTopLabel.visible()
                        tvResult.visible()

                        btnRun.setText("再运行一次")
                    }

                    when (params.type) {
                        Params.Type.Number -> {
                            tvResult.setText(params.number.randomResult)
                        }
                        Params.Type.Character -> {
                            tvResult.setText(params.character.randomResult)
                        }
                        Params.Type.Options -> {
                            val randomResult = params.options.randomResult
                            if (randomResult != null && randomResult.isUseVar) {
                                tvResult.setText(params.options.randomResult?.varBean?.name ?: "null")
                            } else {
                                tvResult.setText(params.options.randomResult?.content ?: "null")
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the passed params in place and stores each result as a string, which setData reads
     * back when filling tvResult.
     */
    private fun startRandom(params: Params) {
        mBinding.apply {
            when (params.type) {
                Params.Type.Number -> {
                    // A bound set to a variable takes the variable's current value, its fraction cut off.
                    params.number.randomResult = BasicRandomUtils.drawNumber(params.number).toString()
                }
                Params.Type.Character -> {
                    // A size set to a variable takes the variable's current value; a typed size that
                    // does not parse as an integer falls back to 8 characters.
                    params.character.randomResult = BasicRandomUtils.generateRandomString(BasicRandomUtils.sizeOf(params.character), params.character.cbUppercase, params.character.cbLowercase, params.character.cbNumber)
                }
                Params.Type.Options -> {
                    params.options.randomResult = BasicRandomUtils.findMostOccurringOption(params.options)
                }
                else -> {
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent without a "params" extra keeps the previous JSON. Calling setData again
        // replaces the click handler and, outside result-page mode, replays the start-up sequence.
        paramsStr = intent?.extras?.getString("params") ?: paramsStr

        logI(TAG!!, "paramsStr = $paramsStr")

        if (paramsStr == null) paramsStr = GsonUtil.toJson(Params())

        params = GsonUtil.toBean(paramsStr, Params::class.java)

        setData()
    }
}
