/*
 * Renders a child row of the element library tree for an ItemNode whose model is a DriverInDb or
 * DriverOutDb. It colors and fills the icon, picks the displayed name and sets the trailing image.
 * Behavior depends on whether the hosting ElementLibraryActivity is in my-resource mode, which
 * swaps the checked/unchecked visibility image for a delete image and prefers paramsName. When the
 * model has a non-null cloneSelf, the name in my-resource mode is read from that clone instead.
 * Both subtypes follow the same steps and differ mainly in which visibility images they use.
 */
package com.evtalia.main.ui.elementlibrary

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

class ElementLibraryItemProvider(private val type: Int = 1) : BaseNodeProvider() {

    /**
     * Defaults to 1, so this provider is matched to nodes of that view type; passing another value
     * lets the same binding serve a different type.
     */
    override val itemViewType: Int
        get() = type

    override val layoutId: Int
        get() = R.layout.layout_group2_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val itemNode = item as ItemNode

        // Every item that reaches this point must be an ItemNode whose model is a BaseDrive;
        // otherwise these casts throw.
        val baseDriverDb = itemNode.baseModel as BaseDrive
        val iDriver = baseDriverDb.cloneSelf

        val iconViewA2 = helper.getView<A2IconView>(R.id.rl_icon)

        when (itemNode.baseModel) {
            is DriverInDb -> {
                val itemParams = itemNode.baseModel as DriverInDb
                // Color.parseColor throws IllegalArgumentException unless paramsIconBg is a valid
                // color string.
                iconViewA2.setBgColor(
                    Color.parseColor(
                        itemParams.paramsIconBg
                    )
                )
                iconViewA2.setIcon(
                    ImageUtil.getColoredA2IconDrawable(
                        context,
                        itemParams.icon
                    )
                )
                // Outside my-resource mode, or when paramsName is empty, the plain name is shown.
                helper.setText(
                    R.id.tv_program_name,
                    if (!isMyResourceSelection() || TextUtils.isEmpty(itemParams.paramsName)) itemParams.name else itemParams.paramsName
                )
                // A non-null clone overrides the name just set. In my-resource mode it uses the
                // clone's own paramsName, or the clone's name when that is empty. The clone must
                // be the same subtype, or the cast below throws.
                if (iDriver != null) {
                    val name =
                        if (!isMyResourceSelection()) itemParams.name else {
                            val itemParamsDel = iDriver as DriverInDb
                            if (TextUtils.isEmpty(itemParamsDel.paramsName)) itemParamsDel.name else itemParamsDel.paramsName
                        }
                    helper.setText(
                        R.id.tv_program_name,
                        name
                    )

                }
                // In my-resource mode a delete image replaces the visibility toggle.
                if (isMyResourceSelection()) {
                    helper.setImageResource(R.id.iv_visible, com.evtalia.common.R.drawable.icon_del_program_units)
                } else {
                    helper.setImageResource(
                        R.id.iv_visible,
                        if (itemParams.isVisible) com.evtalia.common.R.drawable.icon_element_a2_checked else com.evtalia.common.R.drawable.icon_element_a2_unchecked
                    )
                }
            }
            is DriverOutDb -> {
                val itemParams = itemNode.baseModel as DriverOutDb
                itemParams.getIsForce()
                iconViewA2.setBgColor(
                    Color.parseColor(
                        itemParams.paramsIconBg
                    )
                )
                iconViewA2.setIcon(
                    ImageUtil.getColoredA2IconDrawable(
                        context,
                        itemParams.icon
                    )
                )
                helper.setText(
                    R.id.tv_program_name,
                    if (!isMyResourceSelection() || TextUtils.isEmpty(itemParams.paramsName)) itemParams.name else itemParams.paramsName
                )
                if (iDriver != null) {
                    val name =
                        if (!isMyResourceSelection()) itemParams.name else {
                            val itemParamsDel = iDriver as DriverOutDb
                            if (TextUtils.isEmpty(itemParamsDel.paramsName)) itemParamsDel.name else itemParamsDel.paramsName
                        }
                    helper.setText(
                        R.id.tv_program_name,
                        name
                    )

                }
                if (isMyResourceSelection()) {
                    helper.setImageResource(R.id.iv_visible, com.evtalia.common.R.drawable.icon_del_program_units)
                } else {
                    helper.setImageResource(
                        R.id.iv_visible,
                        if (itemParams.isVisible) com.evtalia.common.R.drawable.icon_element_a2_checked_green else com.evtalia.common.R.drawable.icon_element_a2_unchecked_green
                    )
                }
            }
        }
        // This runs after either branch, so a model with isVisibleIcon false hides the image
        // regardless of what was set above.
        helper.setGone(R.id.iv_visible,!baseDriverDb.isVisibleIcon)
    }

    //resourceSelection 为 "2" 时为我的资源选择
    private fun isMyResourceSelection() : Boolean {
        // Any other host context counts as normal selection, so the method returns false there.
        if (context is ElementLibraryActivity) {
            return "2" == (context as ElementLibraryActivity).resourceSelection
        }
        return false
    }

}
