/*
 * Maps ExeDriverOutDb objects to rows of the `ExeDriverOutDb` SQLite table through DBFlow's
 * ModelAdapter, with the same layout as the in-driver adapter but an outId column, an a5Params
 * column and a boolean clickRun. The boolean is stored as an INTEGER 1 or 0 on every write path
 * and turned back into a boolean when a cursor is read. The `id` key is auto-incremented: insert
 * binders leave it out, and the saver passes the key SQLite produced back to updateAutoIncrement.
 * Each binder fills placeholders by position, so it must follow the column order of the SQL string
 * it pairs with.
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

public final class ExeDriverOutDb_Table extends ModelAdapter<ExeDriverOutDb> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ExeDriverOutDb.class, "id");

  public static final Property<String> outId = new Property<String>(ExeDriverOutDb.class, "outId");

  public static final Property<String> name = new Property<String>(ExeDriverOutDb.class, "name");

  public static final Property<String> params = new Property<String>(ExeDriverOutDb.class, "params");

  public static final Property<String> a5Params = new Property<String>(ExeDriverOutDb.class, "a5Params");

  public static final Property<Integer> userId = new Property<Integer>(ExeDriverOutDb.class, "userId");

  public static final Property<Integer> serverId = new Property<Integer>(ExeDriverOutDb.class, "serverId");

  /**
   * Declared Boolean for queries, though the column itself is created as INTEGER.
   */
  public static final Property<Boolean> clickRun = new Property<Boolean>(ExeDriverOutDb.class, "clickRun");

  public static final Property<String> monitorValue = new Property<String>(ExeDriverOutDb.class, "monitorValue");

  public static final Property<Integer> index = new Property<Integer>(ExeDriverOutDb.class, "index");

  /**
   * Columns in table order with the key first, the order every SQL string below follows.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,outId,name,params,a5Params,userId,serverId,clickRun,monitorValue,index};

  public ExeDriverOutDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExeDriverOutDb> getModelClass() {
    return ExeDriverOutDb.class;
  }

  @Override
  public final ExeDriverOutDb newInstance() {
    return new ExeDriverOutDb();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks so it matches these quoted cases; an already
    // quoted name is matched as given.
    final String _name = QueryBuilder.quoteIfNeeded(name);
    switch (_name) {
      case "`id`": {
        return id;
      }
      case "`outId`": {
        return outId;
      }
      case "`name`": {
        // Qualified because the parameter `name` shadows the static field in this method.
        return ExeDriverOutDb_Table.name;
      }
      case "`params`": {
        return params;
      }
      case "`a5Params`": {
        return a5Params;
      }
      case "`userId`": {
        return userId;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`clickRun`": {
        return clickRun;
      }
      case "`monitorValue`": {
        return monitorValue;
      }
      case "`index`": {
        return ExeDriverOutDb_Table.index;
      }
      default: {
        // Unknown column names throw instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExeDriverOutDb model, Number id) {
    // Called after an insert with the new row id; narrowed to int for the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(ExeDriverOutDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ExeDriverOutDb> createSingleModelSaver() {
    // Uses the insert form without the key, then sets the assigned id on the model.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExeDriverOutDb model) {
    // No `id` here so SQLite generates it; bindToContentValues prepends it when a full row is
    // needed.
    values.put("`outId`", model.getOutId());
    values.put("`name`", model.getName());
    values.put("`params`", model.getParams());
    values.put("`a5Params`", model.getA5Params());
    values.put("`userId`", model.getUserId());
    values.put("`serverId`", model.getServerId());
    // The boolean is stored as 1 or 0 to fit the INTEGER column.
    values.put("`clickRun`", model.isClickRun() ? 1 : 0);
    values.put("`monitorValue`", model.getMonitorValue());
    values.put("`index`", model.getIndex());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExeDriverOutDb model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExeDriverOutDb model, int start) {
    // Offset by start: 0 lines up with the nine placeholders of getInsertStatementQuery, 1 moves
    // these to slots 2 to 10 behind the key.
    statement.bindStringOrNull(1 + start, model.getOutId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getParams());
    statement.bindStringOrNull(4 + start, model.getA5Params());
    statement.bindLong(5 + start, model.getUserId());
    statement.bindLong(6 + start, model.getServerId());
    // Same 1/0 encoding as the ContentValues path, bound as a long.
    statement.bindLong(7 + start, model.isClickRun() ? 1L : 0L);
    statement.bindStringOrNull(8 + start, model.getMonitorValue());
    statement.bindLong(9 + start, model.getIndex());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExeDriverOutDb model) {
    // The key takes slot 1 of getCompiledStatementQuery; with start 1, outId goes to slot 2 and
    // index to slot 10.
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExeDriverOutDb model) {
    // Only the key is bound, for the single placeholder in getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExeDriverOutDb model) {
    // Slots 1 to 10 are the SET values in column order and slot 11 is the WHERE key, matching
    // getUpdateStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getOutId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getParams());
    statement.bindStringOrNull(5, model.getA5Params());
    statement.bindLong(6, model.getUserId());
    statement.bindLong(7, model.getServerId());
    statement.bindLong(8, model.isClickRun() ? 1L : 0L);
    statement.bindStringOrNull(9, model.getMonitorValue());
    statement.bindLong(10, model.getIndex());
    statement.bindNumberOrNull(11, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExeDriverOutDb model) {
    // A null default keeps the key null when the column is missing or NULL instead of becoming 0.
    model.setId(cursor.getIntOrDefault("id", null));
    model.setOutId(cursor.getStringOrDefault("outId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setParams(cursor.getStringOrDefault("params"));
    model.setA5Params(cursor.getStringOrDefault("a5Params"));
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setServerId(cursor.getIntOrDefault("serverId"));
    // getColumnIndex gives -1 when the cursor has no such column, so a projection without clickRun
    // or a NULL value both load as false.
    int index_clickRun = cursor.getColumnIndex("clickRun");
    if (index_clickRun != -1 && !cursor.isNull(index_clickRun)) {
      model.setClickRun(cursor.getBoolean(index_clickRun));
    } else {
      model.setClickRun(false);
    }
    model.setMonitorValue(cursor.getStringOrDefault("monitorValue"));
    // Like the other single-argument getters, this falls back to the library default when the
    // column is missing or NULL.
    model.setIndex(cursor.getIntOrDefault("index"));
  }

  @Override
  public final boolean exists(ExeDriverOutDb model, DatabaseWrapper wrapper) {
    // Keys of 0 or below return false without touching the database; a positive or null key runs a
    // count on the key clause, e.g. id 3 queries and id -1 does not.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
    .from(ExeDriverOutDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExeDriverOutDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Backtick quoting is required because `index` is an SQL keyword; clickRun is kept as INTEGER
    // 0 or 1.
    return "CREATE TABLE IF NOT EXISTS `ExeDriverOutDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `outId` TEXT, `name` TEXT, `params` TEXT, `a5Params` TEXT, `userId` INTEGER, `serverId` INTEGER, `clickRun` INTEGER, `monitorValue` TEXT, `index` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ExeDriverOutDb`(`outId`,`name`,`params`,`a5Params`,`userId`,`serverId`,`clickRun`,`monitorValue`,`index`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExeDriverOutDb`(`id`,`outId`,`name`,`params`,`a5Params`,`userId`,`serverId`,`clickRun`,`monitorValue`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key appears in SET and in WHERE with the same bound value, so an update does not move
    // the row.
    return "UPDATE `ExeDriverOutDb` SET `id`=?,`outId`=?,`name`=?,`params`=?,`a5Params`=?,`userId`=?,`serverId`=?,`clickRun`=?,`monitorValue`=?,`index`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExeDriverOutDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Returned quoted so it can be placed straight into SQL text.
    return "`ExeDriverOutDb`";
  }
}
