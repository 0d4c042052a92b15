/*
 * Maps DraftBoxDb objects to rows of a table whose integer id comes from SQLite AUTOINCREMENT,
 * alongside text fields such as programmingList and numeric fields such as updateTime, broLocalId,
 * userId and type. The insert binders leave id out and the full-row binders put it first.
 * bindToStatement and bindToContentValues delegate to the insert forms, so the seven other columns
 * keep one order across every statement. Only id uses null-tolerant binding and a null cursor
 * default, while the four numeric data fields are bound with bindLong and read with the
 * one-argument cursor getters. After an insert, updateAutoIncrement copies the assigned key back
 * into the model.
 */
package com.evtalia.interpreter.db;

import android.content.ContentValues;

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

public final class DraftBoxDb_Table extends ModelAdapter<DraftBoxDb> {
  /**
   * The id is a boxed Integer, which is why exists and the binders compare it against null.
   */
  public static final Property<Integer> id = new Property<>(DraftBoxDb.class, "id");

  public static final Property<Long> updateTime = new Property<>(DraftBoxDb.class, "updateTime");

  public static final Property<String> appName = new Property<>(DraftBoxDb.class, "appName");

  public static final Property<Long> broLocalId = new Property<>(DraftBoxDb.class, "broLocalId");

  public static final Property<String> programmingList = new Property<>(DraftBoxDb.class, "programmingList");

  public static final Property<Integer> userId = new Property<>(DraftBoxDb.class, "userId");

  public static final Property<Integer> type = new Property<>(DraftBoxDb.class, "type");

  public static final Property<String> typeDes = new Property<>(DraftBoxDb.class, "typeDes");

  /**
   * The order matches the columns of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, updateTime, appName, broLocalId, programmingList, userId, type, typeDes};

  public DraftBoxDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DraftBoxDb> getModelClass() {
    return DraftBoxDb.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare or backtick-quoted names both match the cases below; an unknown name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`updateTime`": {
        return updateTime;
      }
      case "`appName`": {
        return appName;
      }
      case "`broLocalId`": {
        return broLocalId;
      }
      case "`programmingList`": {
        return programmingList;
      }
      case "`userId`": {
        return userId;
      }
      case "`type`": {
        return type;
      }
      case "`typeDes`": {
        return typeDes;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DraftBoxDb model, Number id) {
    // intValue narrows the reported row id to the model's int, for example 7L becomes 7.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DraftBoxDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DraftBoxDb model) {
    // id is omitted so the database assigns it; the keys are backtick-quoted to match the SQL
    // column names.
    values.put("`updateTime`", model.getUpdateTime());
    values.put("`appName`", model.getAppName());
    values.put("`broLocalId`", model.getBroLocalId());
    values.put("`programmingList`", model.getProgrammingList());
    values.put("`userId`", model.getUserId());
    values.put("`type`", model.getType());
    values.put("`typeDes`", model.getTypeDes());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DraftBoxDb model) {
    // Puts id first for writes that carry the existing key, then reuses the insert values for the
    // other seven columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement bindings, DraftBoxDb model,
      int start) {
    // With start 0 the seven values fill getInsertStatementQuery in order, ending with typeDes at
    // 7; the numeric fields go through bindLong, which takes a primitive long.
    bindings.bindLong(1 + start, model.getUpdateTime());
    bindings.bindStringOrNull(2 + start, model.getAppName());
    bindings.bindLong(3 + start, model.getBroLocalId());
    bindings.bindStringOrNull(4 + start, model.getProgrammingList());
    bindings.bindLong(5 + start, model.getUserId());
    bindings.bindLong(6 + start, model.getType());
    bindings.bindStringOrNull(7 + start, model.getTypeDes());
  }

  @Override
  public final void bindToStatement(DatabaseStatement bindings, DraftBoxDb model) {
    // Binding id at 1 and passing start 1 moves the others to positions 2 to 8, for example
    // typeDes at 7 + 1 = 8, which matches the eight placeholders of getCompiledStatementQuery.
    bindings.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(bindings, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement bindings, DraftBoxDb model) {
    // Positions 1 to 8 fill the SET list of getUpdateStatementQuery, and position 9 repeats id for
    // its WHERE clause.
    bindings.bindNumberOrNull(1, model.getId());
    bindings.bindLong(2, model.getUpdateTime());
    bindings.bindStringOrNull(3, model.getAppName());
    bindings.bindLong(4, model.getBroLocalId());
    bindings.bindStringOrNull(5, model.getProgrammingList());
    bindings.bindLong(6, model.getUserId());
    bindings.bindLong(7, model.getType());
    bindings.bindStringOrNull(8, model.getTypeDes());
    bindings.bindNumberOrNull(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement bindings, DraftBoxDb model) {
    // This is the sole placeholder of getDeleteStatementQuery.
    bindings.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DraftBoxDb model) {
    // Only id gets an explicit null default, so a missing or NULL id stays null; the other getters
    // fall back to the cursor's own defaults.
    model.setId(cursor.getIntOrDefault("id", null));
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
    model.setAppName(cursor.getStringOrDefault("appName"));
    model.setBroLocalId(cursor.getLongOrDefault("broLocalId"));
    model.setProgrammingList(cursor.getStringOrDefault("programmingList"));
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setTypeDes(cursor.getStringOrDefault("typeDes"));
  }

  @Override
  public final boolean exists(DraftBoxDb model, DatabaseWrapper wrapper) {
    // Returns false for ids of zero or below, for example 0 or -1, without touching the database;
    // a null or positive id runs a count query keyed by id.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
    .from(DraftBoxDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DraftBoxDb model) {
    // The existence check, update and delete all identify a draft by id alone.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DraftBoxDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateTime` INTEGER, `appName` TEXT, `broLocalId` INTEGER, `programmingList` TEXT, `userId` INTEGER, `type` INTEGER, `typeDes` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DraftBoxDb`(`updateTime`,`appName`,`broLocalId`,`programmingList`,`userId`,`type`,`typeDes`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DraftBoxDb` SET `id`=?,`updateTime`=?,`appName`=?,`broLocalId`=?,`programmingList`=?,`userId`=?,`type`=?,`typeDes`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DraftBoxDb` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DraftBoxDb`(`id`,`updateTime`,`appName`,`broLocalId`,`programmingList`,`userId`,`type`,`typeDes`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DraftBoxDb`";
  }

  @Override
  public final ModelSaver<DraftBoxDb> createSingleModelSaver() {
    // This saver is chosen because id is declared AUTOINCREMENT in getCreationQuery.
    return new AutoIncrementModelSaver<DraftBoxDb>();
  }

  @Override
  public final DraftBoxDb newInstance() {
    return new DraftBoxDb();
  }
}
