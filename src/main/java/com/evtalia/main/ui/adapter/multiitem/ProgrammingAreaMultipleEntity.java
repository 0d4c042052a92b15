/*
 * Holds one cell of a grid-based programming area: an item type, a drive model, optional in/out
 * and exe records, and the cell's width in grid spans for each orientation. A grid layout reads
 * getItemType to pick the cell kind and getSpanSize to size it. The span counts 47 (portrait) and
 * 27 (landscape) give the total row width that those sizes divide. getSpanSize rewrites the stored
 * sizes for the four ITEM_POSITION types, so values from the constructor or setSpanSize only last
 * for other types.
 */
package com.evtalia.main.ui.adapter.multiitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evtalia.common.utils.CommonUtils;
import com.evtalia.interpreter.db.BaseDrive;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;

public class ProgrammingAreaMultipleEntity implements MultiItemEntity {

    /**
     * Icon占用BaseSpanSize的大小
     */
    public static final int ITEM_SPAN_SIZE_ICON_PORTRAIT = 2;
    public static final int ITEM_SPAN_SIZE_ICON_LANDSCAPE = 1;
    public static final int ITEM_SPAN_SIZE_ICON = 1;
    /**
     * 驱动条件占用BaseSpanSize的大小
     */
    public static final int ITEM_SPAN_SIZE_DRIVE_CONDITION_PORTRAIT = 8;
    public static final int ITEM_SPAN_SIZE_DRIVE_CONDITION_LANDSCAPE = 5;
    /**
     * 驱动动作占用BaseSpanSize的大小
     */
    public static final int ITEM_SPAN_SIZE_DRIVE_ACTION_PORTRAIT = 12;
    public static final int ITEM_SPAN_SIZE_DRIVE_ACTION_LANDSCAPE = 5;
    public static final int ITEM_SPAN_SIZE_DRIVE = 5;

    /**
     * 小箭头
     */
    public static final int ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_PORTRAIT = 1;
    public static final int ITEM_SPAN_SIZE_DRIVE_ARROWHEAD_ICON_LANDSCAPE = 1;

    /**
     * Total spans per portrait row; one icon, condition, arrowhead and action cell take 2 + 8 + 1
     * + 12 = 23 of the 47.
     */
    public static int getPortraitSpanCount() {
        return 47;
    }

    /**
     * Total spans per landscape row; the same four cells take 1 + 5 + 1 + 5 = 12 of these 27.
     */
    public static int getLandscapeSpanCount() {
        return 27;
    }

    /**
     * 图标ICON
     */
    public static final int ITEM_POSITION_HAND_ICON = 1;
    /**
     * 驱动条件
     */
    public static final int ITEM_POSITION_CONDITION = 2;
    /**
     * 小箭头
     */
    public static final int ITEM_POSITION_ARROWHEAD_ICON = 3;
    /**
     * 驱动动作
     */
    public static final int ITEM_POSITION_ACTION = 4;

    private int spanSizePortrait;
    private int spanSizeLandscape;
    private BaseDrive model;
    /**
     * Fixed at construction; it selects which span pair getSpanSize applies and is reported to the
     * adapter through getItemType.
     */
    private final int itemType;
    private int index;
    private DriverInDb driveInDb;
    private DriverOutDb driveOutDb;
    private ExeDriverInDb exeDriveInDb;
    private ExeDriverOutDb exeDriveOutDb;

    public ExeDriverInDb getExeDriveInDb() {
        return exeDriveInDb;
    }

    public void setExeDriveInDb(ExeDriverInDb exeDriveInDb) {
        this.exeDriveInDb = exeDriveInDb;
    }

    public ExeDriverOutDb getExeDriveOutDb() {
        return exeDriveOutDb;
    }

    public void setExeDriveOutDb(ExeDriverOutDb exeDriveOutDb) {
        this.exeDriveOutDb = exeDriveOutDb;
    }

    public DriverInDb getDriveInDb() {
        return driveInDb;
    }

    public DriverOutDb getDriveOutDb() {
        return driveOutDb;
    }

    public void setDriveInDb(DriverInDb driverInDb) {
        this.driveInDb = driverInDb;
    }

    public void setDriveOutDb(DriverOutDb driveOutDb) {
        this.driveOutDb = driveOutDb;
    }

    public ProgrammingAreaMultipleEntity(int itemType, int spanSizePortrait, int spanSizeLandscape, BaseDrive model) {
        this.itemType = itemType;
        this.spanSizeLandscape = spanSizeLandscape;
        this.spanSizePortrait = spanSizePortrait;
        this.model = model;
    }

    /**
     * Resets both stored sizes from the item type, then returns the one for the current
     * orientation. For example, ITEM_POSITION_CONDITION yields 8 in portrait and 5 in landscape.
     * Any other item type keeps the sizes given to the constructor or setSpanSize.
     */
    public int getSpanSize() {
        switch (itemType) {
            case ITEM_POSITION_ACTION:
                spanSizePortrait = ITEM_SPAN_SIZE_DRIVE_ACTION_PORTRAIT;
                spanSizeLandscape = ITEM_SPAN_SIZE_DRIVE_ACTION_LANDSCAPE;
                break;
            case ITEM_POSITION_ARROWHEAD_ICON:
                spanSizePortrait = 1;
                spanSizeLandscape = 1;
                break;

            case ITEM_POSITION_CONDITION:
                spanSizePortrait = ITEM_SPAN_SIZE_DRIVE_CONDITION_PORTRAIT;
                spanSizeLandscape = ITEM_SPAN_SIZE_DRIVE_CONDITION_LANDSCAPE;
                break;
            case ITEM_POSITION_HAND_ICON:
                spanSizePortrait = 2;
                spanSizeLandscape = 1;
                break;
        }
        if (CommonUtils.INSTANCE.isPortrait()) {
            return spanSizePortrait;
        } else {
            return spanSizeLandscape;
        }
    }

    /**
     * Only lasts for item types outside the four ITEM_POSITION constants, because getSpanSize
     * overwrites these fields for those types on every call.
     */
    public void setSpanSize(int spanSizePortrait, int spanSizeLandscape) {
        this.spanSizePortrait = spanSizePortrait;
        this.spanSizeLandscape = spanSizeLandscape;
    }

    public BaseDrive getModel() {
        return model;
    }

    public void setModel(BaseDrive model) {
        this.model = model;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Delegates to the model, so model must be non-null whenever this is called.
     */
    @Override
    public String toString() {
        return model.toString();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
