/*
 * Maps LcAppDb objects to the SQLite table `LcAppDb` through DBFlow's ModelAdapter. The static
 * Property fields name its fifteen columns for building queries. The SQL strings define create,
 * insert, update and delete, and the bind methods fill their placeholders from the model in the
 * same column order. loadFromCursor reads rows back by column name. The id is an auto-incremented,
 * nullable Integer key: the insert without id lets SQLite assign it, updateAutoIncrement stores
 * it, and update, delete and exists match rows by id alone.
 */
package com.evtalia.interpreter.db;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

@SuppressWarnings("unused")
public final class LcAppDb_Table extends ModelAdapter<LcAppDb> {

    /**
     * Column handle for building typed where-clauses on `id`, for example id.eq(5); each Property
     * field below does the same for its own column.
     */
    public static final Property<Integer> id = new Property<>(LcAppDb.class, "id");

    public static final Property<String> appName = new Property<>(LcAppDb.class, "appName");

    public static final Property<Integer> orderNum = new Property<>(LcAppDb.class, "orderNum");

    public static final Property<Integer> type = new Property<>(LcAppDb.class, "type");

    public static final Property<String> typeDes = new Property<>(LcAppDb.class, "typeDes");

    public static final Property<Long> createTime = new Property<>(LcAppDb.class, "createTime");

    public static final Property<Long> broLocalId = new Property<>(LcAppDb.class, "broLocalId");

    public static final Property<Long> updateTime = new Property<>(LcAppDb.class, "updateTime");

    public static final Property<Integer> delTag = new Property<>(LcAppDb.class, "delTag");

    public static final Property<Integer> appType = new Property<>(LcAppDb.class, "appType");

    public static final Property<Integer> enable = new Property<>(LcAppDb.class, "enable");

    public static final Property<String> programmingList = new Property<>(LcAppDb.class, "programmingList");

    public static final Property<Integer> userId = new Property<>(LcAppDb.class, "userId");

    public static final Property<Integer> serverId = new Property<>(LcAppDb.class, "serverId");

    public static final Property<Integer> priority = new Property<>(LcAppDb.class, "priority");

