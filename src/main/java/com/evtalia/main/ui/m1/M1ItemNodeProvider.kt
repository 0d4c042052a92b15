/*
 * Binds one driver item row under a category. It shows an icon, a background colour and a display
 * name for input or output drivers. The adapter registers it twice, with view types 1 and 2. Type
 * 2 marks the last item of a section, which gets rounded bottom corners and no divider line. If
 * the driver carries a cloneSelf copy, the copy's name replaces the one just set on the row.
 */
package com.evtalia.main.ui.m1

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.utils.ImageUtil
import com.evtalia.common.view.A2IconView
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.main.R
import com.evtalia.user.section.ItemNode

/**
 * The type given here must equal the value the adapter's getItemType returns, or rows never reach
 * this provider.
 */
class M1ItemNodeProvider(private val type: Int = 1) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = type
    override val layoutId: Int
        get() = R.layout.rcv_item_m1_program_item

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val mItemNode = data as ItemNode
        val baseDrive = mItemNode.baseModel as BaseDrive
        val programingDb = baseDrive.cloneSelf
        val rlIcon: A2IconView = helper.getView(R.id.rl_icon)
        // Type 2 closes its section: rounded bottom corners and no divider. Any other type gets a
        // plain white background with the divider shown.
        if (type == 2) {
            helper.setBackgroundResource(R.id.m1_m2_item, R.drawable.shape_bg_white_bottom_corner_9)
            helper.setGone(R.id.view_line, true)
        } else {
            helper.setBackgroundColor(R.id.m1_m2_item, context.resources.getColor(R.color.white, null))
            helper.setVisible(R.id.view_line, true)
        }
        when (mItemNode.baseModel) {
            is DriverInDb -> {
                val inDriverDb = mItemNode.baseModel as DriverInDb
                // Color.parseColor throws IllegalArgumentException if paramsIconBg is not a valid
                // colour string.
                rlIcon.setBgColor(Color.parseColor(inDriverDb.paramsIconBg))
                rlIcon.setIcon(
                    ImageUtil.getColoredA2IconDrawable(
                        context,
                        inDriverDb.icon
                    )
                )
                // The user-set paramsName is shown when it is non-empty; otherwise the driver's
                // own name is shown.
                helper.setText(
                    R.id.tv_program_name,
                    if (TextUtils.isEmpty(inDriverDb.paramsName)) inDriverDb.name else inDriverDb.paramsName
                )
                // A non-null clone overrides the name set above, using the same
                // paramsName-then-name rule. The clone must also be a DriverInDb, or the cast
                // throws.
                programingDb?.let {
                    helper.setText(
                        R.id.tv_program_name,
                        if (TextUtils.isEmpty((programingDb as DriverInDb).paramsName)) (programingDb as DriverInDb).name else (programingDb as DriverInDb).paramsName
                    )
                }
            }

            is DriverOutDb -> {
                val outDriverDb = mItemNode.baseModel as DriverOutDb
                val forceAction = outDriverDb.isForce
                rlIcon.setBgColor(Color.parseColor(outDriverDb.paramsIconBg))
                rlIcon.setIcon(
                    ImageUtil.getColoredA2IconDrawable(
                        context,
                        outDriverDb.icon
                    )
                )
                helper.setText(
                    R.id.tv_program_name,
                    if (TextUtils.isEmpty(outDriverDb.paramsName)) outDriverDb.name else outDriverDb.paramsName
                )

                // Same override as the input branch; here the clone must be a DriverOutDb.
                programingDb?.let {
                    helper.setText(
                        R.id.tv_program_name,
                        if (TextUtils.isEmpty((programingDb as DriverOutDb).paramsName)) (programingDb as DriverOutDb).name else (programingDb as DriverOutDb).paramsName
                    )
                }
            }
        }
    }

}
