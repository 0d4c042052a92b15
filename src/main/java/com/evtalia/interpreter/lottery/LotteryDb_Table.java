/*
 * Maps LotteryDb objects to the LotteryDb SQLite table for DBFlow. It supplies the table's SQL
 * text, binds model fields to statement slots or ContentValues, and reads cursor rows back into
 * fresh models. Insert paths leave lotteryId out so SQLite assigns it, and updateAutoIncrement
 * then stores that key on the model. Update, delete and exists all find a row by lotteryId. Slots
 * are matched by position, so each bind method must list columns in the same order as its SQL
 * string.
 */
package com.evtalia.interpreter.lottery;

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

public final class LotteryDb_Table extends ModelAdapter<LotteryDb> {
    /**
     * Typed column handles for building queries; their names match the column names in the SQL
     * strings below.
     */
    public static final Property<Integer> lotteryId = new Property<>(LotteryDb.class, "lotteryId");
    public static final Property<String> lotteryCategory = new Property<>(LotteryDb.class, "lotteryCategory");
    public static final Property<String> lotteryName = new Property<>(LotteryDb.class, "lotteryName");
    public static final Property<String> region = new Property<>(LotteryDb.class, "region");
    public static final Property<Integer> frontAreaTotal = new Property<>(LotteryDb.class, "frontAreaTotal");
    public static final Property<String> frontAreaValueRange = new Property<>(LotteryDb.class, "frontAreaValueRange");
    public static final Property<Integer> frontAreaCheckedNumCount = new Property<>(LotteryDb.class, "frontAreaCheckedNumCount");
    public static final Property<String> backAreaValueRange = new Property<>(LotteryDb.class, "backAreaValueRange");
    public static final Property<Integer> backAreaCheckedNumCount = new Property<>(LotteryDb.class, "backAreaCheckedNumCount");
    /**
     * Returned by getAllColumnProperties, in table column order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            lotteryId, lotteryCategory, lotteryName, region, frontAreaTotal,
            frontAreaValueRange, frontAreaCheckedNumCount, backAreaValueRange, backAreaCheckedNumCount
    };

    /**
     * DBFlow passes in the definition of the database this table belongs to.
     */
    public LotteryDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<LotteryDb> getModelClass() {
        return LotteryDb.class;
    }

    @Override
    public final LotteryDb newInstance() {
        return new LotteryDb();
    }

    /**
     * Resolves a column name to its handle; quoteIfNeeded adds backticks when they are absent, so
     * "region" and "`region`" both return region.
     */
    @Override
    public final Property getProperty(String columnName) {
        String quotes = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotes) {
            case "`lotteryId`": {
                return this.lotteryId;
            }
            case "`lotteryCategory`": {
                return this.lotteryCategory;
            }
            case "`lotteryName`": {
                return this.lotteryName;
            }
            case "`region`": {
                return this.region;
            }
            case "`frontAreaTotal`": {
                return this.frontAreaTotal;
            }
            case "`frontAreaValueRange`": {
                return this.frontAreaValueRange;
            }
            case "`frontAreaCheckedNumCount`": {
                return this.frontAreaCheckedNumCount;
            }
            case "`backAreaValueRange`": {
                return this.backAreaValueRange;
            }
            case "`backAreaCheckedNumCount`": {
                return this.backAreaCheckedNumCount;
            }
            // Unknown names, including columns of other tables, throw here instead of returning
            // null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Called after an insert with the key SQLite assigned; intValue keeps only the low 32 bits of
     * a larger number.
     */
    @Override
    public final void updateAutoIncrement(LotteryDb model, Number autoId) {
        model.setLotteryId(autoId.intValue());
    }

    /**
     * Read by the auto-increment saver; a model that has not been saved yet yields 0.
     */
    @Override
    public final Number getAutoIncrementingId(LotteryDb model) {
        return model.getLotteryId();
    }

    /**
     * This saver pairs with the auto-increment hooks above, so saved models receive their
     * generated key.
     */
    @Override
    public final ModelSaver<LotteryDb> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Puts every column except lotteryId, which lets SQLite choose the key on insert.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, LotteryDb model) {
        contentValues.put("`lotteryCategory`", model.getLotteryCategory());
        contentValues.put("`lotteryName`", model.getLotteryName());
        contentValues.put("`region`", model.getRegion());
        contentValues.put("`frontAreaTotal`", model.getFrontAreaTotal());
        contentValues.put("`frontAreaValueRange`", model.getFrontAreaValueRange());
        contentValues.put("`frontAreaCheckedNumCount`", model.getFrontAreaCheckedNumCount());
        contentValues.put("`backAreaValueRange`", model.getBackAreaValueRange());
        contentValues.put("`backAreaCheckedNumCount`", model.getBackAreaCheckedNumCount());
    }

