/*
 * Maps LcDriverDb objects to the LcDriverDb SQLite table for DBFlow. Static Property objects name
 * the eight integer columns for query building. The overridden methods supply the SQL text and
 * bind model getters to the matching placeholders or ContentValues keys, in the same column order
 * the SQL strings use. loadFromCursor goes the other way, copying a result row onto the model. The
 * id column is auto-incremented, so the insert-only paths leave it out and the generated key is
 * written back onto the model.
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

/**
 * This is generated code. Please do not modify
 */
public final class LcDriverDb_Table extends ModelAdapter<LcDriverDb> {
  /**
   * Primary key column; the seven Property fields after it are plain integer columns, and all
   * eight are resolved by getProperty and listed in ALL_COLUMN_PROPERTIES.
   */
  public static final Property<Integer> id = new Property<Integer>(LcDriverDb.class, "id");

  public static final Property<Integer> blockId = new Property<Integer>(LcDriverDb.class, "blockId");

  public static final Property<Integer> type = new Property<Integer>(LcDriverDb.class, "type");

  public static final Property<Integer> exeId = new Property<Integer>(LcDriverDb.class, "exeId");

  public static final Property<Integer> orderNum = new Property<Integer>(LcDriverDb.class, "orderNum");

  public static final Property<Integer> lcDbPos = new Property<Integer>(LcDriverDb.class, "lcDbPos");

  public static final Property<Integer> userId = new Property<Integer>(LcDriverDb.class, "userId");

  public static final Property<Integer> serverId = new Property<Integer>(LcDriverDb.class, "serverId");

  /**
   * Order matches the column order of both the creation query and the compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,blockId,type,exeId,orderNum,lcDbPos,userId,serverId};

  public LcDriverDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LcDriverDb> getModelClass() {
    return LcDriverDb.class;
  }

  @Override
  public final LcDriverDb newInstance() {
    return new LcDriverDb();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LcDriverDb model) {
    // id is left out so SQLite can assign it; bindToContentValues adds it first when the full row
    // is wanted.
    values.put("`blockId`", model.getBlockId());
    values.put("`type`", model.getType());
    values.put("`exeId`", model.getExeId());
    values.put("`orderNum`", model.getOrderNum());
    values.put("`lcDbPos`", model.getLcDbPos());
    values.put("`userId`", model.getUserId());
    values.put("`serverId`", model.getServerId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LcDriverDb model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LcDriverDb model, int start) {
    // Placeholders are offset by start. With start 0 they fill 1–7 of getInsertStatementQuery.
    // With start 1, as bindToStatement passes, they fill 2–8 after the id slot.
    statement.bindLong(start + 1, model.getBlockId());
    statement.bindLong(start + 2, model.getType());
    statement.bindLong(start + 3, model.getExeId());
    statement.bindLong(start + 4, model.getOrderNum());
    statement.bindLong(start + 5, model.getLcDbPos());
    statement.bindLong(start + 6, model.getUserId());
    statement.bindLong(start + 7, model.getServerId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LcDriverDb model) {
    // id may be null here, which binds SQL NULL; an INTEGER PRIMARY KEY column turns that into a
    // fresh id. The seven values at 2–8 then complete the eight placeholders of
    // getCompiledStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LcDriverDb model) {
    // Nine placeholders: 1–8 for the SET list and 9 for the WHERE, both taking the current id so
    // the row keeps its key. For example, id 7 gives SET `id`=7,... WHERE `id`=7.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindLong(2, model.getBlockId());
    statement.bindLong(3, model.getType());
    statement.bindLong(4, model.getExeId());
    statement.bindLong(5, model.getOrderNum());
    statement.bindLong(6, model.getLcDbPos());
    statement.bindLong(7, model.getUserId());
    statement.bindLong(8, model.getServerId());
    statement.bindNumberOrNull(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LcDriverDb model) {
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LcDriverDb model) {
    // id passes an explicit null default, so a NULL or absent id stays null on the model. The
    // other columns use the single-argument overload's default instead.
    model.setId(cursor.getIntOrDefault("id", null));
    model.setBlockId(cursor.getIntOrDefault("blockId"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setExeId(cursor.getIntOrDefault("exeId"));
    model.setOrderNum(cursor.getIntOrDefault("orderNum"));
    model.setLcDbPos(cursor.getIntOrDefault("lcDbPos"));
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setServerId(cursor.getIntOrDefault("serverId"));
  }

  @Override
  public final boolean exists(LcDriverDb model, DatabaseWrapper wrapper) {
    // A non-null id of 0 or less returns false without touching the database. Any other id runs a
    // COUNT over the primary-key clause; for example, id 5 is true only if a row with id 5 is
    // stored.
    return ((model.getId() != null && model.getId() > 0)|| model.getId() == null) && SQLite.selectCountOf()
    .from(LcDriverDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LcDriverDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting lets bare and backticked names match alike, so "type" and "`type`" both return the
    // type property; any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`blockId`": {
        return blockId;
      }
      case "`type`": {
        return type;
      }
      case "`exeId`": {
        return exeId;
      }
      case "`orderNum`": {
        return orderNum;
      }
      case "`lcDbPos`": {
        return lcDbPos;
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

  @Override
  public final void updateAutoIncrement(LcDriverDb model, Number id) {
    // Receives the key SQLite assigned on insert; intValue narrows it to the model's int id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(LcDriverDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LcDriverDb`(`id`,`blockId`,`type`,`exeId`,`orderNum`,`lcDbPos`,`userId`,`serverId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids that are not reused after a row is deleted.
    return "CREATE TABLE IF NOT EXISTS `LcDriverDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `blockId` INTEGER, `type` INTEGER, `exeId` INTEGER, `orderNum` INTEGER, `lcDbPos` INTEGER, `userId` INTEGER, `serverId` INTEGER)";
  }

  @Override
  public final ModelSaver<LcDriverDb> createSingleModelSaver() {
    // Pairs with the auto-increment column so that a new row's id is written back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<LcDriverDb>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LcDriverDb` SET `id`=?,`blockId`=?,`type`=?,`exeId`=?,`orderNum`=?,`lcDbPos`=?,`userId`=?,`serverId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LcDriverDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so the database generates it; the seven placeholders line up with
    // bindToInsertStatement called with start 0.
    return "INSERT INTO `LcDriverDb`(`blockId`,`type`,`exeId`,`orderNum`,`lcDbPos`,`userId`,`serverId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LcDriverDb`";
  }
}