    /**
     * Lists the columns in table order, the same order as getCreationQuery and
     * getCompiledStatementQuery; getAllColumnProperties hands out this shared array itself.
     */
    public static final @NonNull
    IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, appName, orderNum, type, typeDes, createTime, broLocalId, updateTime, delTag, appType, enable, programmingList, userId, serverId, priority};

    public LcAppDb_Table(@NonNull DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @NonNull
    @Override
    public final Class<LcAppDb> getModelClass() {
        return LcAppDb.class;
    }

    @NonNull
    @Override
    public final String getTableName() {
        // Backticks quote the name so it can be put straight into SQL text.
        return "`LcAppDb`";
    }

    @Override
    public final Number getAutoIncrementingId(@NonNull LcAppDb model) {
        // Returns null for a model that has no id yet.
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @NonNull
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(
            @NonNull DatabaseStatement statement, @NonNull LcAppDb model, int start) {
        // Placeholder indexes are offset by start. With start 0, appName fills ? number 1 of
        // getInsertStatementQuery. With start 1, as bindToStatement passes, it fills ? number 2 of
        // getCompiledStatementQuery, after the id.
        statement.bindStringOrNull(start + 1, model.getAppName());
        // Numeric columns go through bindLong, so only the three text columns can be bound as SQL
        // NULL here.
        statement.bindLong(start + 2, model.getOrderNum());
        statement.bindLong(start + 3, model.getType());
        statement.bindStringOrNull(start + 4, model.getTypeDes());
        statement.bindLong(start + 5, model.getCreateTime());
        statement.bindLong(start + 6, model.getBroLocalId());
        statement.bindLong(start + 7, model.getUpdateTime());
        statement.bindLong(start + 8, model.getDelTag());
        statement.bindLong(start + 9, model.getAppType());
        statement.bindLong(start + 10, model.getEnable());
        statement.bindStringOrNull(start + 11, model.getProgrammingList());
        statement.bindLong(start + 12, model.getUserId());
        statement.bindLong(start + 13, model.getServerId());
        statement.bindLong(start + 14, model.getPriority());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, @NonNull LcAppDb model) {
        // The id is left out so an insert from these values lets SQLite pick the key.
        values.put("`appName`", model.getAppName());
        values.put("`orderNum`", model.getOrderNum());
        values.put("`type`", model.getType());
        values.put("`typeDes`", model.getTypeDes());
        values.put("`createTime`", model.getCreateTime());
        values.put("`broLocalId`", model.getBroLocalId());
        values.put("`updateTime`", model.getUpdateTime());
        values.put("`delTag`", model.getDelTag());
        values.put("`appType`", model.getAppType());
        values.put("`enable`", model.getEnable());
        values.put("`programmingList`", model.getProgrammingList());
        values.put("`userId`", model.getUserId());
        values.put("`serverId`", model.getServerId());
        values.put("`priority`", model.getPriority());
    }

    @Override
    public final void bindToContentValues(ContentValues values, @NonNull LcAppDb model) {
        // Puts id first and then reuses the insert values, giving all fifteen columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(
            @NonNull DatabaseStatement statement, @NonNull LcAppDb model) {
        // Index 1 takes the id, possibly null. bindToInsertStatement with start 1 then fills
        // indexes 2 to 15, matching the compiled insert query.
        statement.bindNumberOrNull(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(
            @NonNull DatabaseStatement statement, @NonNull LcAppDb model) {
        // Indexes 1 to 15 feed the SET list in column order.
        statement.bindNumberOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getAppName());
        statement.bindLong(3, model.getOrderNum());
        statement.bindLong(4, model.getType());
        statement.bindStringOrNull(5, model.getTypeDes());
        statement.bindLong(6, model.getCreateTime());
        statement.bindLong(7, model.getBroLocalId());
        statement.bindLong(8, model.getUpdateTime());
        statement.bindLong(9, model.getDelTag());
        statement.bindLong(10, model.getAppType());
        statement.bindLong(11, model.getEnable());
        statement.bindStringOrNull(12, model.getProgrammingList());
        statement.bindLong(13, model.getUserId());
        statement.bindLong(14, model.getServerId());
        statement.bindLong(15, model.getPriority());
        // Index 16 is the WHERE id, so the SET id and the matched id are the same value and the
        // row keeps its key.
        statement.bindNumberOrNull(16, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(
            @NonNull DatabaseStatement statement, @NonNull LcAppDb model) {
        // Fills the single placeholder of the delete query.
        statement.bindNumberOrNull(1, model.getId());
    }

    @Override
    public final void updateAutoIncrement(
            @NonNull LcAppDb model, @NonNull Number id) {
        // Stores the key SQLite assigned after an insert; intValue narrows the Number to int.
        model.setId(id.intValue());
    }

    @NonNull
    @Override
    public final ModelSaver<LcAppDb> createSingleModelSaver() {
        // DBFlow's saver for tables with an auto-incremented key; it relies on
        // getAutoIncrementingId and updateAutoIncrement above.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void loadFromCursor(
            @NonNull FlowCursor cursor, @NonNull LcAppDb model) {
        // The explicit null default keeps a missing or NULL id as null instead of 0, so the model
        // still has no key.
        model.setId(cursor.getIntOrDefault("id", null));
        // Other columns use the single-argument defaults. Values are looked up by column name, so
        // the cursor's column order does not matter.
        model.setAppName(cursor.getStringOrDefault("appName"));
        model.setOrderNum(cursor.getIntOrDefault("orderNum"));
        model.setType(cursor.getIntOrDefault("type"));
        model.setTypeDes(cursor.getStringOrDefault("typeDes"));
        model.setCreateTime(cursor.getLongOrDefault("createTime"));
        model.setBroLocalId(cursor.getLongOrDefault("broLocalId"));
        model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
        model.setDelTag(cursor.getIntOrDefault("delTag"));
        model.setAppType(cursor.getIntOrDefault("appType"));
        model.setEnable(cursor.getIntOrDefault("enable"));
        model.setProgrammingList(cursor.getStringOrDefault("programmingList"));
        model.setUserId(cursor.getIntOrDefault("userId"));
        model.setServerId(cursor.getIntOrDefault("serverId"));
        model.setPriority(cursor.getIntOrDefault("priority"));
    }

    @Override
    public final boolean exists(@NonNull LcAppDb model, @NonNull DatabaseWrapper wrapper) {
        // The guard short-circuits for an id of 0 or below and returns false with no query. For
        // example, id 0 gives false, id 7 counts rows whose id equals 7, and a null id also runs
        // the count.
        return (model.getId() != null && model.getId() > 0 || model.getId() == null)
                && SQLite.selectCountOf()
                .from(LcAppDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @NonNull
    @Override
    public final OperatorGroup getPrimaryConditionClause(
            @NonNull LcAppDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The id alone identifies a row; this clause backs exists and uses the same key as the
        // update and delete queries.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again on an existing database without failing; AUTOINCREMENT
        // stops SQLite from reusing ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `LcAppDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `appName` TEXT, `orderNum` INTEGER, `type` INTEGER, `typeDes` TEXT, `createTime` INTEGER, `broLocalId` INTEGER, `updateTime` INTEGER, `delTag` INTEGER, `appType` INTEGER, `enable` INTEGER, `programmingList` TEXT, `userId` INTEGER, `serverId` INTEGER, `priority` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Fourteen placeholders, one per column except id, filled by bindToInsertStatement with
        // start 0.
        return "INSERT INTO `LcAppDb`(`appName`,`orderNum`,`type`,`typeDes`,`createTime`,`broLocalId`,`updateTime`,`delTag`,`appType`,`enable`,`programmingList`,`userId`,`serverId`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fifteen placeholders including id, filled by bindToStatement.
        return "INSERT INTO `LcAppDb`(`id`,`appName`,`orderNum`,`type`,`typeDes`,`createTime`,`broLocalId`,`updateTime`,`delTag`,`appType`,`enable`,`programmingList`,`userId`,`serverId`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sixteen placeholders: the fifteen SET values, then the id of the row to change, all
        // bound by bindToUpdateStatement.
        return "UPDATE `LcAppDb` SET `id`=?,`appName`=?,`orderNum`=?,`type`=?,`typeDes`=?,`createTime`=?,`broLocalId`=?,`updateTime`=?,`delTag`=?,`appType`=?,`enable`=?,`programmingList`=?,`userId`=?,`serverId`=?,`priority`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `LcAppDb` WHERE `id`=?";
    }

    @Override
    public final LcAppDb newInstance() {
        // Empty model that loadFromCursor then fills.
        return new LcAppDb();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either appName or `appName`; for example "priority"
        // becomes "`priority`" and matches the last case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`appName`": {
                return appName;
            }
            case "`orderNum`": {
                return orderNum;
            }
            case "`type`": {
                return type;
            }
            case "`typeDes`": {
                return typeDes;
            }
            case "`createTime`": {
                return createTime;
            }
            case "`broLocalId`": {
                return broLocalId;
            }
            case "`updateTime`": {
                return updateTime;
            }
            case "`delTag`": {
                return delTag;
            }
            case "`appType`": {
                return appType;
            }
            case "`enable`": {
                return enable;
            }
            case "`programmingList`": {
                return programmingList;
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
            default: {
                // A name not in this table throws instead of returning another table's column.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
