/*
 * Holds one driver entry as stored and shown: its identity and category, display text, icons and
 * colors, parameter strings, and ordering and merge data, on top of the display flags inherited
 * from BaseDrive. The parameter setters keep the first non-empty value in a separate original
 * field, and later calls change only the current one. copyProperties takes a fixed subset of
 * fields from another entry through those same setters, so the capture rule applies there too.
 * clone gives a shallow field copy, and cloneBaseData copies four inherited flags from any
 * BaseDrive. getParamsIconBg picks a random background color the first time it is needed and keeps
 * it.
 */
package com.evtalia.interpreter.db;

import android.text.TextUtils;

import com.evtalia.interpreter.utils.RandomColorUtils;

public class DriverInDb extends BaseDrive implements Cloneable {

  private String id;
  private String categoryId;
  private String name;
  private String paramsName;
  /**
   * Starts as an empty string rather than null, so callers reading the icon before it is set get
   * "" and not null.
   */
  private String icon = "";
  private String permission;
  private Long broId;
  private String iconM1 = "";

  private String iconFocus;
  private String clazzPath;

  private String funName;
  private String iconSave;
  private String nameTip;
  private int type;
  private int userId;
  private int serverId;
  private int isForce;
  /**
   * Starts as "", and originalParams also starts as "", so the original stays open for capture
   * until a non-empty value arrives.
   */
  private String params = "";
  private String a4Params;

  private String originalId;
  /** 是否显示 true显示 false隐藏*/
  private boolean visible = true;

  private String driveTip = "";// 用于显示的提示文字

  private String driveNameHint = "";

  /**
   * Default hex color strings for the on and off icon backgrounds, used until the setters replace
   * them.
   */
  private String a4OnIconBg = "#0579F5";
  private String a4OffIconBg = "#979797";

  /**
   * An empty or null value here means no color has been chosen yet, and getParamsIconBg will fill
   * it in on first read.
   */
  private String paramsIconBg = "";

  public String getIconSave() {
    return iconSave;
  }

  public void setIconSave(String iconSave) {
    this.iconSave = iconSave;
  }

  /**
   * Only delegates to BaseDrive and adds no behavior of its own.
   */
  @Override
  public void setDelIcon(boolean delIcon) {
    super.setDelIcon(delIcon);
  }

  private int delFlag;

  private int driverScope;

  private int priority;

  private int orderNum;               //排序

  private int originalOrderNum;

  private String remark = "";

  private int mergePos;

  private String monitorValue;

  /**
   * Filled only by the first setParams call with a non-empty value. For example, setParams("")
   * followed by setParams("a=1") and then setParams("b=2") leaves originalParams as "a=1".
   */
  private String originalParams = "";

  private String originalA4Params = "";

  private long broLocalId;

  /** 合并的驱动中的最后一个位置*/
  private boolean isLastPos = false;

