/*
 * Maps ExeDriverInDb objects to rows of the `ExeDriverInDb` SQLite table through DBFlow's
 * ModelAdapter. It holds the typed column properties used in queries, the SQL text for create,
 * insert, update and delete, and the binders that copy model fields into statements or
 * ContentValues and back out of cursors. The `id` key is auto-incremented: plain inserts leave it
 * out so SQLite assigns it, and the saver then writes the new key back through
 * updateAutoIncrement. Parameters are bound by position, so each binder must follow the column
 * order of the SQL string it pairs with.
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

public final class ExeDriverInDb_Table extends ModelAdapter<ExeDriverInDb> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ExeDriverInDb.class, "id");

  public static final Property<String> inId = new Property<String>(ExeDriverInDb.class, "inId");

  public static final Property<String> name = new Property<String>(ExeDriverInDb.class, "name");

  public static final Property<String> params = new Property<String>(ExeDriverInDb.class, "params");

  public static final Property<String> a4Params = new Property<String>(ExeDriverInDb.class, "a4Params");

  public static final Property<Integer> userId = new Property<Integer>(ExeDriverInDb.class, "userId");

  public static final Property<Integer> serverId = new Property<Integer>(ExeDriverInDb.class, "serverId");

  public static final Property<Integer> mergePos = new Property<Integer>(ExeDriverInDb.class, "mergePos");

  public static final Property<String> monitorValue = new Property<String>(ExeDriverInDb.class, "monitorValue");

  public static final Property<Integer> index = new Property<Integer>(ExeDriverInDb.class, "index");

  /**
   * Same order as the columns in the table's SQL, with the key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,inId,name,params,a4Params,userId,serverId,mergePos,monitorValue,index};

  public ExeDriverInDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExeDriverInDb> getModelClass() {
    return ExeDriverInDb.class;
  }

  @Override
  public final ExeDriverInDb newInstance() {
    return new ExeDriverInDb();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String name) {
    // Names are backtick-quoted first, so "name" and "`name`" both match the cases below.
    final String _name = QueryBuilder.quoteIfNeeded(name);
    switch (_name) {
      case "`id`": {
        return id;
      }
      case "`inId`": {
        return inId;
      }
      case "`name`": {
        // Qualified with the class because the method parameter `name` hides the static field of
        // that name.
        return ExeDriverInDb_Table.name;
      }
      case "`params`": {
        return params;
      }
      case "`a4Params`": {
        return a4Params;
      }
      case "`userId`": {
        return userId;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`mergePos`": {
        return mergePos;
      }
      case "`monitorValue`": {
        return monitorValue;
      }
      case "`index`": {
        return ExeDriverInDb_Table.index;
      }
      default: {
        // An unknown column name fails here rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExeDriverInDb model, Number id) {
    // Receives the row id SQLite produced on insert; intValue narrows it to the int the model
    // stores.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(ExeDriverInDb model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ExeDriverInDb> createSingleModelSaver() {
    // This saver is what calls updateAutoIncrement after an insert, so a saved model carries its
    // new key.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExeDriverInDb model) {
    // `id` is left out here so the database assigns it; bindToContentValues adds it when the key
    // is wanted.
    values.put("`inId`", model.getInId());
    values.put("`name`", model.getName());
    values.put("`params`", model.getParams());
    values.put("`a4Params`", model.getA4Params());
    values.put("`userId`", model.getUserId());
    values.put("`serverId`", model.getServerId());
    values.put("`mergePos`", model.getMergePos());
    values.put("`monitorValue`", model.getMonitorValue());
    values.put("`index`", model.getIndex());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExeDriverInDb model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExeDriverInDb model, int start) {
    // Every position is shifted by start: with 0 these fill the nine placeholders of
    // getInsertStatementQuery, with 1 they fill slots 2 to 10 after the key.
    statement.bindStringOrNull(1 + start, model.getInId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getParams());
    statement.bindStringOrNull(4 + start, model.getA4Params());
    // Integer columns are bound as longs; strings go through bindStringOrNull so a null field
    // becomes SQL NULL.
    statement.bindLong(5 + start, model.getUserId());
    statement.bindLong(6 + start, model.getServerId());
    statement.bindLong(7 + start, model.getMergePos());
    statement.bindStringOrNull(8 + start, model.getMonitorValue());
    statement.bindLong(9 + start, model.getIndex());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExeDriverInDb model) {
    // Slot 1 takes the key for getCompiledStatementQuery, so the insert binder is called with
    // start 1; inId then lands at 1 + 1 = 2.
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExeDriverInDb model) {
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExeDriverInDb model) {
    // Eleven slots match getUpdateStatementQuery: ten SET values in column order, then the key
    // again for the WHERE clause.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getInId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getParams());
    statement.bindStringOrNull(5, model.getA4Params());
    statement.bindLong(6, model.getUserId());
    statement.bindLong(7, model.getServerId());
    statement.bindLong(8, model.getMergePos());
    statement.bindStringOrNull(9, model.getMonitorValue());
    statement.bindLong(10, model.getIndex());
    statement.bindNumberOrNull(11, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExeDriverInDb model) {
    // The explicit null default leaves the key unset when the column is absent or NULL, so the
    // model still looks unsaved.
    model.setId(cursor.getIntOrDefault("id", null));
    model.setInId(cursor.getStringOrDefault("inId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setParams(cursor.getStringOrDefault("params"));
    model.setA4Params(cursor.getStringOrDefault("a4Params"));
    // Without an explicit default these fall back to the library's default for the type when the
    // column is missing or NULL.
    model.setUserId(cursor.getIntOrDefault("userId"));
    model.setServerId(cursor.getIntOrDefault("serverId"));
    model.setMergePos(cursor.getIntOrDefault("mergePos"));
    model.setMonitorValue(cursor.getStringOrDefault("monitorValue"));
    model.setIndex(cursor.getIntOrDefault("index"));
  }

  @Override
  public final boolean exists(ExeDriverInDb model, DatabaseWrapper wrapper) {
    // A non-positive key skips the query and returns false; a positive key or a null key runs a
    // count query on the key clause. For example id 7 queries, id 0 returns false at once.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
    .from(ExeDriverInDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExeDriverInDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // `index` is an SQL keyword, which is why every name in the statements is backtick-quoted.
    return "CREATE TABLE IF NOT EXISTS `ExeDriverInDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `inId` TEXT, `name` TEXT, `params` TEXT, `a4Params` TEXT, `userId` INTEGER, `serverId` INTEGER, `mergePos` INTEGER, `monitorValue` TEXT, `index` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ExeDriverInDb`(`inId`,`name`,`params`,`a4Params`,`userId`,`serverId`,`mergePos`,`monitorValue`,`index`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExeDriverInDb`(`id`,`inId`,`name`,`params`,`a4Params`,`userId`,`serverId`,`mergePos`,`monitorValue`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // `id` is rewritten to the same value it is matched on, so the key itself does not change.
    return "UPDATE `ExeDriverInDb` SET `id`=?,`inId`=?,`name`=?,`params`=?,`a4Params`=?,`userId`=?,`serverId`=?,`mergePos`=?,`monitorValue`=?,`index`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExeDriverInDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ExeDriverInDb`";
  }
}
