/*
 * Maps DriverInDb objects to and from a SQLite table of 39 columns through the DBFlow ModelAdapter
 * contract. The static Property fields name each column so queries can be built with typed
 * conditions. The bind methods copy model getters into ContentValues or into the numbered
 * parameters of the insert, update and delete SQL strings returned further down, and
 * loadFromCursor copies a result row back through the setters. Parameters are matched by position,
 * so the column order in ALL_COLUMN_PROPERTIES, the bind methods and the SQL strings must stay in
 * step. The `id` column is the primary key and drives exists, delete and the update WHERE clause.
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
 * Adapter tied to one DatabaseDefinition through its constructor; every column descriptor is a
 * shared static, so all instances use the same Property objects and differ only in the definition
 * passed to the superclass.
 */
public final class DriverInDb_Table extends ModelAdapter<DriverInDb> {
    /**
     * Primary key column; getPrimaryConditionClause builds its only condition from this property,
     * so every row lookup by model goes through it.
     */
    public final static Property<String> id = new Property(DriverInDb.class, "id");

    public final static Property<String> originalCategoryId = new Property(DriverInDb.class, "originalCategoryId");

    public final static Property<String> categoryId = new Property(DriverInDb.class, "categoryId");

    public final static Property<String> name = new Property(DriverInDb.class, "name");

    public final static Property<String> nameTip = new Property(DriverInDb.class, "nameTip");

    public final static Property<String> originalId = new Property(DriverInDb.class, "originalId");

    public final static Property<String> paramsName = new Property(DriverInDb.class, "paramsName");

    /**
     * Declared as Boolean, but the creation query stores it as INTEGER, and the bind methods write
     * 1 for true and 0 for false.
     */
    public final static Property<Boolean> visible = new Property(DriverInDb.class, "visible");

    public final static Property<String> driveTip = new Property(DriverInDb.class, "driveTip");

    public final static Property<String> driveNameHint = new Property(DriverInDb.class, "driveNameHint");

    public final static Property<String> icon = new Property(DriverInDb.class, "icon");

    public final static Property<String> iconM1 = new Property(DriverInDb.class, "iconM1");

    public final static Property<String> iconFocus = new Property(DriverInDb.class, "iconFocus");

    public final static Property<String> iconSave = new Property(DriverInDb.class, "iconSave");

    /**
     * Integer property over an INTEGER column; the bind methods pass the getter straight to
     * bindLong and the ContentValues put.
     */
    public final static Property<Integer> isForce = new Property(DriverInDb.class, "isForce");

    public final static Property<Integer> type = new Property(DriverInDb.class, "type");

    public final static Property<Integer> driverScope = new Property(DriverInDb.class, "driverScope");

    /**
     * The only column bound with bindNumberOrNull and read back with an explicit null default, so
     * a missing value round-trips as SQL NULL and as null in the model, not as 0.
     */
    public final static Property<Long> broId = new Property(DriverInDb.class, "broId");

    /**
     * Unlike broId, written with bindLong and read with the cursor's plain long default, so it is
     * always stored as a number.
     */
    public final static Property<Long> broLocalId = new Property(DriverInDb.class, "broLocalId");

    public final static Property<String> params = new Property(DriverInDb.class, "params");

    public final static Property<String> originalParams = new Property(DriverInDb.class, "originalParams");

    public final static Property<String> a4Params = new Property(DriverInDb.class, "a4Params");

    public final static Property<String> originalA4Params = new Property(DriverInDb.class, "originalA4Params");

    public final static Property<String> permission = new Property(DriverInDb.class, "permission");

    public final static Property<String> clazzPath = new Property(DriverInDb.class, "clazzPath");

    public final static Property<String> funName = new Property(DriverInDb.class, "funName");

    public final static Property<Integer> originalOrderNum = new Property(DriverInDb.class, "originalOrderNum");

    public final static Property<Integer> orderNum = new Property(DriverInDb.class, "orderNum");

    public final static Property<Integer> delFlag = new Property(DriverInDb.class, "delFlag");

    public final static Property<String> remark = new Property(DriverInDb.class, "remark");

    public final static Property<Integer> userId = new Property(DriverInDb.class, "userId");

    public final static Property<Integer> serverId = new Property(DriverInDb.class, "serverId");

    public final static Property<Integer> priority = new Property(DriverInDb.class, "priority");

