/*
 * Builds the rows of a sectioned driver-editing list. Header rows show an input or output
 * category, and item rows show an input or output driver. convertHeader picks blue or green
 * styling and a radio or delete icon from the section's ChildChecked state. For each item, convert
 * first styles the row by driver type, selection, orientation and clone state. It then calls
 * convert2, which runs last and decides the row's dot, background, tool tag and title. The header
 * icon and cl_drive_in are registered as child-click views, so taps on them go to the adapter's
 * child-click listener.
 */
package com.evtalia.user.center.editdrivers

import android.text.TextUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalia.common.constant.A2IconColorType
import com.evtalia.common.utils.CommonUtils
import com.evtalia.common.utils.ImageUtil
import com.evtalia.interpreter.db.BaseDrive
import com.evtalia.interpreter.db.CategoryInDb
import com.evtalia.interpreter.db.CategoryOutDb
import com.evtalia.interpreter.db.DriverInDb
import com.evtalia.interpreter.db.DriverOutDb
import com.evtalia.user.R
import com.evtalia.user.section.ItemNode
import com.evtalia.user.section.RootNode

/**
 * Headers are drawn with the sectionHeadResId layout through convertHeader, and items with the
 * layout set in init through convert. The adapter renders the data list it is given.
 */
class EditDriverAdapter(sectionHeadResId: Int, data: MutableList<EditDriverSection>) :
    BaseSectionQuickAdapter<EditDriverSection, BaseViewHolder>(sectionHeadResId, data) {

    init {
        // These ids send clicks on the header's icon and on cl_drive_in to the item-child click
        // listener. Handling those clicks is left to the code that owns the adapter.
        setNormalLayout(R.layout.layout_program_unit_item0)
        // 关联图标点击,一级标题点击事件
        addChildClickViewIds(R.id.image_view, R.id.cl_drive_in)
    }

    override fun convertHeader(helper: BaseViewHolder, item: EditDriverSection) {
        // Header rows must carry a RootNode, because any other node type makes this cast throw
        // ClassCastException.
        val entity = item.data as RootNode
        val baseEntity = entity.baseModel
        // Only two category types are styled, CategoryInDb in blue and CategoryOutDb in green. A
        // header with any other model gets no name, background or icon set here.
        when (baseEntity) {
            is CategoryInDb -> {
                helper.setText(R.id.tv_name, baseEntity.name)
                // 更改标题背景view的icon
                helper.setBackgroundResource(R.id.view_start, com.evtalia.common.R.drawable.bg_shape_rectangle_4x15dp_blue)
                // 设置标题icon显示
                when (item.childChecked) {
                    // The icon follows childChecked: NONE shows an empty radio, FULL a checked
                    // radio, and PARTIAL the delete icon. childChecked is read here but never
                    // computed in this adapter.
                    EditDriverSection.ChildChecked.NONE -> {
                        helper.setImageResource(R.id.image_view, com.evtalia.common.R.drawable.icon_radio_button_blue_unchecked)
                    }

                    EditDriverSection.ChildChecked.FULL -> {
                        helper.setImageResource(R.id.image_view, com.evtalia.common.R.drawable.icon_radio_button_blue_checked)
                    }

                    EditDriverSection.ChildChecked.PARTIAL -> {
                        helper.setImageResource(R.id.image_view, com.evtalia.common.R.drawable.icon_del)
                    }

                    else -> {}
                }
            }
            is CategoryOutDb -> {
                helper.setText(R.id.tv_name, baseEntity.name)
                // 更改标题背景view的icon
                helper.setBackgroundResource(R.id.view_start, com.evtalia.common.R.drawable.bg_shape_rectangle_4x15dp_green)
                // 设置标题icon显示
                when (item.childChecked) {
                    EditDriverSection.ChildChecked.NONE -> {
                        helper.setImageResource(R.id.image_view, com.evtalia.common.R.drawable.icon_radio_button_green_unchecked)
                    }

                    EditDriverSection.ChildChecked.FULL -> {
                        helper.setImageResource(R.id.image_view, com.evtalia.common.R.drawable.icon_radio_button_green_checked)
                    }

                    EditDriverSection.ChildChecked.PARTIAL -> {
                        helper.setImageResource(R.id.image_view, com.evtalia.common.R.drawable.icon_del)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: EditDriverSection) {
        // Item rows must carry an ItemNode. The next statements cast its model to BaseDrive, so a
        // model that is not a BaseDrive throws ClassCastException.
        val entity = item.data as ItemNode
        var baseModel = entity.baseModel

        // 临时设置文件的样式
        val cloneSelf = (baseModel as BaseDrive).cloneSelf
        // The top-right dot is hidden when there is no clone. convert2 later resets its visibility
        // from isVisible, so this value does not last.
        holder.setGone(R.id.view_dot_green_right_top, cloneSelf == null)

        if (baseModel is DriverInDb) {
            baseModel = entity.baseModel as DriverInDb
            // Types 0, 2, 3, 4 and 5, or category "B0", get the regular style. Any other type,
            // such as type 1, takes the else branch, with the iconSave icon in SAVE_AS color, a
            // solid blue background and white text.
            if (baseModel.type == 0 || baseModel.type == 2
                || baseModel.type == 3 || TextUtils.equals(baseModel.categoryId, "B0")
                || baseModel.type == 5 || baseModel.type == 4
            ) {
                holder.setImageDrawable(
                    R.id.iv_icon, ImageUtil.getColoredA2IconDrawable(
                        context, baseModel.icon, if (baseModel.isSelectedStatus) {
                            // A selected driver tints its icon with FOCUS_CONDITION, and an
                            // unselected one uses NORMAL.
                            A2IconColorType.FOCUS_CONDITION
                        } else A2IconColorType.NORMAL
                    )
                );
                //设置背景
                holder.setBackgroundResource(
                    R.id.cl_item,
                    if (CommonUtils.isPortrait()) {
                        // The portrait and landscape backgrounds differ here, but convert2 always
                        // replaces the cl_item background with the blue stroke shape.
                        com.evtalia.common.R.drawable.bg_program_unit_gray
                    } else {
                        com.evtalia.common.R.drawable.bg_program_unit
                    }
                )
                //设置字体颜色
                holder.setTextColorRes(
                    R.id.tv_title, if (baseModel.isSelectedStatus) {
                        com.evtalia.common.R.color.color_3777FD
                    } else {
                        R.color.color_393A3C
                    }
                )//设置颜色
                //设置驱动提示语颜色
                holder.setTextColorRes(
                    R.id.tv_drive_tip, if (baseModel.isSelectedStatus) {
                        // This tip color does not last: the DriverInDb path ends by setting the
                        // tip color again, color_04B697 when selected and color_3777FD otherwise.
                        com.evtalia.common.R.color.color_3777FD
                    } else {
                        com.evtalia.common.R.color.color_04B697
                    }
                )
                //设置保存点图标
                holder.setBackgroundResource(
                    R.id.view_dot_green_right_top, com.evtalia.common.R.drawable.shape_dot_radius_4_blue
                )
            } else {
                holder.setImageDrawable(
                    R.id.iv_icon, ImageUtil.getColoredA2IconDrawable(
                        context, baseModel.iconSave, A2IconColorType.SAVE_AS
                    )
                )
                //设置背景
                holder.setBackgroundResource(
                    R.id.cl_item,
                    if (baseModel.isSelectedStatus) com.evtalia.common.R.drawable.bg_program_unit_solid_blue_selected
                    else com.evtalia.common.R.drawable.bg_program_unit_solid_blue
                )
                //设置字体颜色
                holder.setTextColorRes(R.id.tv_title, com.evtalia.common.R.color.white)//设置颜色
                //设置驱动提示语颜色
                holder.setTextColorRes(
                    R.id.tv_drive_tip,
                    if (baseModel.isSelectedStatus) com.evtalia.common.R.color.white else com.evtalia.common.R.color.white
                )
                //设置保存点图标
                holder.setBackgroundResource(
                    R.id.view_dot_green_right_top, com.evtalia.common.R.drawable.shape_dot_radius_4_white
                )
            }
            // The title uses paramsName and falls back to name when paramsName is null or empty.
            // iv_del and iv_visible are shown only when their flags are true.
            baseModel.let {
                //设置标题
                holder.setText(R.id.tv_title, if (TextUtils.isEmpty(it.paramsName)) it.name else it.paramsName)
                //设置单/多关闭图标
                holder.setGone(R.id.iv_del, !it.isDelIcon)
                //设置是否显示目标类图标
                holder.setGone(R.id.iv_visible, !it.isVisibleIcon)
            }
            // A clone's name replaces the driver's own title. The cast assumes the clone is a
            // DriverInDb and throws otherwise.
            if (cloneSelf != null) {
                val clone = cloneSelf as DriverInDb
                holder.setText(
                    R.id.tv_title,
                    if (TextUtils.isEmpty(clone.paramsName)) clone.name else clone.paramsName
                )
            }
            //布尔工具条标识
            holder.setGone(R.id.iv_boolean_tools_tag, baseModel.type != 3)
            // The boolean-tools tag is shown only for type 3, but convert2 hides it again for
            // every row.
            if (baseModel.type == 3) {
                holder.setImageResource(
                    R.id.iv_boolean_tools_tag,
                    com.evtalia.common.R.drawable.ic_condition_boolean_tools_tag
                )
            }
            //驱动提示语
            holder.setText(R.id.tv_drive_tip, baseModel.driveTip)
            //设置是否显示驱动提示语
            holder.setGone(R.id.tv_drive_tip, TextUtils.isEmpty(baseModel.driveTip))
            //设置是否选中时驱动提示语的颜色
            holder.setTextColorRes(
                R.id.tv_drive_tip,
                if (baseModel.isSelectedStatus) com.evtalia.common.R.color.color_04B697 else com.evtalia.common.R.color.color_3777FD
            )
        } else if (entity.baseModel is DriverOutDb) {
            // Output drivers follow the same rules as input drivers, with green resources and the
            // FOCUS_ACTION tint. Unlike the input branch, the tip color set in the style branch is
            // kept.
            baseModel = entity.baseModel as DriverOutDb
            // This is the same type test as the input branch: types 0, 2, 3, 4 and 5, or category
            // "B0", get the regular style, and any other type gets the solid green save-as style.
            if (baseModel.type == 0 || baseModel.type == 2
                || baseModel.type == 3 || TextUtils.equals(baseModel.categoryId, "B0")
                || baseModel.type == 5 || baseModel.type == 4
            ) {
                holder.setImageDrawable(
                    R.id.iv_icon, ImageUtil.getColoredA2IconDrawable(
                        context, baseModel.icon, if (baseModel.isSelectedStatus) {
                            A2IconColorType.FOCUS_ACTION
                        } else A2IconColorType.NORMAL
                    )
                );
                //设置背景
                holder.setBackgroundResource(
                    R.id.cl_item,
                    if (CommonUtils.isPortrait()) {
                        com.evtalia.common.R.drawable.bg_program_unit_gray
                    } else {
                        com.evtalia.common.R.drawable.bg_program_unit
                    }
                )
                //设置字体颜色
                holder.setTextColorRes(
                    R.id.tv_title, if (baseModel.isSelectedStatus) {
                        // A selected output title is green (_04B697), while a selected input title
                        // is blue.
                        com.evtalia.common.R.color._04B697
                    } else {
                        R.color.color_393A3C
                    }
                )//设置颜色
                //设置驱动提示语颜色
                holder.setTextColorRes(
                    R.id.tv_drive_tip, if (baseModel.isSelectedStatus) {
                        com.evtalia.common.R.color.color_3777FD
                    } else {
                        com.evtalia.common.R.color.color_04B697
                    }
                )
                //设置保存点图标
                holder.setBackgroundResource(
                    R.id.view_dot_green_right_top, com.evtalia.common.R.drawable.shape_dot_radius_4_green
                )
            } else {
                holder.setImageDrawable(
                    R.id.iv_icon, ImageUtil.getColoredA2IconDrawable(
                        context, baseModel.iconSave, A2IconColorType.SAVE_AS
                    )
                )
                //设置背景
                holder.setBackgroundResource(
                    R.id.cl_item,
                    if (baseModel.isSelectedStatus) com.evtalia.common.R.drawable.bg_program_unit_solid_green_selected
                    else com.evtalia.common.R.drawable.bg_program_unit_solid_green
                )
                //设置字体颜色
                holder.setTextColorRes(R.id.tv_title, com.evtalia.common.R.color.white)//设置颜色
                //设置驱动提示语颜色
                holder.setTextColorRes(
                    R.id.tv_drive_tip,
                    if (baseModel.isSelectedStatus) com.evtalia.common.R.color.white else com.evtalia.common.R.color.white
                )
                //设置保存点图标
                holder.setBackgroundResource(
                    R.id.view_dot_green_right_top, com.evtalia.common.R.drawable.shape_dot_radius_4_white
                )
            }
            // The title and icon flags follow the same paramsName-then-name rule as input drivers.
            baseModel.let {
                //设置标题
                holder.setText(R.id.tv_title, if (TextUtils.isEmpty(it.paramsName)) it.name else it.paramsName)
                //设置单/多关闭图标
                holder.setGone(R.id.iv_del, !it.isDelIcon)
                //设置是否显示目标类图标
                holder.setGone(R.id.iv_visible, !it.isVisibleIcon)
            }
            // A clone here must be a DriverOutDb, or this cast throws.
            if (cloneSelf != null) {
                val clone = cloneSelf as DriverOutDb
                holder.setText(
                    R.id.tv_title,
                    if (TextUtils.isEmpty(clone.paramsName)) clone.name else clone.paramsName
                )
            }
            //动宏工具条标识
            holder.setGone(R.id.iv_boolean_tools_tag, baseModel.type != 3)
            // The action tag is set only for type 3, and convert2 hides it afterwards as well.
            if (baseModel.type == 3) {
                holder.setImageResource(
                    R.id.iv_boolean_tools_tag,
                    com.evtalia.common.R.drawable.ic_action_boolean_tools_tag
                )
            }
            //驱动提示语
            holder.setText(R.id.tv_drive_tip, baseModel.driveTip)
            //设置是否显示驱动提示语
            holder.setGone(R.id.tv_drive_tip, TextUtils.isEmpty(baseModel.driveTip))
        }
        // convert2 is called for every item row after all the styling above, so its settings for
        // the dot, background, tag and title are the ones that remain.
        convert2(entity, holder, item)
    }

    /**
     * This method resets the tag, dot, background and title from the driver's plain fields. If the
     * model is neither DriverInDb nor DriverOutDb, name stays empty and the title is cleared.
     */
    fun convert2(entity: ItemNode, holder: BaseViewHolder, item: EditDriverSection) {
        //隐藏布尔工具条标识
        holder.setGone(R.id.iv_boolean_tools_tag, true)
        //设置标题
        var name = ""
        if (entity.baseModel is DriverInDb) {
            (entity.baseModel as DriverInDb).let {
                // The dot follows isVisible rather than cloneSelf. The blue dot drawable is set
                // only when the dot is shown.
                holder.setGone(R.id.view_dot_green_right_top, !it.isVisible)
                if (it.isVisible) {
                    //设置保存点图标
                    holder.setBackgroundResource(
                        R.id.view_dot_green_right_top,
                        com.evtalia.common.R.drawable.shape_dot_radius_4_blue
                    )

                }
                //设置背景
                holder.setBackgroundResource(
                    R.id.cl_item,
                    com.evtalia.common.R.drawable.bg_program_unit_stroke_blue
                )
                // The raw name is used, so paramsName and a clone's name have no effect on the
                // final title.
                name = it.name
            }
        } else if (entity.baseModel is DriverOutDb) {
            (entity.baseModel as DriverOutDb).let {
                // Output drivers get the same isVisible dot rule, but with the green drawable.
                holder.setGone(R.id.view_dot_green_right_top, !it.isVisible)
                if (it.isVisible) {
                    //设置保存点图标
                    holder.setBackgroundResource(
                        R.id.view_dot_green_right_top,
                        com.evtalia.common.R.drawable.shape_dot_radius_4_green
                    )

                }
                //设置背景
                holder.setBackgroundResource(
                    R.id.cl_item,
                    com.evtalia.common.R.drawable.bg_program_unit_stroke_green
                )
                // This is also the raw name, with no paramsName fallback.
                name = it.name
            }
        }
        // Mid-length names are split onto two lines. Lengths 0 to 4 and 9 or more pass through
        // unchanged. Length counts UTF-16 chars.
        when (name.length) {
            5 -> {//分两行
                // For example, "ABCDE" becomes "AB\nCDE".
                name = name.substring(0, 2) + "\n" + name.substring(2)
            }

            6, 7 -> {
                // Both lengths break after 3, so "ABCDEF" becomes "ABC\nDEF" and "ABCDEFG" becomes
                // "ABC\nDEFG".
                name = name.substring(0, 3) + "\n" + name.substring(3)
            }

            8 -> {
                // The name is split evenly, so "ABCDEFGH" becomes "ABCD\nEFGH".
                name = name.substring(0, 4) + "\n" + name.substring(4)
            }
        }
        holder.setText(R.id.tv_title, name)
    }

}
