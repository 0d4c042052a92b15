/*
 * Supplies a Component whose placement depends on orientation. Anchor, fit position and x offset
 * are getters that call CommonUtils.isPortrait on each read, so they follow the current rotation
 * rather than the rotation at construction.
 */
package com.evtalia.main.ui.view.guideview.ql.component

import android.view.LayoutInflater
import android.view.View
import com.evtalia.common.utils.CommonUtils
import com.evtalia.main.databinding.GuideComponentBtnBuildProgramBinding
import com.evtalia.main.ui.view.guideview.core.Component

class GuideComponentBtnBuildProgram : Component {
    override fun getView(inflater: LayoutInflater): View =
            GuideComponentBtnBuildProgramBinding.inflate(inflater).root

    /**
     * Portrait gives 4 and anything else gives 3; for example, a landscape read gives anchor 3,
     * fit position 48 and x offset 9.
     */
    override val anchor: Int
        get() {
            return if (CommonUtils.isPortrait()) {
                4
            } else {
                3
            }
        }
    override val fitPosition: Int
        get() {
            return if (CommonUtils.isPortrait()) {
                32
            } else {
                48
            }
        }
    override val xOffset: Int
        get() {
            return if (CommonUtils.isPortrait()) {
                0
            } else {
                9
            }
        }
    override val yOffset = 0
}