    public final static Property<Integer> mergePos = new Property(DriverInDb.class, "mergePos");

    public final static Property<String> monitorValue = new Property(DriverInDb.class, "monitorValue");

    /**
     * Boolean stored as INTEGER 1 or 0; loadFromCursor passes it to setLastPos, not a setter named
     * after the column.
     */
    public final static Property<Boolean> isLastPos = new Property(DriverInDb.class, "isLastPos");

    public final static Property<String> a4OnIconBg = new Property(DriverInDb.class, "a4OnIconBg");

    public final static Property<String> a4OffIconBg = new Property(DriverInDb.class, "a4OffIconBg");

    public final static Property<String> paramsIconBg = new Property(DriverInDb.class, "paramsIconBg");

    /**
     * The order here is the column order of the table: position k in this array is parameter k in
     * the insert and update statements and column k in the creation query. A column added in one
     * place must be added at the same position in all of them, or values land in the wrong
     * columns.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {id,originalCategoryId,categoryId,name,nameTip,originalId,paramsName,visible,driveTip,driveNameHint,icon,iconM1,iconFocus,iconSave,isForce,type,driverScope,broId,broLocalId,params,originalParams,a4Params,originalA4Params,permission,clazzPath,funName,originalOrderNum,orderNum,delFlag,remark,userId,serverId,priority,mergePos,monitorValue,isLastPos,a4OnIconBg,a4OffIconBg,paramsIconBg};

    /**
     * The definition is handed to ModelAdapter, which uses it to reach the database this table
     * belongs to.
     */
    public DriverInDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DriverInDb> getModelClass() {
        return DriverInDb.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final DriverInDb newInstance() {
        return new DriverInDb();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DriverInDb model) {
        contentValues.put("`id`", model.getId());
        contentValues.put("`originalCategoryId`", model.getOriginalCategoryId());
        contentValues.put("`categoryId`", model.getCategoryId());
        contentValues.put("`name`", model.getName());
        contentValues.put("`nameTip`", model.getNameTip());
        contentValues.put("`originalId`", model.getOriginalId());
        contentValues.put("`paramsName`", model.getParamsName());
        // A true visible flag becomes 1 and false becomes 0, matching the INTEGER column type and
        // what cursor.getBoolean reads back.
        contentValues.put("`visible`", model.isVisible() ? 1 : 0);
        contentValues.put("`driveTip`", model.getDriveTip());
        contentValues.put("`driveNameHint`", model.getDriveNameHint());
        contentValues.put("`icon`", model.getIcon());
        contentValues.put("`iconM1`", model.getIconM1());
        contentValues.put("`iconFocus`", model.getIconFocus());
        contentValues.put("`iconSave`", model.getIconSave());
        contentValues.put("`isForce`", model.getIsForce());
        contentValues.put("`type`", model.getType());
        contentValues.put("`driverScope`", model.getDriverScope());
        contentValues.put("`broId`", model.getBroId());
        contentValues.put("`broLocalId`", model.getBroLocalId());
        contentValues.put("`params`", model.getParams());
        contentValues.put("`originalParams`", model.getOriginalParams());
        contentValues.put("`a4Params`", model.getA4Params());
        contentValues.put("`originalA4Params`", model.getOriginalA4Params());
        contentValues.put("`permission`", model.getPermission());
        contentValues.put("`clazzPath`", model.getClazzPath());
        contentValues.put("`funName`", model.getFunName());
        contentValues.put("`originalOrderNum`", model.getOriginalOrderNum());
        contentValues.put("`orderNum`", model.getOrderNum());
        contentValues.put("`delFlag`", model.getDelFlag());
        contentValues.put("`remark`", model.getRemark());
        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`serverId`", model.getServerId());
        contentValues.put("`priority`", model.getPriority());
        contentValues.put("`mergePos`", model.getMergePos());
        contentValues.put("`monitorValue`", model.getMonitorValue());
        contentValues.put("`isLastPos`", model.isLastPos() ? 1 : 0);
        contentValues.put("`a4OnIconBg`", model.getA4OnIconBg());
        contentValues.put("`a4OffIconBg`", model.getA4OffIconBg());
        contentValues.put("`paramsIconBg`", model.getParamsIconBg());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, DriverInDb model, int start) {
        databaseStatement.bindStringOrNull(1 + start, model.getId());
        databaseStatement.bindStringOrNull(2 + start, model.getOriginalCategoryId());
        databaseStatement.bindStringOrNull(3 + start, model.getCategoryId());
        databaseStatement.bindStringOrNull(4 + start, model.getName());
        databaseStatement.bindStringOrNull(5 + start, model.getNameTip());
        databaseStatement.bindStringOrNull(6 + start, model.getOriginalId());
        databaseStatement.bindStringOrNull(7 + start, model.getParamsName());
        // Booleans have no SQLite type, so the flag is bound as the long 1 or 0.
        databaseStatement.bindLong(8 + start, model.isVisible() ? 1 : 0);
        databaseStatement.bindStringOrNull(9 + start, model.getDriveTip());
        databaseStatement.bindStringOrNull(10 + start, model.getDriveNameHint());
        databaseStatement.bindStringOrNull(11 + start, model.getIcon());
        databaseStatement.bindStringOrNull(12 + start, model.getIconM1());
        databaseStatement.bindStringOrNull(13 + start, model.getIconFocus());
        databaseStatement.bindStringOrNull(14 + start, model.getIconSave());
        databaseStatement.bindLong(15 + start, model.getIsForce());
        databaseStatement.bindLong(16 + start, model.getType());
        databaseStatement.bindLong(17 + start, model.getDriverScope());
        // bindNumberOrNull binds SQL NULL when the model holds no broId, where bindLong would need
        // a primitive value.
        databaseStatement.bindNumberOrNull(18 + start, model.getBroId());
        databaseStatement.bindLong(19 + start, model.getBroLocalId());
        databaseStatement.bindStringOrNull(20 + start, model.getParams());
        databaseStatement.bindStringOrNull(21 + start, model.getOriginalParams());
        databaseStatement.bindStringOrNull(22 + start, model.getA4Params());
        databaseStatement.bindStringOrNull(23 + start, model.getOriginalA4Params());
        databaseStatement.bindStringOrNull(24 + start, model.getPermission());
        databaseStatement.bindStringOrNull(25 + start, model.getClazzPath());
        databaseStatement.bindStringOrNull(26 + start, model.getFunName());
        databaseStatement.bindLong(27 + start, model.getOriginalOrderNum());
        databaseStatement.bindLong(28 + start, model.getOrderNum());
        databaseStatement.bindLong(29 + start, model.getDelFlag());
        databaseStatement.bindStringOrNull(30 + start, model.getRemark());
        databaseStatement.bindLong(31 + start, model.getUserId());
        databaseStatement.bindLong(32 + start, model.getServerId());
        databaseStatement.bindLong(33 + start, model.getPriority());
        databaseStatement.bindLong(34 + start, model.getMergePos());
        databaseStatement.bindStringOrNull(35 + start, model.getMonitorValue());
        // Same 1 or 0 conversion as visible; position 36 must match the place of isLastPos in the
        // column list.
        databaseStatement.bindLong(36 + start, model.isLastPos() ? 1 : 0);
        databaseStatement.bindStringOrNull(37 + start, model.getA4OnIconBg());
        databaseStatement.bindStringOrNull(38 + start, model.getA4OffIconBg());
        databaseStatement.bindStringOrNull(39 + start, model.getParamsIconBg());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, DriverInDb model) {
        // The id is also written into the SET list, so the matched row keeps the same id it was
        // found by.
        databaseStatement.bindStringOrNull(1, model.getId());
        databaseStatement.bindStringOrNull(2, model.getOriginalCategoryId());
        databaseStatement.bindStringOrNull(3, model.getCategoryId());
        databaseStatement.bindStringOrNull(4, model.getName());
        databaseStatement.bindStringOrNull(5, model.getNameTip());
        databaseStatement.bindStringOrNull(6, model.getOriginalId());
        databaseStatement.bindStringOrNull(7, model.getParamsName());
        databaseStatement.bindLong(8, model.isVisible() ? 1 : 0);
        databaseStatement.bindStringOrNull(9, model.getDriveTip());
        databaseStatement.bindStringOrNull(10, model.getDriveNameHint());
        databaseStatement.bindStringOrNull(11, model.getIcon());
        databaseStatement.bindStringOrNull(12, model.getIconM1());
        databaseStatement.bindStringOrNull(13, model.getIconFocus());
        databaseStatement.bindStringOrNull(14, model.getIconSave());
        databaseStatement.bindLong(15, model.getIsForce());
        databaseStatement.bindLong(16, model.getType());
        databaseStatement.bindLong(17, model.getDriverScope());
        databaseStatement.bindNumberOrNull(18, model.getBroId());
        databaseStatement.bindLong(19, model.getBroLocalId());
        databaseStatement.bindStringOrNull(20, model.getParams());
        databaseStatement.bindStringOrNull(21, model.getOriginalParams());
        databaseStatement.bindStringOrNull(22, model.getA4Params());
        databaseStatement.bindStringOrNull(23, model.getOriginalA4Params());
        databaseStatement.bindStringOrNull(24, model.getPermission());
        databaseStatement.bindStringOrNull(25, model.getClazzPath());
        databaseStatement.bindStringOrNull(26, model.getFunName());
        databaseStatement.bindLong(27, model.getOriginalOrderNum());
        databaseStatement.bindLong(28, model.getOrderNum());
        databaseStatement.bindLong(29, model.getDelFlag());
        databaseStatement.bindStringOrNull(30, model.getRemark());
        databaseStatement.bindLong(31, model.getUserId());
        databaseStatement.bindLong(32, model.getServerId());
        databaseStatement.bindLong(33, model.getPriority());
        databaseStatement.bindLong(34, model.getMergePos());
        databaseStatement.bindStringOrNull(35, model.getMonitorValue());
        databaseStatement.bindLong(36, model.isLastPos() ? 1 : 0);
        databaseStatement.bindStringOrNull(37, model.getA4OnIconBg());
        databaseStatement.bindStringOrNull(38, model.getA4OffIconBg());
        databaseStatement.bindStringOrNull(39, model.getParamsIconBg());
        // The WHERE value is read from the model at bind time, so the update targets the row whose
        // id equals the model's current id; if no row has that id, nothing is changed.
        databaseStatement.bindStringOrNull(40, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, DriverInDb model) {
        databaseStatement.bindStringOrNull(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DriverInDb model) {
        model.setId(cursor.getStringOrDefault("id"));
        model.setOriginalCategoryId(cursor.getStringOrDefault("originalCategoryId"));
        model.setCategoryId(cursor.getStringOrDefault("categoryId"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setNameTip(cursor.getStringOrDefault("nameTip"));
        model.setOriginalId(cursor.getStringOrDefault("originalId"));
        model.setParamsName(cursor.getStringOrDefault("paramsName"));
        // getColumnIndex returns -1 when the result has no visible column; that case and a NULL
        // value both leave the model with false.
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
        model.setIsForce(cursor.getIntOrDefault("isForce"));
        model.setType(cursor.getIntOrDefault("type"));
        model.setDriverScope(cursor.getIntOrDefault("driverScope"));
        // Passing null as the default keeps a missing or NULL broId as null in the model rather
        // than turning it into 0.
        model.setBroId(cursor.getLongOrDefault("broId", null));
        model.setBroLocalId(cursor.getLongOrDefault("broLocalId"));
        model.setParams(cursor.getStringOrDefault("params"));
        model.setOriginalParams(cursor.getStringOrDefault("originalParams"));
        model.setA4Params(cursor.getStringOrDefault("a4Params"));
        model.setOriginalA4Params(cursor.getStringOrDefault("originalA4Params"));
        model.setPermission(cursor.getStringOrDefault("permission"));
        model.setClazzPath(cursor.getStringOrDefault("clazzPath"));
        model.setFunName(cursor.getStringOrDefault("funName"));
        model.setOriginalOrderNum(cursor.getIntOrDefault("originalOrderNum"));
        model.setOrderNum(cursor.getIntOrDefault("orderNum"));
        model.setDelFlag(cursor.getIntOrDefault("delFlag"));
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setUserId(cursor.getIntOrDefault("userId"));
        model.setServerId(cursor.getIntOrDefault("serverId"));
        model.setPriority(cursor.getIntOrDefault("priority"));
        model.setMergePos(cursor.getIntOrDefault("mergePos"));
        model.setMonitorValue(cursor.getStringOrDefault("monitorValue"));
        // Same pattern as visible: absent column or NULL value sets false, otherwise the stored 1
        // or 0 is read as a boolean.
        int index_isLastPos = cursor.getColumnIndex("isLastPos");
        if (index_isLastPos != -1 && !cursor.isNull(index_isLastPos)) {
            model.setLastPos(cursor.getBoolean(index_isLastPos));
        } else {
            model.setLastPos(false);
        }
        model.setA4OnIconBg(cursor.getStringOrDefault("a4OnIconBg"));
        model.setA4OffIconBg(cursor.getStringOrDefault("a4OffIconBg"));
        model.setParamsIconBg(cursor.getStringOrDefault("paramsIconBg"));
    }

    @Override
    public final boolean exists(DriverInDb model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(DriverInDb.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DriverInDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DriverInDb`(`id`,`originalCategoryId`,`categoryId`,`name`,`nameTip`,`originalId`,`paramsName`,`visible`,`driveTip`,`driveNameHint`,`icon`,`iconM1`,`iconFocus`,`iconSave`,`isForce`,`type`,`driverScope`,`broId`,`broLocalId`,`params`,`originalParams`,`a4Params`,`originalA4Params`,`permission`,`clazzPath`,`funName`,`originalOrderNum`,`orderNum`,`delFlag`,`remark`,`userId`,`serverId`,`priority`,`mergePos`,`monitorValue`,`isLastPos`,`a4OnIconBg`,`a4OffIconBg`,`paramsIconBg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DriverInDb`(`id` TEXT, `originalCategoryId` TEXT, `categoryId` TEXT, `name` TEXT, `nameTip` TEXT, `originalId` TEXT, `paramsName` TEXT, `visible` INTEGER, `driveTip` TEXT, `driveNameHint` TEXT, `icon` TEXT, `iconM1` TEXT, `iconFocus` TEXT, `iconSave` TEXT, `isForce` INTEGER, `type` INTEGER, `driverScope` INTEGER, `broId` INTEGER, `broLocalId` INTEGER, `params` TEXT, `originalParams` TEXT, `a4Params` TEXT, `originalA4Params` TEXT, `permission` TEXT, `clazzPath` TEXT, `funName` TEXT, `originalOrderNum` INTEGER, `orderNum` INTEGER, `delFlag` INTEGER, `remark` TEXT, `userId` INTEGER, `serverId` INTEGER, `priority` INTEGER, `mergePos` INTEGER, `monitorValue` TEXT, `isLastPos` INTEGER, `a4OnIconBg` TEXT, `a4OffIconBg` TEXT, `paramsIconBg` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DriverInDb` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`DriverInDb`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `DriverInDb` SET `id`=?,`originalCategoryId`=?,`categoryId`=?,`name`=?,`nameTip`=?,`originalId`=?,`paramsName`=?,`visible`=?,`driveTip`=?,`driveNameHint`=?,`icon`=?,`iconM1`=?,`iconFocus`=?,`iconSave`=?,`isForce`=?,`type`=?,`driverScope`=?,`broId`=?,`broLocalId`=?,`params`=?,`originalParams`=?,`a4Params`=?,`originalA4Params`=?,`permission`=?,`clazzPath`=?,`funName`=?,`originalOrderNum`=?,`orderNum`=?,`delFlag`=?,`remark`=?,`userId`=?,`serverId`=?,`priority`=?,`mergePos`=?,`monitorValue`=?,`isLastPos`=?,`a4OnIconBg`=?,`a4OffIconBg`=?,`paramsIconBg`=? WHERE `id`=?";
    }

    @Override
    public final Property getProperty(String name) {
        String columnName = QueryBuilder.quoteIfNeeded(name);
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
                // Qualified with the class name because the method parameter is also called name;
                // unqualified, it would refer to the String argument, not the column property.
                return DriverInDb_Table.name;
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
            case "`params`": {
                return params;
            }
            case "`originalParams`": {
                return originalParams;
            }
            case "`a4Params`": {
                return a4Params;
            }
            case "`originalA4Params`": {
                return originalA4Params;
            }
            case "`permission`": {
                return permission;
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
            case "`mergePos`": {
                return mergePos;
            }
            case "`monitorValue`": {
                return monitorValue;
            }
            case "`isLastPos`": {
                return isLastPos;
            }
            case "`a4OnIconBg`": {
                return a4OnIconBg;
            }
            case "`a4OffIconBg`": {
                return a4OffIconBg;
            }
            case "`paramsIconBg`": {
                return paramsIconBg;
            }
            default: {
                // Any name outside the 39 columns, including one that differs only in case, ends
                // here with an IllegalArgumentException instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
