/*
 * Maps CategoryInDb objects to the CategoryInDb SQLite table and back for DBFlow. Six columns keep
 * one fixed order: id, name, originalName, orderNum, visible, isExpanded. ALL_COLUMN_PROPERTIES,
 * the insert and update binders, the SQL placeholders and the creation query all use it, so a
 * column added in one place must be added in all. id is the primary key and drives exists, update
 * and delete.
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

@SuppressWarnings("SpellCheckingInspection")
public final class CategoryInDb_Table extends ModelAdapter<CategoryInDb> {

  /**
   * These Property constants name the columns for typed queries, and they supply the cursor keys
   * that CategoryInDbMigration uses.
   */
  public static final Property<String> id = new Property<String>(CategoryInDb.class, "id");

  public static final Property<String> name = new Property<String>(CategoryInDb.class, "name");

  public static final Property<String> originalName = new Property<String>(CategoryInDb.class,
      "originalName");

  public static final Property<Integer> orderNum = new Property<Integer>(CategoryInDb.class,
      "orderNum");

  public static final Property<Boolean> visible = new Property<Boolean>(CategoryInDb.class,
      "visible");

  public static final Property<Boolean> isExpanded = new Property<Boolean>(CategoryInDb.class,
      "isExpanded");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,originalName,orderNum,visible,isExpanded};

  public CategoryInDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CategoryInDb> getModelClass() {
    return CategoryInDb.class;
  }

  @Override
  public final CategoryInDb newInstance() {
    return new CategoryInDb();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is backtick-quoted first, so visible and `visible` both return the visible
    // property. Any other name throws IllegalArgumentException.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // The field is qualified here because the parameter name hides the static field name.
        return CategoryInDb_Table.name;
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
  public final void bindToInsertValues(ContentValues values, CategoryInDb model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`originalName`", model.getOriginalName());
    values.put("`orderNum`", model.getOrderNum());
    // Booleans go in as 1 or 0 to match the INTEGER columns in the creation query.
    values.put("`visible`", model.isVisible() ? 1 : 0);
    values.put("`isExpanded`", model.isExpanded() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CategoryInDb model,
      int start) {
    // Placeholders are shifted by start. With start 0, id fills the first ? of the insert query
    // and isExpanded fills the sixth.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getOriginalName());
    statement.bindLong(4 + start, model.getOrderNum());
    statement.bindLong(5 + start, model.isVisible() ? 1L : 0L);
    statement.bindLong(6 + start, model.isExpanded() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CategoryInDb model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getOriginalName());
    statement.bindLong(4, model.getOrderNum());
    statement.bindLong(5, model.isVisible() ? 1L : 0L);
    statement.bindLong(6, model.isExpanded() ? 1L : 0L);
    // The seventh ? is the WHERE id=? of the update query, and it gets the model's current id. For
    // example, id c1 rewrites every column of the row keyed c1.
    statement.bindStringOrNull(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CategoryInDb model) {
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CategoryInDb model) {
    // Text and orderNum come from the cursor's OrDefault getters, so an absent column leaves a
    // default value instead of throwing.
    model.setId(cursor.getStringOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setOriginalName(cursor.getStringOrDefault("originalName"));
    model.setOrderNum(cursor.getIntOrDefault("orderNum"));
    int index_visible = cursor.getColumnIndex("visible");
    // getColumnIndex gives -1 for a column the query did not select. That case, and a NULL value
    // as in rows from before the migration added visible, both yield false.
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
  public final boolean exists(CategoryInDb model, DatabaseWrapper wrapper) {
    // This counts rows whose id equals the model's id, and any count above zero means the model
    // exists.
    return SQLite.selectCountOf().from(CategoryInDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CategoryInDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CategoryInDb`(`id`,`name`,`originalName`,`orderNum`,`visible`,`isExpanded`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on a database that already has the table. PRIMARY KEY on id
    // makes a second plain insert with the same id fail.
    return "CREATE TABLE IF NOT EXISTS `CategoryInDb`(`id` TEXT, `name` TEXT, `originalName` TEXT, `orderNum` INTEGER, `visible` INTEGER, `isExpanded` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CategoryInDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`CategoryInDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CategoryInDb` SET `id`=?,`name`=?,`originalName`=?,`orderNum`=?,`visible`=?,`isExpanded`=? WHERE `id`=?";
  }
}