    /**
     * Same as the insert values plus lotteryId, for writes that keep an existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, LotteryDb model) {
        contentValues.put("`lotteryId`", model.getLotteryId());
        bindToInsertValues(contentValues, model);
    }

    /**
     * Fills slots start+1 to start+8 without the id; with start 0 this matches the eight
     * placeholders of getInsertStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, LotteryDb model, int start) {
        statement.bindStringOrNull(1 + start, model.getLotteryCategory());
        statement.bindStringOrNull(2 + start, model.getLotteryName());
        statement.bindStringOrNull(3 + start, model.getRegion());
        statement.bindLong(4 + start, model.getFrontAreaTotal());
        statement.bindStringOrNull(5 + start, model.getFrontAreaValueRange());
        statement.bindLong(6 + start, model.getFrontAreaCheckedNumCount());
        statement.bindStringOrNull(7 + start, model.getBackAreaValueRange());
        statement.bindLong(8 + start, model.getBackAreaCheckedNumCount());
    }

    /**
     * Binds the id to slot 1 and shifts the rest by one, which fills slots 2 to 9 of the nine
     * placeholders in getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, LotteryDb model) {
        statement.bindLong(1, model.getLotteryId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Slots 1 to 9 feed the SET list in getUpdateStatementQuery and slot 10 feeds its WHERE
     * clause, so the id is bound twice.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, LotteryDb model) {
        statement.bindLong(1, model.getLotteryId());
        statement.bindStringOrNull(2, model.getLotteryCategory());
        statement.bindStringOrNull(3, model.getLotteryName());
        statement.bindStringOrNull(4, model.getRegion());
        statement.bindLong(5, model.getFrontAreaTotal());
        statement.bindStringOrNull(6, model.getFrontAreaValueRange());
        statement.bindLong(7, model.getFrontAreaCheckedNumCount());
        statement.bindStringOrNull(8, model.getBackAreaValueRange());
        statement.bindLong(9, model.getBackAreaCheckedNumCount());
        statement.bindLong(10, model.getLotteryId());
    }

    /**
     * The single placeholder of getDeleteStatementQuery takes the id.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, LotteryDb model) {
        statement.bindLong(1, model.getLotteryId());
    }

    /**
     * Reads columns by name, so their order in the cursor does not matter; the OrDefault getters
     * give 0 or null where a value is absent.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, LotteryDb model) {
        model.setLotteryId(cursor.getIntOrDefault("lotteryId"));
        model.setLotteryCategory(cursor.getStringOrDefault("lotteryCategory"));
        model.setLotteryName(cursor.getStringOrDefault("lotteryName"));
        model.setRegion(cursor.getStringOrDefault("region"));
        model.setFrontAreaTotal(cursor.getIntOrDefault("frontAreaTotal"));
        model.setFrontAreaValueRange(cursor.getStringOrDefault("frontAreaValueRange"));
        model.setFrontAreaCheckedNumCount(cursor.getIntOrDefault("frontAreaCheckedNumCount"));
        model.setBackAreaValueRange(cursor.getStringOrDefault("backAreaValueRange"));
        model.setBackAreaCheckedNumCount(cursor.getIntOrDefault("backAreaCheckedNumCount"));
    }

    @Override
    public final boolean exists(LotteryDb model, DatabaseWrapper wrapper) {
        // An id of 0 or less returns false without running a query. Otherwise it counts the rows
        // that match getPrimaryConditionClause and reports whether any exist.
        return model.getLotteryId() > 0 && SQLite.selectCountOf()
                .from(LotteryDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(LotteryDb model) {
        // Builds lotteryId = model id, the only key condition that exists uses.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(lotteryId.eq(model.getLotteryId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Names the column whose generated value updateAutoIncrement copies back.
        return "lotteryId";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes lotteryId, unlike getInsertStatementQuery, for inserts that keep a preset key;
        // bindToStatement fills it.
        return "INSERT INTO `LotteryDb`(`lotteryId`,`lotteryCategory`,`lotteryName`,`region`,`frontAreaTotal`,`frontAreaValueRange`,`frontAreaCheckedNumCount`,`backAreaValueRange`,`backAreaCheckedNumCount`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // lotteryName is UNIQUE ON CONFLICT FAIL, so a duplicate name aborts that statement with a
        // constraint error. AUTOINCREMENT keeps SQLite from reusing the keys of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `LotteryDb`(`lotteryId` INTEGER PRIMARY KEY AUTOINCREMENT, `lotteryCategory` TEXT, `lotteryName` TEXT UNIQUE ON CONFLICT FAIL, `region` TEXT, `frontAreaTotal` INTEGER, `frontAreaValueRange` TEXT, `frontAreaCheckedNumCount` INTEGER, `backAreaValueRange` TEXT, `backAreaCheckedNumCount` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `LotteryDb` WHERE `lotteryId`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits lotteryId so SQLite assigns the next key.
        return "INSERT INTO `LotteryDb`(`lotteryCategory`,`lotteryName`,`region`,`frontAreaTotal`,`frontAreaValueRange`,`frontAreaCheckedNumCount`,`backAreaValueRange`,`backAreaCheckedNumCount`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, matching the table name used in every SQL string here.
        return "`LotteryDb`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Rewrites every column, including the id, for the row whose current id matches; both id
        // slots get the same value.
        return "UPDATE `LotteryDb` SET `lotteryId`=?,`lotteryCategory`=?,`lotteryName`=?,`region`=?,`frontAreaTotal`=?,`frontAreaValueRange`=?,`frontAreaCheckedNumCount`=?,`backAreaValueRange`=?,`backAreaCheckedNumCount`=? WHERE `lotteryId`=?";
    }
}
