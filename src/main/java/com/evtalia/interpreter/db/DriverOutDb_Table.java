/*
 * Maps `DriverOutDb` objects to and from rows of the `DriverOutDb` SQLite table through DBFlow's
 * `ModelAdapter`, with one typed `Property` per column for building queries. Writes take three
 * paths: `ContentValues` from `bindToInsertValues`, or positional binding into the SQL strings
 * returned by `getCompiledStatementQuery`, `getUpdateStatementQuery` and
 * `getDeleteStatementQuery`. Reads go through `loadFromCursor`, which looks columns up by name.
 * The column order is fixed in the property array, the insert and update SQL, and both bind
 * methods, so adding, removing or reordering a column means editing all of them together. `id` is
 * the only primary key and the only column used in the update, delete and exists conditions.
 */
package com.evtalia.interpreter.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for `DriverOutDb`; the framework uses it to insert, update, delete, check existence and
 * load rows. It has no per-instance state beyond what the `DatabaseDefinition` constructor
 * argument gives the base class.
 */
public final class DriverOutDb_Table extends ModelAdapter<DriverOutDb> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<>(DriverOutDb.class, "id");

  /**
   * 原始 categoryId
   */
  public static final Property<String> originalCategoryId = new Property<>(DriverOutDb.class, "originalCategoryId");

  /**
   * 目录 categoryId
   */
  public static final Property<String> categoryId = new Property<>(DriverOutDb.class, "categoryId");

  /**
   * 驱动名称
   */
  public static final Property<String> name = new Property<>(DriverOutDb.class, "name");

  /**
   * 驱动提示
   */
  public static final Property<String> nameTip = new Property<>(DriverOutDb.class, "nameTip");

  /**
   * Text column, bound at position 6 in both insert and update.
   */
  public static final Property<String> originalId = new Property<>(DriverOutDb.class, "originalId");

  /**
   * 参数名称
   */
  public static final Property<String> paramsName = new Property<>(DriverOutDb.class, "paramsName");

  /**
   * 是否可见
   */
  public static final Property<Boolean> visible = new Property<>(DriverOutDb.class, "visible");

  /**
   * 驱动描述
   */
  public static final Property<String> driveTip = new Property<>(DriverOutDb.class, "driveTip");

  /**
   * 驱动名称提示
   */
  public static final Property<String> driveNameHint = new Property<>(DriverOutDb.class, "driveNameHint");

  /**
   * 图标
   */
  public static final Property<String> icon = new Property<>(DriverOutDb.class, "icon");

  /**
   * Text columns stored as `TEXT` and bound with `bindStringOrNull`, so a null getter result
   * becomes SQL NULL.
   */
  public static final Property<String> iconM1 = new Property<>(DriverOutDb.class, "iconM1");
  public static final Property<String> iconFocus = new Property<>(DriverOutDb.class, "iconFocus");

  /**
   * 保存时的图标
   */
  public static final Property<String> iconSave = new Property<>(DriverOutDb.class, "iconSave");

  /**
   * Text column at bind position 15; `originalParams`, `a5Params` and `originalA5Params` follow it
   * at 16 to 18.
   */
  public static final Property<String> params = new Property<>(DriverOutDb.class, "params");

  public static final Property<String> originalParams = new Property<>(DriverOutDb.class, "originalParams");

  public static final Property<String> a5Params = new Property<>(DriverOutDb.class, "a5Params");

  /**
   * 原A5版本参数
   */
  public static final Property<String> originalA5Params = new Property<>(DriverOutDb.class, "originalA5Params");

  /**
   * 权限类型
   */
  public static final Property<String> permission = new Property<>(DriverOutDb.class, "permission");

  /**
   * 是否为强制驱动
   */
  public static final Property<Integer> isForce = new Property<>(DriverOutDb.class, "isForce");

  /**
   * 驱动类型
   */
  public static final Property<Integer> type = new Property<>(DriverOutDb.class, "type");

  /**
   * 驱动范围
   */
  public static final Property<Integer> driverScope = new Property<>(DriverOutDb.class, "driverScope");

  /**
   * Unlike the other numeric columns, this one keeps nulls. It is bound with `bindNumberOrNull`
   * and read back with an explicit null default, so a missing value round-trips as null rather
   * than a number.
   */
  public static final Property<Long> broId = new Property<>(DriverOutDb.class, "broId");

  /**
   * Bound with `bindLong`, which takes a primitive, and read with `getLongOrDefault`, so a NULL or
   * absent column loads as the cursor's default value instead of null.
   */
  public static final Property<Long> broLocalId = new Property<>(DriverOutDb.class, "broLocalId");

  /**
   * 引用方法类的全路径
   */
  public static final Property<String> clazzPath = new Property<>(DriverOutDb.class, "clazzPath");

  public static final Property<String> funName = new Property<>(DriverOutDb.class, "funName");

  /**
   * 原始 序号
   */
  public static final Property<Integer> originalOrderNum = new Property<>(DriverOutDb.class, "originalOrderNum");

  /**
   * 序号
   */
  public static final Property<Integer> orderNum = new Property<>(DriverOutDb.class, "orderNum");

  /**
   * 合版 position
   */
  public static final Property<Integer> mergePos = new Property<>(DriverOutDb.class, "mergePos");

  /**
   * Integer column bound at position 30 with `bindLong` and loaded with `getIntOrDefault`.
   */
  public static final Property<Integer> delFlag = new Property<>(DriverOutDb.class, "delFlag");

  /**
   * 备注
   */
  public static final Property<String> remark = new Property<>(DriverOutDb.class, "remark");

  /**
   * 用户 id
   */
  public static final Property<Integer> userId = new Property<>(DriverOutDb.class, "userId");

  /**
   * 服务器 id
   */
  public static final Property<Integer> serverId = new Property<>(DriverOutDb.class, "serverId");

  /**
   * 优先级
   */
  public static final Property<Integer> priority = new Property<>(DriverOutDb.class, "priority");

  /**
   * 参数图标背景
   */
  public static final Property<String> paramsIconBg = new Property<>(DriverOutDb.class, "paramsIconBg");

  /**
   * Boolean column stored as `INTEGER` 1 or 0; `loadFromCursor` turns both a NULL value and an
   * absent column into false.
   */
  public static final Property<Boolean> unifiedA5RU = new Property<>(DriverOutDb.class, "unifiedA5RU");

  /**
   * Last column, at bind position 37 in insert and update.
   */
  public static final Property<String> monitorValue = new Property<>(DriverOutDb.class, "monitorValue");

  /**
   * All 37 column properties, in the same order as the column list and placeholders of the insert
   * SQL. A column missing here is left out of any query that selects every column through this
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,originalCategoryId,categoryId,name,nameTip,originalId,paramsName,visible,driveTip,driveNameHint,icon,iconM1,iconFocus,iconSave,params,originalParams,a5Params,originalA5Params,permission,isForce,type,driverScope,broId,broLocalId,clazzPath,funName,originalOrderNum,orderNum,mergePos,delFlag,remark,userId,serverId,priority,paramsIconBg,unifiedA5RU,monitorValue};

  /**
   * Hands the database definition to the base adapter, which ties this table to that database.
   */
  public DriverOutDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Tells the framework which model class this adapter serves.
   */
  @Override
  public final Class<DriverOutDb> getModelClass() {
    return DriverOutDb.class;
  }

  /**
   * Gives the framework an empty model, which `loadFromCursor` then fills.
   */
  @Override
  public final DriverOutDb newInstance() {
    return new DriverOutDb();
  }

  /**
   * Resolves a column name to its static property. The name is quoted first, so `orderNum` and ``
   * `orderNum` `` both become `` `orderNum` `` and return `orderNum`. Matching is case-sensitive,
   * so `OrderNum` is rejected.
   */
  @Override
  public final Property getProperty(String column) {
    // Wraps the name in backticks unless it is already quoted, so every case label below is
    // written only in quoted form.
    String columnName = QueryBuilder.quoteIfNeeded(column);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`originalCategoryId`": {
        return originalCategoryId;
      }
      case "`categoryId`": {
        return categoryId;
      }
      case "`name`": {
        return name;
      }
      case "`nameTip`": {
        return nameTip;
      }
      case "`originalId`": {
        return originalId;
      }
      case "`paramsName`": {
        return paramsName;
      }
      case "`visible`": {
        return visible;
      }
      case "`driveTip`": {
        return driveTip;
      }
      case "`driveNameHint`": {
        return driveNameHint;
      }
      case "`icon`": {
        return icon;
      }
      case "`iconM1`": {
        return iconM1;
      }
      case "`iconFocus`": {
        return iconFocus;
      }
      case "`iconSave`": {
        return iconSave;
      }
      case "`params`": {
        return params;
      }
      case "`originalParams`": {
        return originalParams;
      }
      case "`a5Params`": {
        return a5Params;
      }
      case "`originalA5Params`": {
        return originalA5Params;
      }
      case "`permission`": {
        return permission;
      }
      case "`isForce`": {
        return isForce;
      }
      case "`type`": {
        return type;
      }
      case "`driverScope`": {
        return driverScope;
      }
      case "`broId`": {
        return broId;
      }
      case "`broLocalId`": {
        return broLocalId;
      }
      case "`clazzPath`": {
        return clazzPath;
      }
      case "`funName`": {
        return funName;
      }
      case "`originalOrderNum`": {
        return originalOrderNum;
      }
      case "`orderNum`": {
        return orderNum;
      }
      case "`mergePos`": {
        return mergePos;
      }
      case "`delFlag`": {
        return delFlag;
      }
      case "`remark`": {
        return remark;
      }
      case "`userId`": {
        return userId;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`priority`": {
        return priority;
      }
      case "`paramsIconBg`": {
        return paramsIconBg;
      }
      case "`unifiedA5RU`": {
        return unifiedA5RU;
      }
      case "`monitorValue`": {
        return monitorValue;
      }
      // Any name that is not one of the 37 columns, including an empty string, fails here instead
      // of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Returns the shared array itself, not a copy, so callers must not change its contents.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills `ContentValues` keyed by quoted column names, one entry per column. Null strings and
   * boxed numbers are stored as given, and the two booleans are turned into 1 or 0 to match their
   * `INTEGER` columns.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, DriverOutDb model) {
    values.put("`id`", model.getId());
    values.put("`originalCategoryId`", model.getOriginalCategoryId());
    values.put("`categoryId`", model.getCategoryId());
    values.put("`name`", model.getName());
    values.put("`nameTip`", model.getNameTip());
    values.put("`originalId`", model.getOriginalId());
    values.put("`paramsName`", model.getParamsName());
    // Boolean written as 1 or 0, since the column is declared `INTEGER`.
    values.put("`visible`", model.isVisible() ? 1 : 0);
    values.put("`driveTip`", model.getDriveTip());
    values.put("`driveNameHint`", model.getDriveNameHint());
    values.put("`icon`", model.getIcon());
    values.put("`iconM1`", model.getIconM1());
    values.put("`iconFocus`", model.getIconFocus());
    values.put("`iconSave`", model.getIconSave());
    values.put("`params`", model.getParams());
    values.put("`originalParams`", model.getOriginalParams());
    values.put("`a5Params`", model.getA5Params());
    values.put("`originalA5Params`", model.getOriginalA5Params());
    values.put("`permission`", model.getPermission());
    values.put("`isForce`", model.getIsForce());
    values.put("`type`", model.getType());
    values.put("`driverScope`", model.getDriverScope());
    values.put("`broId`", model.getBroId());
    values.put("`broLocalId`", model.getBroLocalId());
    values.put("`clazzPath`", model.getClazzPath());
    values.put("`funName`", model.getFunName());
    values.put("`originalOrderNum`", model.getOriginalOrderNum());
    values.put("`orderNum`", model.getOrderNum());
    values.put("`mergePos`", model.getMergePos());
    values.put("`delFlag`", model.getDelFlag());
    values.put("`remark`", model.getRemark());
    values.put("`userId`", model.getUserId());
    values.put("`serverId`", model.getServerId());
    values.put("`priority`", model.getPriority());
    values.put("`paramsIconBg`", model.getParamsIconBg());
    // Same 1-or-0 mapping as `visible`.
    values.put("`unifiedA5RU`", model.isUnifiedA5RU() ? 1 : 0);
    values.put("`monitorValue`", model.getMonitorValue());
  }

  /**
   * Binds the 37 values in the column order of `getCompiledStatementQuery`, shifted by `start`.
   * With `start` 0, `id` binds at 1 and `monitorValue` at 37; with `start` 5 they bind at 6 and
   * 42. Strings go through `bindStringOrNull`, and every numeric column except `broId` goes
   * through `bindLong`.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DriverOutDb model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getOriginalCategoryId());
    statement.bindStringOrNull(3 + start, model.getCategoryId());
    statement.bindStringOrNull(4 + start, model.getName());
    statement.bindStringOrNull(5 + start, model.getNameTip());
    statement.bindStringOrNull(6 + start, model.getOriginalId());
    statement.bindStringOrNull(7 + start, model.getParamsName());
    // The boolean becomes 1L or 0L.
    statement.bindLong(8 + start, model.isVisible() ? 1L : 0L);
    statement.bindStringOrNull(9 + start, model.getDriveTip());
    statement.bindStringOrNull(10 + start, model.getDriveNameHint());
    statement.bindStringOrNull(11 + start, model.getIcon());
    statement.bindStringOrNull(12 + start, model.getIconM1());
    statement.bindStringOrNull(13 + start, model.getIconFocus());
    statement.bindStringOrNull(14 + start, model.getIconSave());
    statement.bindStringOrNull(15 + start, model.getParams());
    statement.bindStringOrNull(16 + start, model.getOriginalParams());
    statement.bindStringOrNull(17 + start, model.getA5Params());
    statement.bindStringOrNull(18 + start, model.getOriginalA5Params());
    statement.bindStringOrNull(19 + start, model.getPermission());
    statement.bindLong(20 + start, model.getIsForce());
    statement.bindLong(21 + start, model.getType());
    statement.bindLong(22 + start, model.getDriverScope());
    // The only numeric bind that accepts null; the matching read at `broId` keeps null too.
    statement.bindNumberOrNull(23 + start, model.getBroId());
    // `bindLong` takes a primitive, so this getter's result is unboxed.
    statement.bindLong(24 + start, model.getBroLocalId());
    statement.bindStringOrNull(25 + start, model.getClazzPath());
    statement.bindStringOrNull(26 + start, model.getFunName());
    statement.bindLong(27 + start, model.getOriginalOrderNum());
    statement.bindLong(28 + start, model.getOrderNum());
    statement.bindLong(29 + start, model.getMergePos());
    statement.bindLong(30 + start, model.getDelFlag());
    statement.bindStringOrNull(31 + start, model.getRemark());
    statement.bindLong(32 + start, model.getUserId());
    statement.bindLong(33 + start, model.getServerId());
    statement.bindLong(34 + start, model.getPriority());
    statement.bindStringOrNull(35 + start, model.getParamsIconBg());
    // The boolean becomes 1L or 0L, like `visible`.
    statement.bindLong(36 + start, model.isUnifiedA5RU() ? 1L : 0L);
    statement.bindStringOrNull(37 + start, model.getMonitorValue());
  }

  /**
   * Fills the 38 placeholders of `getUpdateStatementQuery`: 1 to 37 are the SET values in column
   * order, and 38 is the WHERE `id`. Both 1 and 38 come from the same `getId()`, so this statement
   * rewrites the row whose key equals the model's current id and cannot move a row to a new key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DriverOutDb model) {
    // SET `id`, which is the same value as the WHERE argument at 38.
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getOriginalCategoryId());
    statement.bindStringOrNull(3, model.getCategoryId());
    statement.bindStringOrNull(4, model.getName());
    statement.bindStringOrNull(5, model.getNameTip());
    statement.bindStringOrNull(6, model.getOriginalId());
    statement.bindStringOrNull(7, model.getParamsName());
    statement.bindLong(8, model.isVisible() ? 1L : 0L);
    statement.bindStringOrNull(9, model.getDriveTip());
    statement.bindStringOrNull(10, model.getDriveNameHint());
    statement.bindStringOrNull(11, model.getIcon());
    statement.bindStringOrNull(12, model.getIconM1());
    statement.bindStringOrNull(13, model.getIconFocus());
    statement.bindStringOrNull(14, model.getIconSave());
    statement.bindStringOrNull(15, model.getParams());
    statement.bindStringOrNull(16, model.getOriginalParams());
    statement.bindStringOrNull(17, model.getA5Params());
    statement.bindStringOrNull(18, model.getOriginalA5Params());
    statement.bindStringOrNull(19, model.getPermission());
    statement.bindLong(20, model.getIsForce());
    statement.bindLong(21, model.getType());
    statement.bindLong(22, model.getDriverScope());
    statement.bindNumberOrNull(23, model.getBroId());
    statement.bindLong(24, model.getBroLocalId());
    statement.bindStringOrNull(25, model.getClazzPath());
    statement.bindStringOrNull(26, model.getFunName());
    statement.bindLong(27, model.getOriginalOrderNum());
    statement.bindLong(28, model.getOrderNum());
    statement.bindLong(29, model.getMergePos());
    statement.bindLong(30, model.getDelFlag());
    statement.bindStringOrNull(31, model.getRemark());
    statement.bindLong(32, model.getUserId());
    statement.bindLong(33, model.getServerId());
    statement.bindLong(34, model.getPriority());
    statement.bindStringOrNull(35, model.getParamsIconBg());
    statement.bindLong(36, model.isUnifiedA5RU() ? 1L : 0L);
    statement.bindStringOrNull(37, model.getMonitorValue());
    // WHERE `id`=?; this picks the row to update, so it must stay last to match the SQL.
    statement.bindStringOrNull(38, model.getId());
  }

  /**
   * Binds the single placeholder of `getDeleteStatementQuery`, which removes the row whose `id`
   * matches the model.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DriverOutDb model) {
    statement.bindStringOrNull(1, model.getId());
  }

  /**
   * Fills the model by column name, so the cursor's column order does not matter, and a projection
   * that leaves a column out gives that field its default. Strings and most numbers fall back to
   * the cursor's `OrDefault` values.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, DriverOutDb model) {
    model.setId(cursor.getStringOrDefault("id"));
    model.setOriginalCategoryId(cursor.getStringOrDefault("originalCategoryId"));
    model.setCategoryId(cursor.getStringOrDefault("categoryId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setNameTip(cursor.getStringOrDefault("nameTip"));
    model.setOriginalId(cursor.getStringOrDefault("originalId"));
    model.setParamsName(cursor.getStringOrDefault("paramsName"));
    // `getColumnIndex` returns -1 when the column is absent. Both that case and a NULL value set
    // false, and the index is checked before `isNull` so an absent column is never read.
    int index_visible = cursor.getColumnIndex("visible");
    if (index_visible != -1 && !cursor.isNull(index_visible)) {
      model.setVisible(cursor.getBoolean(index_visible));
    } else {
      model.setVisible(false);
    }
    model.setDriveTip(cursor.getStringOrDefault("driveTip"));
    model.setDriveNameHint(cursor.getStringOrDefault("driveNameHint"));
    model.setIcon(cursor.getStringOrDefault("icon"));
    model.setIconM1(cursor.getStringOrDefault("iconM1"));
    model.setIconFocus(cursor.getStringOrDefault("iconFocus"));
    model.setIconSave(cursor.getStringOrDefault("iconSave"));
    model.setParams(cursor.getStringOrDefault("params"));
    model.setOriginalParams(cursor.getStringOrDefault("originalParams"));
    model.setA5Params(cursor.getStringOrDefault("a5Params"));
    model.setOriginalA5Params(cursor.getStringOrDefault("originalA5Params"));
    model.setPermission(cursor.getStringOrDefault("permission"));
    model.setIsForce(cursor.getIntOrDefault("isForce"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setDriverScope(cursor.getIntOrDefault("driverScope"));
    // The explicit null default keeps a NULL or absent `broId` as null instead of a number,
    // matching `bindNumberOrNull` on write.
    model.setBroId(cursor.getLongOrDefault("broId", null));
    model.setBroLocalId(cursor.getLongOrDefault("broLocalId"));
    model.setClazzPath(cursor.getStringOrDefault("clazzPath"));
    model.setFunName(cursor.getStringOrDefault("funName"));
    model.setOriginalOrderNum(cursor.getIntOrDefault("originalOrderNum"));
    model.setOrderNum(cursor.getIntOrDefault("orderNum"));
    model.setMergePos(cursor.getIntOrDefault("mergePos"));
    model.setDelFlag(cursor.getIntOrDefault("delFlag"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setServerId(cursor.getIntOrDefault("serverId"));
    model.setPriority(cursor.getIntOrDefault("priority"));
    model.setParamsIconBg(cursor.getStringOrDefault("paramsIconBg"));
    // Same absent-or-NULL handling as `visible`; both cases give false.
    int index_unifiedA5RU = cursor.getColumnIndex("unifiedA5RU");
    if (index_unifiedA5RU != -1 && !cursor.isNull(index_unifiedA5RU)) {
      model.setUnifiedA5RU(cursor.getBoolean(index_unifiedA5RU));
    } else {
      model.setUnifiedA5RU(false);
    }
    model.setMonitorValue(cursor.getStringOrDefault("monitorValue"));
  }

  /**
   * Counts rows matching the model's primary-key clause and reports whether any were found, so
   * existence depends on `id` alone.
   */
  @Override
  public final boolean exists(DriverOutDb model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(DriverOutDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds `` `id`=<model id> `` as the one condition identifying a row; `exists` uses it.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(DriverOutDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Insert SQL with 37 placeholders, which `bindToInsertStatement` fills in this exact column
   * order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DriverOutDb`(`id`,`originalCategoryId`,`categoryId`,`name`,`nameTip`,`originalId`,`paramsName`,`visible`,`driveTip`,`driveNameHint`,`icon`,`iconM1`,`iconFocus`,`iconSave`,`params`,`originalParams`,`a5Params`,`originalA5Params`,`permission`,`isForce`,`type`,`driverScope`,`broId`,`broLocalId`,`clazzPath`,`funName`,`originalOrderNum`,`orderNum`,`mergePos`,`delFlag`,`remark`,`userId`,`serverId`,`priority`,`paramsIconBg`,`unifiedA5RU`,`monitorValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * `IF NOT EXISTS` makes a repeated call a no-op once the table is there, so a table created
   * earlier keeps its old columns. Booleans are declared `INTEGER` to match the 1-or-0 binds, and
   * the primary key is the `TEXT` column `id`.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DriverOutDb`(`id` TEXT, `originalCategoryId` TEXT, `categoryId` TEXT, `name` TEXT, `nameTip` TEXT, `originalId` TEXT, `paramsName` TEXT, `visible` INTEGER, `driveTip` TEXT, `driveNameHint` TEXT, `icon` TEXT, `iconM1` TEXT, `iconFocus` TEXT, `iconSave` TEXT, `params` TEXT, `originalParams` TEXT, `a5Params` TEXT, `originalA5Params` TEXT, `permission` TEXT, `isForce` INTEGER, `type` INTEGER, `driverScope` INTEGER, `broId` INTEGER, `broLocalId` INTEGER, `clazzPath` TEXT, `funName` TEXT, `originalOrderNum` INTEGER, `orderNum` INTEGER, `mergePos` INTEGER, `delFlag` INTEGER, `remark` TEXT, `userId` INTEGER, `serverId` INTEGER, `priority` INTEGER, `paramsIconBg` TEXT, `unifiedA5RU` INTEGER, `monitorValue` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * One placeholder, bound by `bindToDeleteStatement` with the model's id.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DriverOutDb` WHERE `id`=?";
  }

  /**
   * Returned in backticks, the same quoted form used in every SQL string here.
   */
  @Override
  public final String getTableName() {
    return "`DriverOutDb`";
  }

  /**
   * SET assigns all 37 columns, including `id`, followed by WHERE `id`=?, giving the 38
   * placeholders that `bindToUpdateStatement` fills.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DriverOutDb` SET `id`=?,`originalCategoryId`=?,`categoryId`=?,`name`=?,`nameTip`=?,`originalId`=?,`paramsName`=?,`visible`=?,`driveTip`=?,`driveNameHint`=?,`icon`=?,`iconM1`=?,`iconFocus`=?,`iconSave`=?,`params`=?,`originalParams`=?,`a5Params`=?,`originalA5Params`=?,`permission`=?,`isForce`=?,`type`=?,`driverScope`=?,`broId`=?,`broLocalId`=?,`clazzPath`=?,`funName`=?,`originalOrderNum`=?,`orderNum`=?,`mergePos`=?,`delFlag`=?,`remark`=?,`userId`=?,`serverId`=?,`priority`=?,`paramsIconBg`=?,`unifiedA5RU`=?,`monitorValue`=? WHERE `id`=?";
  }
}
