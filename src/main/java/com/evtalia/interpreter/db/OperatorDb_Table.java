/*
 * Maps OperatorDb objects to the OperatorDb table for DBFlow: an integer id plus two text columns,
 * opName and opTag. The static Property fields feed query building and getProperty. The binding
 * methods copy model getters into the placeholder order of the insert, update and delete SQL
 * below, and loadFromCursor copies a result row back onto a model. Here id is an ordinary primary
 * key that the insert paths write, so the model must carry its id before it is saved.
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
 * This is generated code. Please do not modify
 */
public final class OperatorDb_Table extends ModelAdapter<OperatorDb> {
  public static final Property<Integer> id = new Property<Integer>(OperatorDb.class, "id");

  public static final Property<String> opName = new Property<String>(OperatorDb.class, "opName");

  public static final Property<String> opTag = new Property<String>(OperatorDb.class, "opTag");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,opName,opTag};

  public OperatorDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OperatorDb> getModelClass() {
    return OperatorDb.class;
  }

  @Override
  public final OperatorDb newInstance() {
    return new OperatorDb();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OperatorDb model) {
    // id is included because nothing generates it. Inserting an id that is already stored would
    // hit the primary-key constraint.
    values.put("`id`", model.getId());
    values.put("`opName`", model.getOpName());
    values.put("`opTag`", model.getOpTag());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OperatorDb model, int start) {
    // With start 0 this fills placeholders 1–3 of getCompiledStatementQuery in the order id,
    // opName, opTag. The text columns bind NULL when the getter returns null.
    statement.bindLong(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getOpName());
    statement.bindStringOrNull(start + 3, model.getOpTag());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OperatorDb model) {
    // id is bound for both the SET list and the WHERE, so the row is rewritten in place. For
    // example, id 3 gives SET `id`=3,... WHERE `id`=3.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getOpName());
    statement.bindStringOrNull(3, model.getOpTag());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OperatorDb model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OperatorDb model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setOpName(cursor.getStringOrDefault("opName"));
    model.setOpTag(cursor.getStringOrDefault("opTag"));
  }

  @Override
  public final boolean exists(OperatorDb model, DatabaseWrapper wrapper) {
    // Always queries, with no id range check, so an id of 0 is looked up like any other.
    return SQLite.selectCountOf()
    .from(OperatorDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OperatorDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backticked names both match after quoting; an unknown name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`opName`": {
        return opName;
      }
      case "`opTag`": {
        return opTag;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OperatorDb`(`id`,`opName`,`opTag`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The primary key is declared as a table constraint on id, with no AUTOINCREMENT.
    return "CREATE TABLE IF NOT EXISTS `OperatorDb`(`id` INTEGER, `opName` TEXT, `opTag` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OperatorDb` SET `id`=?,`opName`=?,`opTag`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OperatorDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`OperatorDb`";
  }
}
