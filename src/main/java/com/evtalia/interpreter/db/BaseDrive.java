/*
 * Carries the view and editing flags that a list needs for each driver item, on top of DBFlow's
 * BaseModel. The get-prefixed twins return the same fields as the is-prefixed getters, which lets
 * Kotlin read them as properties named without the is prefix. A new item starts out marked as
 * null, with rvPosition 0 and every other flag false, until callers set them.
 */
package com.evtalia.interpreter.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

@SuppressWarnings("CanBeFinal")
public class BaseDrive extends BaseModel {
    /** 是否为null */
    protected boolean isNull = true;
    /** 是否画分割线 */
    protected boolean drawLine;
    /** 图标背景高亮 */
    protected boolean highlightBg;
    /** 代表删除一个图标，而不是真正的删除 */
    protected boolean delIcon;
    /** 是否获取焦点 */
    protected boolean focusable;
    /** 是否显示图标 */
    protected boolean visibleIcon;
    /** 是否为选择的状态 */
    private boolean selectedStatus;
    /** 是否被修改过 */
    protected boolean isModified;
    /** 是否需要配置参数 */
    protected boolean isNeedSetParams;
    /** 在列表中的位置 */
    protected long rvPosition;
    /** 完整的驱动 */
    protected BaseDrive cloneSelf;

    public long getRvPosition() {
        return rvPosition;
    }

    /** 不论传入的驱动类型，均返回自身的位置 */
    public long getRvPosition(BaseDrive baseDrive) {
        if (baseDrive instanceof DriverInDb) {
        } else if (baseDrive instanceof DriverOutDb) {
        }
        return rvPosition;
    }

    public void setRvPosition(long rvPosition) {
        this.rvPosition = rvPosition;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public boolean getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public BaseDrive getCloneSelf() {
        return cloneSelf;
    }

    public void setCloneSelf(BaseDrive cloneSelf) {
        // This stores the reference it is given, so changes made through that object also show
        // through getCloneSelf.
        this.cloneSelf = cloneSelf;
    }

    public boolean isDrawLine() {
        return drawLine;
    }

    public boolean getDrawLine() {
        return drawLine;
    }

    public void setDrawLine(boolean drawLine) {
        this.drawLine = drawLine;
    }

    public boolean isHighlightBg() {
        return highlightBg;
    }

    public boolean getHighlightBg() {
        return highlightBg;
    }

    public void setHighlightBg(boolean highlightBg) {
        this.highlightBg = highlightBg;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public boolean isDelIcon() {
        return delIcon;
    }

    public void setDelIcon(boolean delIcon) {
        this.delIcon = delIcon;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isVisibleIcon() {
        return visibleIcon;
    }

    public boolean getVisibleIcon() {
        return visibleIcon;
    }

    public void setVisibleIcon(boolean visibleIcon) {
        this.visibleIcon = visibleIcon;
    }

    public boolean isModified() {
        return isModified;
    }

    public boolean getModified() {
        return isModified;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public boolean isNeedSetParams() {
        return isNeedSetParams;
    }

    public boolean getNeedSetParams() {
        return isNeedSetParams;
    }

    public void setNeedSetParams(boolean needSetParams) {
        isNeedSetParams = needSetParams;
    }

    @Override
    public String toString() {
        // Only four of the flags are printed. The trailing newline puts each item on its own line
        // when several are joined into one log string.
        return "focusable=" + focusable +
                ",isNull=" + isNull +
                ",drawLine=" + drawLine +
                ",highlightBg=" + highlightBg +
                "\n";
    }
}
