package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extends BaseModel, so subclasses get DBFlow save, update and delete.
 */
public class BaseCategoryDb extends BaseModel {
    /**视图使用参数，控制背景图标的显示*/
    protected boolean visibleIcon;

    public boolean isVisibleIcon() {
        return visibleIcon;
    }

    /** Kotlin reads this as the property visibleIcon, beside isVisibleIcon. */
    public boolean getVisibleIcon() {
        return visibleIcon;
    }

    public void setVisibleIcon(boolean visibleIcon) {
        this.visibleIcon = visibleIcon;
    }
}
