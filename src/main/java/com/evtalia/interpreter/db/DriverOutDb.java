/*
 * Holds one record's values: ids, category, display texts, icon variants, params strings, order
 * and flags, plus display state inherited from BaseDrive. setParams and setA5Params also record a
 * first value into originalParams and originalA5Params. Later edits leave those recorded values
 * alone, so callers can compare current params with the first ones. getOriginalCategoryId falls
 * back to categoryId until an original is set. copyProperties, cloneBaseData and clone copy values
 * between instances, and getParamsIconBg picks and keeps a random color on first read.
 */
package com.evtalia.interpreter.db;

import android.text.TextUtils;

import com.evtalia.interpreter.utils.RandomColorUtils;

public class DriverOutDb extends BaseDrive implements Cloneable {
    private String id;
    private String categoryId;
    /**
     * driveTip, driveNameHint and remark start as "", so their getters return a non-null string
     * until a caller passes null.
     */
    private String driveTip = "";

    private String driveNameHint = "";
    private String name;
    private String paramsName;

    private String icon;
    private String iconFocus;
    private String iconSave;
    private String iconM1;// 用于显示M1模式下使用的图标

    private int type;

    /**
     * broId is a boxed Long and stays null until set, while broLocalId is a primitive that reads 0
     * until set.
     */
    private Long broId;

    private long broLocalId;

    private String params = "";

    private String a5Params;

    private String permission;

    private int orderNum;

    private int mergePos;

    private int isForce;

    private String clazzPath;

    private String funName;

    private int delFlag;

    private String remark = "";

    private String monitorValue;

    private String originalId;

    private String nameTip;

    private int userId;

    private int serverId;

    // 控制是否显示
    private boolean visible = true;

    private int priority;

    private String paramsIconBg = "";

    private boolean unifiedA5RU = false;

    /**
     * 首次设置的params
     */
    private String originalParams = "";

    /**
     * 首次设置的a5Params
     */
    private String originalA5Params;

    private int driverScope;

    /**
     * Stays null until setOriginalCategoryId is called, and getOriginalCategoryId reads null as
     * "use the current categoryId".
     */
    private String originalCategoryId;

    private int originalOrderNum;

    public String getMonitorValue() {
        return monitorValue;
    }

