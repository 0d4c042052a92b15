/*
 * Names the app database, fixes its schema version, starts DBFlow, and holds one
 * AlterTableMigration per table to bring an older schema up to the current columns. init hands the
 * context to FlowManager, which must happen before any table adapter or query is used. Each
 * migration only queues columns in onPreMigrate, and the base class then issues one ALTER TABLE
 * ADD COLUMN per queued column. Column names come from each _Table property's cursor key, so they
 * track the names used by the table adapters.
 */
package com.evtalia.interpreter.db;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@SuppressWarnings("SpellCheckingInspection")
public abstract class BaseAppData {

    public static final String NAME = "mlc_app";

    public static final int VERSION = 13;

    public static void init(Context context) {
        FlowManager.init(context);
    }

    /**
     * @noinspection unused
     */
    public static class DraftBoxDbMigration extends AlterTableMigration<DraftBoxDb> {

        /**
         * The table class passed to super tells the base migration which table to alter, and every
         * migration below follows the same pattern.
         */
        public DraftBoxDbMigration(Class<DraftBoxDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // SQLite appends each added column after the existing ones, so this order sets the
            // column order of upgraded tables, and rows already present read NULL in the new
            // columns. SQLite rejects ADD COLUMN for a name the table already has, so each listed
            // column must be absent when this runs.
            addColumn(SQLiteType.TEXT, DraftBoxDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DraftBoxDb_Table.type.getCursorKey());
            addColumn(SQLiteType.TEXT, DraftBoxDb_Table.typeDes.getCursorKey());
            addColumn(SQLiteType.INTEGER, DraftBoxDb_Table.broLocalId.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class LcAppDbMigration extends AlterTableMigration<LcAppDb> {

        public LcAppDbMigration(Class<LcAppDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // broLocalId is added here as INTEGER, as in DraftBoxDb, DriverInDb and DriverOutDb,
            // so the same id type is stored across these tables.
            addColumn(SQLiteType.TEXT, LcAppDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, LcAppDb_Table.serverId.getCursorKey());
            addColumn(SQLiteType.INTEGER, LcAppDb_Table.priority.getCursorKey());
            addColumn(SQLiteType.TEXT, LcAppDb_Table.typeDes.getCursorKey());
            addColumn(SQLiteType.INTEGER, LcAppDb_Table.broLocalId.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class LcBlockDbMigration extends AlterTableMigration<LcBlockDb> {

        public LcBlockDbMigration(Class<LcBlockDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Every migration except the two category ones adds userId as TEXT. All of those
            // except DraftBoxDb also add serverId as INTEGER, which gives these tables the same
            // pair with the same types.
            addColumn(SQLiteType.TEXT, LcBlockDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, LcBlockDb_Table.serverId.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class LcDriverDbMigration extends AlterTableMigration<LcDriverDb> {

        public LcDriverDbMigration(Class<LcDriverDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // lcDbPos is added as INTEGER, and like the other added columns it reads NULL on rows
            // that existed before the upgrade.
            addColumn(SQLiteType.TEXT, LcDriverDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, LcDriverDb_Table.serverId.getCursorKey());
            addColumn(SQLiteType.INTEGER, LcDriverDb_Table.lcDbPos.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class ExeDriverInDbMigration extends AlterTableMigration<ExeDriverInDb> {

        public ExeDriverInDbMigration(Class<ExeDriverInDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // mergePos and index are INTEGER and monitorValue is TEXT, matching the types that
            // DriverInDb gets for mergePos and monitorValue below.
            addColumn(SQLiteType.TEXT, ExeDriverInDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, ExeDriverInDb_Table.serverId.getCursorKey());
            addColumn(SQLiteType.INTEGER, ExeDriverInDb_Table.mergePos.getCursorKey());
            addColumn(SQLiteType.TEXT, ExeDriverInDb_Table.monitorValue.getCursorKey());
            addColumn(SQLiteType.INTEGER, ExeDriverInDb_Table.index.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class ExeDriverOutDbMigration extends AlterTableMigration<ExeDriverOutDb> {

        public ExeDriverOutDbMigration(Class<ExeDriverOutDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // clickRun is added as TEXT. monitorValue and index get the same types as in
            // ExeDriverInDb, which keeps the in and out tables aligned.
            addColumn(SQLiteType.TEXT, ExeDriverOutDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, ExeDriverOutDb_Table.serverId.getCursorKey());
            addColumn(SQLiteType.TEXT, ExeDriverOutDb_Table.clickRun.getCursorKey());
            addColumn(SQLiteType.TEXT, ExeDriverOutDb_Table.monitorValue.getCursorKey());
            addColumn(SQLiteType.INTEGER, ExeDriverOutDb_Table.index.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class CategoryInDbMigration extends AlterTableMigration<CategoryInDb> {

        public CategoryInDbMigration(Class<CategoryInDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // isExpanded and visible are INTEGER because CategoryInDb_Table binds these booleans
            // as 1 or 0. Old rows get NULL here, which its loadFromCursor reads as false.
            addColumn(SQLiteType.INTEGER, CategoryInDb_Table.isExpanded.getCursorKey());
            addColumn(SQLiteType.INTEGER, CategoryInDb_Table.visible.getCursorKey());
            addColumn(SQLiteType.TEXT, CategoryInDb_Table.originalName.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class CategoryOutDbMigration extends AlterTableMigration<CategoryOutDb> {

        public CategoryOutDbMigration(Class<CategoryOutDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // These are the same three columns and types as in CategoryInDbMigration, so both
            // category tables share one layout for these fields.
            addColumn(SQLiteType.INTEGER, CategoryOutDb_Table.isExpanded.getCursorKey());
            addColumn(SQLiteType.INTEGER, CategoryOutDb_Table.visible.getCursorKey());
            addColumn(SQLiteType.TEXT, CategoryOutDb_Table.originalName.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class DriverInDbMigration extends AlterTableMigration<DriverInDb> {

        public DriverInDbMigration(Class<DriverInDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Eighteen columns are added. Six are INTEGER (serverId, priority, mergePos,
            // driverScope, broLocalId and originalOrderNum), and the other twelve are TEXT.
            addColumn(SQLiteType.TEXT, DriverInDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverInDb_Table.serverId.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.visible.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverInDb_Table.priority.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverInDb_Table.mergePos.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.monitorValue.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.a4OnIconBg.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.a4OffIconBg.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.paramsIconBg.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.originalParams.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.originalA4Params.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverInDb_Table.driverScope.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.nameTip.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.iconM1.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.isLastPos.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverInDb_Table.originalCategoryId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverInDb_Table.broLocalId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverInDb_Table.originalOrderNum.getCursorKey());
        }
    }

    /**
     * @noinspection unused
     */
    public static class DriverOutDbMigration extends AlterTableMigration<DriverOutDb> {

        public DriverOutDbMigration(Class<DriverOutDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Fourteen columns are added. Five are INTEGER (serverId, unifiedA5RU, driverScope,
            // broLocalId and originalOrderNum) and nine are TEXT, with originalA5Params where
            // DriverInDb has originalA4Params.
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.userId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverOutDb_Table.serverId.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.visible.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.paramsIconBg.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverOutDb_Table.unifiedA5RU.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.monitorValue.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.originalParams.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.originalA5Params.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverOutDb_Table.driverScope.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.nameTip.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.iconM1.getCursorKey());
            addColumn(SQLiteType.TEXT, DriverOutDb_Table.originalCategoryId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverOutDb_Table.broLocalId.getCursorKey());
            addColumn(SQLiteType.INTEGER, DriverOutDb_Table.originalOrderNum.getCursorKey());
        }
    }
}