  private String originalCategoryId;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getCategoryId() {
    return categoryId;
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

  public void setIconM1(String iconM){
    this.iconM1 = iconM;
  }

  public String getIconM1() {
    return iconM1;
  }

  public String getIconFocus() {
    return iconFocus;
  }

  public void setIconFocus(String iconFocus) {
    this.iconFocus = iconFocus;
  }

  public int getIsForce() {
    return isForce;
  }

  public void setIsForce(int isForce) {
    this.isForce = isForce;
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
    // The capture happens only while the original is empty, so later edits to params never
    // overwrite the first value.
    if (TextUtils.isEmpty(originalParams)) {
      this.originalParams = params;
    }
  }

  public String getA4Params() {
    return a4Params;
  }

  public void setA4Params(String a4Params) {
    this.a4Params = a4Params;
    // Works like the capture in setParams, but for the A4 parameter string, and is reached through
    // copyProperties as well.
    if (TextUtils.isEmpty(this.originalA4Params)) {
      this.originalA4Params = a4Params;
    }
  }

  public String getPermission() {
    return permission;
  }

  public void setPermission(String permission) {
    this.permission = permission;
  }

  public int getDelFlag() {
    return delFlag;
  }

  public void setDelFlag(int delFlag) {
    this.delFlag = delFlag;
  }

  public int getOrderNum() {
    return orderNum;
  }

  public void setOrderNum(int orderNum) {
    this.orderNum = orderNum;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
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

  public String getDriveTip() {
    return driveTip;
  }

  public void setDriveTip(String driveTip) {
    this.driveTip = driveTip;
  }

  public String getDriveNameHint() {
    return driveNameHint;
  }

  public void setDriveNameHint(String driveNameHint) {
    this.driveNameHint = driveNameHint;
  }

  /**
   * Copies just four protected display fields from any BaseDrive, so this object's own DriverInDb
   * fields stay as they are.
   */
  public void cloneBaseData(BaseDrive baseDrive) {
    focusable = baseDrive.focusable;
    isNull = baseDrive.isNull;
    drawLine = baseDrive.drawLine;
    highlightBg = baseDrive.highlightBg;
  }

  public String getNameTip() {
    return nameTip;
  }

  public void setNameTip(String nameTip) {
    this.nameTip = nameTip;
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

  @Override
  public String toString() {
    // Shows only id, icon, params and monitorValue, which keeps log output short.
    return "DriverInDb{" +
           "id=" + id +
           "icon=" + icon +
           ", params='" + params + '\'' +
           ", monitorValue" + monitorValue +
           '}';
  }

  /**
   * Copies name, parameter and tip data but not id, category, icons or ordering. Because A4 params
   * and params pass through their setters, the source values become originals only where this
   * entry's originals are still empty.
   */
  public void copyProperties(DriverInDb source) {
    setName(source.getName());
    setParamsName(source.getParamsName());
    setMergePos(source.getMergePos());
    setMonitorValue(source.getMonitorValue());
    setA4Params(source.getA4Params());
    setParams(source.getParams());
    setType(source.getType());
    setNameTip(source.getNameTip());
  }

  /**
   * Replaces only params, and it also goes through setParams, so the first non-empty value is
   * still captured as the original.
   */
  public void copyProperties(String params) {
    setParams(params);
  }

  @Override
  public DriverInDb clone() {
    try {
      // Object.clone copies every field by reference. The String and Long fields cannot change, so
      // setting a value on the copy replaces its reference and does not alter the source.
      return (DriverInDb) super.clone();
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this branch is not expected to run, and it is turned
      // into an unchecked error.
      throw new AssertionError();
    }
  }

  public String getOriginalId() {
    return originalId;
  }

  public void setOriginalId(String originalId) {
    this.originalId = originalId;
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

  public int getMergePos() {
    return mergePos;
  }

  public void setMergePos(int mergePos) {
    this.mergePos = mergePos;
  }

  public String getMonitorValue() {
    return monitorValue;
  }

  public void setMonitorValue(String monitorValue) {
    this.monitorValue = monitorValue;
  }

  public boolean isLastPos() {
    return isLastPos;
  }

  public void setLastPos(boolean lastPos) {
    isLastPos = lastPos;
  }

  public String getA4OnIconBg() {
    return a4OnIconBg;
  }

  public void setA4OnIconBg(String a4OnIconBg) {
    this.a4OnIconBg = a4OnIconBg;
  }

  public String getA4OffIconBg() {
    return a4OffIconBg;
  }

  public void setA4OffIconBg(String a4OffIconBg) {
    this.a4OffIconBg = a4OffIconBg;
  }

  public String getParamsIconBg() {
    // Treats both null and "" as unset. After the first call the random color is stored, so every
    // later call returns the same value until setParamsIconBg sets it back to empty.
    if (paramsIconBg == null || paramsIconBg.isEmpty()) {
      paramsIconBg = RandomColorUtils.INSTANCE.randomColor();
    }
    return paramsIconBg;
  }

  public void setParamsIconBg(String paramsIconBg) {
    this.paramsIconBg = paramsIconBg;
  }

  public String getOriginalParams() {
    return originalParams;
  }

  /**
   * Writes the original directly and skips the capture rule. Setting it to "" lets the next
   * non-empty setParams capture a new original.
   */
  public void setOriginalParams(String originalParams) {
    this.originalParams = originalParams;
  }

  public String getOriginalA4Params() {
    return originalA4Params;
  }

  public void setOriginalA4Params(String originalA4Params) {
    this.originalA4Params = originalA4Params;
  }

  public int getDriverScope() {
    return driverScope;
  }

  public void setDriverScope(int driverScope) {
    this.driverScope = driverScope;
  }

  public String getOriginalCategoryId() {
    // Falls back to the current category when no original was recorded. With categoryId "5" and no
    // original set, this returns "5".
    if (originalCategoryId == null) {
      return categoryId;
    }
    return originalCategoryId;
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
    // Set only through its own setter and never derived from orderNum here.
    return originalOrderNum;
  }

  public void setOriginalOrderNum(int originalOrderNum) {
    this.originalOrderNum = originalOrderNum;
  }
}