    public void setMonitorValue(String monitorValue) {
        this.monitorValue = monitorValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getMergePos() {
        return mergePos;
    }

    public void setMergePos(int mergePos) {
        this.mergePos = mergePos;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamsName() {
        return paramsName;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconM1() {
        return iconM1;
    }

    public void setIconM1(String iconM1) {
        this.iconM1 = iconM1;
    }

    public String getIconFocus() {
        return iconFocus;
    }

    public void setIconFocus(String iconFocus) {
        this.iconFocus = iconFocus;
    }

    public String getIconSave() {
        return iconSave;
    }

    public void setIconSave(String iconSave) {
        this.iconSave = iconSave;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getBroId() {
        return broId;
    }

    public void setBroId(Long broId) {
        this.broId = broId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
        // The first call always records its value as originalParams, because originalParams starts
        // as "". Later calls update only params, unless the recorded value is still null or "".
        // Example: setParams("a") then setParams("b") leaves params "b" and originalParams "a".
        if (TextUtils.isEmpty(originalParams)) {
            originalParams = params;
        }
    }

    public String getA5Params() {
        return a5Params;
    }

    public void setA5Params(String a5Params) {
        this.a5Params = a5Params;
        // originalA5Params starts as null rather than "", so the first call records its value. A
        // first call with null or "" records nothing, and the next call records instead. Example:
        // setA5Params(null) then setA5Params("x") then setA5Params("y") leaves originalA5Params
        // "x".
        if (TextUtils.isEmpty(originalA5Params)) {
            originalA5Params = a5Params;
        }
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getClazzPath() {
        return clazzPath;
    }

    public void setClazzPath(String clazzPath) {
        this.clazzPath = clazzPath;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * These overrides of the delIcon and focusable accessors read and write the inherited
     * BaseDrive fields directly.
     */
    @Override
    public boolean isDelIcon() {
        return delIcon;
    }

    @Override
    public void setDelIcon(boolean delIcon) {
        this.delIcon = delIcon;
    }

    @Override
    public boolean isFocusable() {
        return focusable;
    }

    @Override
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public String getNameTip() {
        return nameTip;
    }

    public void setNameTip(String nameTip) {
        this.nameTip = nameTip;
    }


    @Override
    public String
    toString() {
        // Only id and params appear in the text, so two instances that differ in other fields
        // print the same.
        return "DriverOutDb{" +
                "id='" + id + '\'' +
                ", params='" + params  + '\'' +
                '}';
    }


    /**
     * Copies four inherited display fields from any BaseDrive: focusable, isNull, drawLine and
     * highlightBg. delIcon and all of this class's own fields are left as they were.
     */
    public void cloneBaseData(BaseDrive baseDrive){
        this.focusable = baseDrive.focusable;
        this.isNull = baseDrive.isNull;
        this.drawLine = baseDrive.drawLine;
        this.highlightBg = baseDrive.highlightBg;
    }

    /**
     * Goes through the setters, so copying a5Params and params also records them as originals when
     * this instance has none yet. Only name, paramsName, a5Params, params, type and nameTip are
     * copied. Ids, icons, order and the rest keep this instance's values.
     */
    public void copyProperties(DriverOutDb other){
       this.setName(other.getName());
       this.setParamsName(other.getParamsName());
       this.setA5Params(other.getA5Params());
       this.setParams(other.getParams());
       this.setType(other.getType());
       this.setNameTip(other.getNameTip());
    }

    /**
     * Replaces only params, with the same first-value recording that setParams applies.
     */
    public void copyProperties(String paramsData){
        this.setParams(paramsData);
    }

    @Override
    public DriverOutDb clone() {
        // Object.clone copies every field as it stands, including the original values and any
        // color already picked by getParamsIconBg. Setters called on the copy afterwards do not
        // re-record originals that were already set. The class implements Cloneable, so the catch
        // is not expected to run.
        try {
            return (DriverOutDb) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public  String getDriveTip() {
        return driveTip;
    }

    public  void setDriveTip(String driveTip) {
        this.driveTip = driveTip;
    }

    public  String getDriveNameHint() {
        return driveNameHint;
    }

    public  void setDriveNameHint(String driveNameHint) {
        this.driveNameHint = driveNameHint;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Kotlin reads this as the property visible, beside isVisible. */
    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getParamsIconBg() {
        // The field starts as "", so the first read picks a random color and stores it. Later
        // reads return that same color. Setting null or "" through setParamsIconBg makes the next
        // read pick a new one.
        if (this.paramsIconBg == null || this.paramsIconBg.isEmpty()){
            this.paramsIconBg = RandomColorUtils.INSTANCE.randomColor();
        }
        return paramsIconBg;
    }

    public void setParamsIconBg(String paramsIconBg) {
        this.paramsIconBg = paramsIconBg;
    }

    public boolean isUnifiedA5RU() {
        return unifiedA5RU;
    }

    /**
     * Returns the same field as isUnifiedA5RU.
     */
    public boolean getUnifiedA5RU() {
        return unifiedA5RU;
    }

    public void setUnifiedA5RU(boolean unifiedA5RU) {
        this.unifiedA5RU = unifiedA5RU;
    }

    public String getOriginalParams() {
        return originalParams;
    }

    /**
     * Writes the value directly, without the check that setParams uses. Setting "" or null here
     * makes the next setParams call record its value again.
     */
    public void setOriginalParams(String originalParams) {
        this.originalParams = originalParams;
    }

    public String getOriginalA5Params() {
        return originalA5Params;
    }

    public void setOriginalA5Params(String originalA5Params) {
        this.originalA5Params = originalA5Params;
    }

    public int getDriverScope() {
        return driverScope;
    }

    public void setDriverScope(int driverScope) {
        this.driverScope = driverScope;
    }

    public String getOriginalCategoryId() {
        // Example: with categoryId "c2" and no original set, this returns "c2". After
        // setOriginalCategoryId("c1") it returns "c1", whatever categoryId becomes.
        return originalCategoryId == null? this.categoryId: this.originalCategoryId;
    }

    public void setOriginalCategoryId(String originalCategoryId) {
        this.originalCategoryId = originalCategoryId;
    }

    public long getBroLocalId() {
        return broLocalId;
    }

    public void setBroLocalId(long broLocalId) {
        this.broLocalId = broLocalId;
    }

    public int getOriginalOrderNum() {
        return originalOrderNum;
    }

    public void setOriginalOrderNum(int originalOrderNum) {
        this.originalOrderNum = originalOrderNum;
    }
}
