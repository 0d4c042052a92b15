/*
 * Binds second-level drive nodes whose model is a DriverInDb, given blue condition styling, or a
 * DriverOutDb, given green action styling. For each, convert sets the background by orientation,
 * the icon and title colour by selected state, and the title from the clone when one exists. It
 * also picks a scope or boolean tag by type and broLocalId and shows an optional tip line. Both
 * branches finish by setting the top-right dot and tag visibility from whether the driver is an
 * original of type 1, which overrides earlier visibility calls for those views.
 */
package com.evtalia.main.ui.adapter.section;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtalia.common.constant.A2IconColorType;
import com.evtalia.common.utils.CommonUtils;
import com.evtalia.common.utils.ImageUtil;
import com.evtalia.interpreter.db.BaseDrive;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.main.R;
import com.evtalia.user.section.ItemNode;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Differs from RootNodeProvider's 0, so item nodes and category nodes bind to separate
        // layouts.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_program_unit_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ItemNode node = null;
        node = (ItemNode) data;
        if (data == null) {
            return;
        }

        BaseModel baseModel = null;
        if (node instanceof ItemNode) {
            baseModel = node.getBaseModel();
        }

        // The model must be a BaseDrive. The dot is hidden here when no clone exists, but both
        // branches below reset its visibility.
        boolean isInCloneEntity = ((BaseDrive) baseModel).getCloneSelf() == null;
        helper.setGone(R.id.view_dot_green_right_top, isInCloneEntity);
        if (baseModel instanceof DriverInDb) {
            DriverInDb entity = (DriverInDb) node.getBaseModel();
            // Portrait uses the gray background, landscape the plain one.
            helper.setBackgroundResource(R.id.cl_item, CommonUtils.INSTANCE.isPortrait() ? com.evtalia.common.R.drawable.bg_program_unit_gray : com.evtalia.common.R.drawable.bg_program_unit);
            helper.setImageDrawable(R.id.iv_icon, ImageUtil.INSTANCE.getColoredA2IconDrawable(context, entity.getIcon(), entity.isSelectedStatus() ? A2IconColorType.FOCUS_CONDITION : A2IconColorType.NORMAL));
            helper.setTextColorRes(R.id.tv_title, entity.isSelectedStatus() ? com.evtalia.common.R.color.color_3777FD : com.evtalia.user.R.color.color_393A3C);
            // A non-empty paramsName takes precedence over name.
            helper.setText(R.id.tv_title, TextUtils.isEmpty(entity.getParamsName()) ? entity.getName() : entity.getParamsName());
            helper.setGone(R.id.iv_del, !entity.isDelIcon());
            helper.setGone(R.id.iv_visible, !entity.isVisibleIcon());
            // When a clone exists, its paramsName or name replaces the title just set, so the
            // clone's label is shown.
            if (((BaseDrive) baseModel).getCloneSelf() != null) {
                helper.setText(R.id.tv_title, TextUtils.isEmpty(((DriverInDb) ((BaseDrive) baseModel).getCloneSelf()).getParamsName()) ? ((DriverInDb) ((BaseDrive) baseModel).getCloneSelf()).getName() : ((DriverInDb) ((BaseDrive) baseModel).getCloneSelf()).getParamsName());
            }
            // Type 3 gets the boolean tag. Types 5 and 1 get the general scope tag when broLocalId
            // is 0 and the temp one when it is positive; for example, type 5 with broLocalId 12
            // shows the temp tag. Any other case sets no image here.
            if (entity.getType() == 3) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_condition_boolean_tools_tag);
            } else if (entity.getType() == 5 && entity.getBroLocalId() == 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_general_blue);
            } else if (entity.getType() == 5 && entity.getBroLocalId() > 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_temp_blue);
            } else if (entity.getType() == 1 && entity.getBroLocalId() == 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_general_blue);
            } else if (entity.getType() == 1 && entity.getBroLocalId() > 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_temp_blue);
            }
            helper.setText(R.id.tv_drive_tip, entity.getDriveTip());
            // Selected entries show the tip in 04B697 and others in 3777FD; the action branch
            // swaps these two colours.
            helper.setTextColorRes(R.id.tv_drive_tip, entity.isSelectedStatus() ? com.evtalia.common.R.color.color_04B697 : com.evtalia.common.R.color.color_3777FD);
            helper.setGone(R.id.tv_drive_tip, TextUtils.isEmpty(entity.getDriveTip()));

            // An original driver is type 1 whose id equals its originalId; it shows the dot and no
            // tag.
            boolean originDriver = entity.getType() == 1 && TextUtils.equals(entity.getId(), entity.getOriginalId());
            helper.setBackgroundResource(R.id.view_dot_green_right_top, com.evtalia.common.R.drawable.shape_dot_radius_4_blue);
            // setVisible hides the dot as INVISIBLE, keeping its space in the layout, unlike
            // setGone.
            helper.setVisible(R.id.view_dot_green_right_top, originDriver);
            // The tag shows only for types 1, 3 and 5, and never for an original driver; type 1
            // with id equal to originalId hides it.
            helper.setGone(R.id.iv_boolean_tools_tag, !(entity.getType() == 3 || entity.getType() == 5 || entity.getType() == 1) || originDriver);

        } else if (node.getBaseModel() instanceof DriverOutDb) {
            DriverOutDb entity = (DriverOutDb) node.getBaseModel();
            helper.setBackgroundResource(R.id.cl_item, CommonUtils.INSTANCE.isPortrait() ? com.evtalia.common.R.drawable.bg_program_unit_gray : com.evtalia.common.R.drawable.bg_program_unit);
            // Selected actions use FOCUS_ACTION colouring instead of the condition branch's
            // FOCUS_CONDITION.
            helper.setImageDrawable(R.id.iv_icon, ImageUtil.INSTANCE.getColoredA2IconDrawable(context, entity.getIcon(), entity.isSelectedStatus() ? A2IconColorType.FOCUS_ACTION : A2IconColorType.NORMAL));
            helper.setTextColorRes(R.id.tv_title, entity.isSelectedStatus() ? com.evtalia.common.R.color._04B697 : com.evtalia.user.R.color.color_393A3C);
            helper.setText(R.id.tv_title, TextUtils.isEmpty(entity.getParamsName()) ? entity.getName() : entity.getParamsName());
            helper.setGone(R.id.iv_del, !entity.isDelIcon());
            helper.setGone(R.id.iv_visible, !entity.isVisibleIcon());

            if (((BaseDrive) baseModel).getCloneSelf() != null) {
                helper.setText(R.id.tv_title, TextUtils.isEmpty(((DriverOutDb) ((BaseDrive) baseModel).getCloneSelf()).getParamsName()) ? ((DriverOutDb) ((BaseDrive) baseModel).getCloneSelf()).getName() : ((DriverOutDb) ((BaseDrive) baseModel).getCloneSelf()).getParamsName());
            }
            helper.setGone(R.id.iv_boolean_tools_tag, !(entity.getType() == 3 || entity.getType() == 5 || entity.getType() == 1));
            // Same scope rules as the condition branch, using the green action images.
            if (entity.getType() == 3) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_action_boolean_tools_tag);
            } else if (entity.getType() == 5 && entity.getBroLocalId() == 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_general_green);
            } else if (entity.getType() == 5 && entity.getBroLocalId() > 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_temp_green);
            } else if (entity.getType() == 1 && entity.getBroLocalId() == 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_general_green);
            } else if (entity.getType() == 1 && entity.getBroLocalId() > 0) {
                helper.setImageResource(R.id.iv_boolean_tools_tag, com.evtalia.common.R.drawable.ic_driver_tag_scope_temp_green);
            }
            helper.setText(R.id.tv_drive_tip, entity.getDriveTip());
            helper.setTextColorRes(R.id.tv_drive_tip, entity.isSelectedStatus() ? com.evtalia.common.R.color.color_3777FD : com.evtalia.common.R.color.color_04B697);
            helper.setGone(R.id.tv_drive_tip, TextUtils.isEmpty(entity.getDriveTip()));
            boolean originDriver = entity.getType() == 1 && TextUtils.equals(entity.getId(), entity.getOriginalId());
            helper.setBackgroundResource(R.id.view_dot_green_right_top, com.evtalia.common.R.drawable.shape_dot_radius_4_green);
            helper.setVisible(R.id.view_dot_green_right_top, originDriver);
            // This call, not the earlier one before the tag images, decides the final tag
            // visibility, since it also hides the tag for an original driver.
            helper.setGone(R.id.iv_boolean_tools_tag, !(entity.getType() == 3 || entity.getType() == 5 || entity.getType() == 1) || originDriver);
        }
    }
}
