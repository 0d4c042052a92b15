/*
 * Maps CategoryOutDb objects to and from rows of the CategoryOutDb table, whose text id column is
 * the primary key and takes its value from the model rather than from the database. The static
 * Property fields name each column for queries, and every binding method writes values in the same
 * column order that the SQL strings further down declare, so the positional placeholders line up.
 * Booleans are written as the integers 1 or 0 and read back through the cursor, falling back to
 * false when the column is absent or null. The existence check, update and delete all find a row
 * by id alone.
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
 * Unlike an auto-increment table, id appears in the insert query and is bound from the model like
 * any other column, so its value comes entirely from the caller.
 */
public final class CategoryOutDb_Table extends ModelAdapter<CategoryOutDb> {
  /**
   * Primary Key.
   */
  public static final Property<String> id = new Property<>(CategoryOutDb.class, "id");

  public static final Property<String> name = new Property<>(CategoryOutDb.class, "name");

  public static final Property<String> originalName = new Property<>(CategoryOutDb.class, "originalName");

  public static final Property<Integer> orderNum = new Property<>(CategoryOutDb.class, "orderNum");

  public static final Property<Boolean> visible = new Property<>(CategoryOutDb.class, "visible");

  public static final Property<Boolean> isExpanded = new Property<>(CategoryOutDb.class, "isExpanded");

  /**
   * The order matches the columns of getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties hands back this same array instance on every call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, originalName, orderNum, visible, isExpanded};

  public CategoryOutDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CategoryOutDb> getModelClass() {
    return CategoryOutDb.class;
  }

  @Override
  public final CategoryOutDb newInstance() {
    return new CategoryOutDb();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "name" and "`name`" reach the matching
    // case below; any other name, including a column of another table, falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`originalName`": {
        return originalName;
      }
      case "`orderNum`": {
        return orderNum;
      }
      case "`visible`": {
        return visible;
      }
      case "`isExpanded`": {
        return isExpanded;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CategoryOutDb model) {
    // Keys carry backticks to match the quoted column names in the SQL strings; visible and
    // isExpanded become 1 or 0 because the table stores them as INTEGER.
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`originalName`", model.getOriginalName());
    values.put("`orderNum`", model.getOrderNum());
    values.put("`visible`", model.isVisible() ? 1 : 0);
    values.put("`isExpanded`", model.isExpanded() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement bindings, CategoryOutDb model,
      int start) {
    // start offsets every position, so with start 0 the six values fill the six placeholders of
    // getCompiledStatementQuery in order, with id first.
    bindings.bindStringOrNull(1 + start, model.getId());
    bindings.bindStringOrNull(2 + start, model.getName());
    bindings.bindStringOrNull(3 + start, model.getOriginalName());
    bindings.bindLong(4 + start, model.getOrderNum());
    bindings.bindLong(5 + start, model.isVisible() ? 1 : 0);
    bindings.bindLong(6 + start, model.isExpanded() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement bindings, CategoryOutDb model) {
    // Positions 1 to 6 fill the SET list of getUpdateStatementQuery, and position 7 binds id again
    // for its WHERE clause, so the row is located by the model's current id.
    bindings.bindStringOrNull(1, model.getId());
    bindings.bindStringOrNull(2, model.getName());
    bindings.bindStringOrNull(3, model.getOriginalName());
    bindings.bindLong(4, model.getOrderNum());
    bindings.bindLong(5, model.isVisible() ? 1 : 0);
    bindings.bindLong(6, model.isExpanded() ? 1 : 0);
    bindings.bindStringOrNull(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement bindings, CategoryOutDb model) {
    // This is the single placeholder of getDeleteStatementQuery, the id match.
    bindings.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CategoryOutDb model) {
    model.setId(cursor.getStringOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setOriginalName(cursor.getStringOrDefault("originalName"));
    model.setOrderNum(cursor.getIntOrDefault("orderNum"));
    // getColumnIndex returns -1 when the cursor lacks the column, for example a projection that
    // selected only id and name; that case and a stored NULL both leave visible false.
    int index_visible = cursor.getColumnIndex("visible");
    if (index_visible != -1 && !cursor.isNull(index_visible)) {
      model.setVisible(cursor.getBoolean(index_visible));
    } else {
      model.setVisible(false);
    }
    int index_isExpanded = cursor.getColumnIndex("isExpanded");
    if (index_isExpanded != -1 && !cursor.isNull(index_isExpanded)) {
      model.setExpanded(cursor.getBoolean(index_isExpanded));
    } else {
      model.setExpanded(false);
    }
  }

  @Override
  public final boolean exists(CategoryOutDb model, DatabaseWrapper wrapper) {
    // Runs a count query restricted by getPrimaryConditionClause, so the answer depends only on
    // whether a row with this model's id is stored.
    return SQLite.selectCountOf()
    .from(CategoryOutDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CategoryOutDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CategoryOutDb`(`id` TEXT, `name` TEXT, `originalName` TEXT, `orderNum` INTEGER, `visible` INTEGER, `isExpanded` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CategoryOutDb` SET `id`=?,`name`=?,`originalName`=?,`orderNum`=?,`visible`=?,`isExpanded`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CategoryOutDb` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CategoryOutDb`(`id`,`name`,`originalName`,`orderNum`,`visible`,`isExpanded`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CategoryOutDb`";
  }
}
