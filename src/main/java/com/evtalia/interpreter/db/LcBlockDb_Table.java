/*
 * Maps LcBlockDb objects to the SQLite table `LcBlockDb` through DBFlow's ModelAdapter. The table
 * has six columns: the auto-incremented nullable id plus appId, exeNumber, log, userId and
 * serverId. The SQL strings and the bind methods share one column order, so placeholder positions
 * line up, and loadFromCursor reads the same columns back by name. The insert without id lets
 * SQLite assign the key, updateAutoIncrement stores it in the model, and update, delete and exists
 * find rows by id alone.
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
public final class LcBlockDb_Table extends ModelAdapter<LcBlockDb> {

    public static final Property<Integer> id = new Property<>(LcBlockDb.class, "id");

    public static final Property<Integer> appId = new Property<>(LcBlockDb.class, "appId");

    public static final Property<Integer> exeNumber = new Property<>(LcBlockDb.class, "exeNumber");

    public static final Property<String> log = new Property<>(LcBlockDb.class, "log");

    public static final Property<Integer> userId = new Property<>(LcBlockDb.class, "userId");

    public static final Property<Integer> serverId = new Property<>(LcBlockDb.class, "serverId");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery; a new column
     * must be added here, in every query string, in each bind method and in getProperty.
     */
    public static final @NonNull
    IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, appId, exeNumber, log, userId, serverId};

    public LcBlockDb_Table(@NonNull DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @NonNull
    @Override
    public final Class<LcBlockDb> getModelClass() {
        return LcBlockDb.class;
    }

    @NonNull
    @Override
    public final String getTableName() {
        return "`LcBlockDb`";
    }

    @Override
    public final Number getAutoIncrementingId(@NonNull LcBlockDb model) {
        // Null for a model that has not been given an id.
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
            @NonNull DatabaseStatement statement, @NonNull LcBlockDb model, int start) {
        // With start 0 these fill ? 1 to 5 of getInsertStatementQuery. With start 1, from
        // bindToStatement, they fill ? 2 to 6 of getCompiledStatementQuery. Only log can be bound
        // as NULL.
        statement.bindLong(start + 1, model.getAppId());
        statement.bindLong(start + 2, model.getExeNumber());
        statement.bindStringOrNull(start + 3, model.getLog());
        statement.bindLong(start + 4, model.getUserId());
        statement.bindLong(start + 5, model.getServerId());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, @NonNull LcBlockDb model) {
        // No id here, so SQLite assigns the key on insert.
        values.put("`appId`", model.getAppId());
        values.put("`exeNumber`", model.getExeNumber());
        values.put("`log`", model.getLog());
        values.put("`userId`", model.getUserId());
        values.put("`serverId`", model.getServerId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, @NonNull LcBlockDb model) {
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(
            @NonNull DatabaseStatement statement, @NonNull LcBlockDb model) {
        // The id at index 1 may be null; the other five columns follow at indexes 2 to 6.
        statement.bindNumberOrNull(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(
            @NonNull DatabaseStatement statement, @NonNull LcBlockDb model) {
        statement.bindNumberOrNull(1, model.getId());
        statement.bindLong(2, model.getAppId());
        statement.bindLong(3, model.getExeNumber());
        statement.bindStringOrNull(4, model.getLog());
        statement.bindLong(5, model.getUserId());
        statement.bindLong(6, model.getServerId());
        // Index 7 is the WHERE id, equal to the SET id at index 1, so the key stays the same.
        statement.bindNumberOrNull(7, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(
            @NonNull DatabaseStatement statement, @NonNull LcBlockDb model) {
        statement.bindNumberOrNull(1, model.getId());
    }

    @Override
    public final void updateAutoIncrement(
            @NonNull LcBlockDb model, @NonNull Number id) {
        // Writes the key SQLite assigned back into the model, narrowed to int.
        model.setId(id.intValue());
    }

    @NonNull
    @Override
    public final ModelSaver<LcBlockDb> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void loadFromCursor(
            @NonNull FlowCursor cursor, @NonNull LcBlockDb model) {
        // A null default keeps an absent id null rather than 0.
        model.setId(cursor.getIntOrDefault("id", null));
        model.setAppId(cursor.getIntOrDefault("appId"));
        model.setExeNumber(cursor.getIntOrDefault("exeNumber"));
        model.setLog(cursor.getStringOrDefault("log"));
        model.setUserId(cursor.getIntOrDefault("userId"));
        model.setServerId(cursor.getIntOrDefault("serverId"));
    }

    @Override
    public final boolean exists(@NonNull LcBlockDb model, @NonNull DatabaseWrapper wrapper) {
        // An id of 0 or below returns false with no query. A positive or null id counts matching
        // rows; for example id 3 checks for a row with id 3.
        return (model.getId() != null && model.getId() > 0 || model.getId() == null)
                && SQLite.selectCountOf()
                .from(LcBlockDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @NonNull
    @Override
    public final OperatorGroup getPrimaryConditionClause(
            @NonNull LcBlockDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The single key condition shared by exists and matching the WHERE of the update and
        // delete queries.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless; AUTOINCREMENT stops ids of deleted rows
        // from being reused.
        return "CREATE TABLE IF NOT EXISTS `LcBlockDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `appId` INTEGER, `exeNumber` INTEGER, `log` TEXT, `userId` INTEGER, `serverId` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `LcBlockDb`(`appId`,`exeNumber`,`log`,`userId`,`serverId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `LcBlockDb`(`id`,`appId`,`exeNumber`,`log`,`userId`,`serverId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: six SET values, then the id used to find the row.
        return "UPDATE `LcBlockDb` SET `id`=?,`appId`=?,`exeNumber`=?,`log`=?,`userId`=?,`serverId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `LcBlockDb` WHERE `id`=?";
    }

    @Override
    public final LcBlockDb newInstance() {
        return new LcBlockDb();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Accepts quoted or unquoted names, for example "log" becomes "`log`". Names from other
        // tables reach the default and throw.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`appId`": {
                return appId;
            }
            case "`exeNumber`": {
                return exeNumber;
            }
            case "`log`": {
                return log;
            }
            case "`userId`": {
                return userId;
            }
            case "`serverId`": {
                return serverId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
