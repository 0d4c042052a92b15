/*
 * Maps DivinationDb objects to rows of a table whose integer id is assigned by SQLite through
 * AUTOINCREMENT. There are two insert forms: getInsertStatementQuery leaves id out so the database
 * picks it, while getCompiledStatementQuery and bindToStatement include it. The bind methods reuse
 * bindToInsertStatement with an offset, so both forms share one column order. After an insert,
 * updateAutoIncrement writes the new key back into the model, and exists answers false without a
 * query for ids of zero or below. The nullable wrapper fields are bound with bindNumberOrNull and
 * read back with a null default.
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

public final class DivinationDb_Table extends ModelAdapter<DivinationDb> {
  /**
   * The id is a boxed Integer, so it can hold null, which exists and the bind methods handle
   * explicitly.
   */
  public static final Property<Integer> id = new Property<>(DivinationDb.class, "id");

  public static final Property<String> name = new Property<>(DivinationDb.class, "name");

  public static final Property<String> level = new Property<>(DivinationDb.class, "level");

  public static final Property<String> title = new Property<>(DivinationDb.class, "title");

  public static final Property<String> description = new Property<>(DivinationDb.class, "description");

  public static final Property<Long> updateTime = new Property<>(DivinationDb.class, "updateTime");

  /**
   * The order matches the columns of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, level, title, description, updateTime};

  public DivinationDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DivinationDb> getModelClass() {
    return DivinationDb.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare or backtick-quoted names both match the cases below; an unknown name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`level`": {
        return level;
      }
      case "`title`": {
        return title;
      }
      case "`description`": {
        return description;
      }
      case "`updateTime`": {
        return updateTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DivinationDb model, Number id) {
    // The database reports the new row id as a Number, and intValue narrows it to the int the
    // model stores, for example 42L becomes 42.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DivinationDb model) {
    // The boxed id is returned unchanged, null included.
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
  public final void bindToInsertValues(ContentValues values, DivinationDb model) {
    // id is left out, so an insert built from these values lets AUTOINCREMENT choose the key.
    values.put("`name`", model.getName());
    values.put("`level`", model.getLevel());
    values.put("`title`", model.getTitle());
    values.put("`description`", model.getDescription());
    values.put("`updateTime`", model.getUpdateTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DivinationDb model) {
    // Puts id ahead of the insert values for writes that must carry the existing key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement bindings, DivinationDb model,
      int start) {
    // Placeholders are counted from start, for example name at 1 + start; with start 0 the five
    // values fill getInsertStatementQuery, which has no id column.
    bindings.bindStringOrNull(1 + start, model.getName());
    bindings.bindStringOrNull(2 + start, model.getLevel());
    bindings.bindStringOrNull(3 + start, model.getTitle());
    bindings.bindStringOrNull(4 + start, model.getDescription());
    bindings.bindNumberOrNull(5 + start, model.getUpdateTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement bindings, DivinationDb model) {
    // Binding id at 1 and passing start 1 shifts the five other values to positions 2 to 6, for
    // example description at 4 + 1 = 5, which matches the six columns of
    // getCompiledStatementQuery.
    bindings.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(bindings, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement bindings, DivinationDb model) {
    // Positions 1 to 6 are the SET list of getUpdateStatementQuery and position 7 is its WHERE id;
    // bindNumberOrNull lets each numeric slot take null.
    bindings.bindNumberOrNull(1, model.getId());
    bindings.bindStringOrNull(2, model.getName());
    bindings.bindStringOrNull(3, model.getLevel());
    bindings.bindStringOrNull(4, model.getTitle());
    bindings.bindStringOrNull(5, model.getDescription());
    bindings.bindNumberOrNull(6, model.getUpdateTime());
    bindings.bindNumberOrNull(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement bindings, DivinationDb model) {
    bindings.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DivinationDb model) {
    // The explicit null defaults leave a missing or NULL id and updateTime as null instead of a
    // number.
    model.setId(cursor.getIntOrDefault("id", null));
    model.setName(cursor.getStringOrDefault("name"));
    model.setLevel(cursor.getStringOrDefault("level"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setUpdateTime(cursor.getLongOrDefault("updateTime", null));
  }

  @Override
  public final boolean exists(DivinationDb model, DatabaseWrapper wrapper) {
    // The guard returns false without touching the database only for ids of zero or below, for
    // example 0 or -3; a null id or a positive one such as 5 goes on to the count query keyed by
    // id.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
    .from(DivinationDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DivinationDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DivinationDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `level` TEXT, `title` TEXT, `description` TEXT, `updateTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DivinationDb`(`name`,`level`,`title`,`description`,`updateTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DivinationDb` SET `id`=?,`name`=?,`level`=?,`title`=?,`description`=?,`updateTime`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DivinationDb` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DivinationDb`(`id`,`name`,`level`,`title`,`description`,`updateTime`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DivinationDb`";
  }

  @Override
  public final ModelSaver<DivinationDb> createSingleModelSaver() {
    // This saver is chosen because id is declared AUTOINCREMENT in getCreationQuery.
    return new AutoIncrementModelSaver<DivinationDb>();
  }

  @Override
  public final DivinationDb newInstance() {
    return new DivinationDb();
  }
}
