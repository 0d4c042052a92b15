/*
 * Declares the DBFlow database "mlc_app" at schema version 13. It registers a table adapter for
 * each of twelve model classes with the shared DatabaseHolder, and queues ten migrations that are
 * all keyed to version 13. Foreign keys, backup and consistency checks are all switched off.
 */
package com.raizlabs.android.dbflow.config;

import com.evtalia.interpreter.db.BaseAppData;
import com.evtalia.interpreter.db.CategoryInDb;
import com.evtalia.interpreter.db.CategoryInDb_Table;
import com.evtalia.interpreter.db.CategoryOutDb;
import com.evtalia.interpreter.db.CategoryOutDb_Table;
import com.evtalia.interpreter.db.DivinationDb_Table;
import com.evtalia.interpreter.db.DraftBoxDb;
import com.evtalia.interpreter.db.DraftBoxDb_Table;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverInDb_Table;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.DriverOutDb_Table;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverInDb_Table;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb_Table;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcAppDb_Table;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcBlockDb_Table;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.db.LcDriverDb_Table;
import com.evtalia.interpreter.db.OperatorDb_Table;

public final class BaseAppDataBaseAppData_Database extends DatabaseDefinition {
  /**
   * Registering an adapter with the holder is what lets DBFlow resolve each model class to this
   * database. Migrations for the same version are kept in the order they are added here.
   * DivinationDb and OperatorDb get adapters but no migration.
   */
  public BaseAppDataBaseAppData_Database(DatabaseHolder holder) {
    addModelAdapter(new CategoryInDb_Table(this), holder);
    addModelAdapter(new CategoryOutDb_Table(this), holder);
    addModelAdapter(new DivinationDb_Table(this), holder);
    addModelAdapter(new DraftBoxDb_Table(this), holder);
    addModelAdapter(new DriverInDb_Table(this), holder);
    addModelAdapter(new DriverOutDb_Table(this), holder);
    addModelAdapter(new ExeDriverInDb_Table(this), holder);
    addModelAdapter(new ExeDriverOutDb_Table(this), holder);
    addModelAdapter(new LcAppDb_Table(this), holder);
    addModelAdapter(new LcBlockDb_Table(this), holder);
    addModelAdapter(new LcDriverDb_Table(this), holder);
    addModelAdapter(new OperatorDb_Table(this), holder);
    // Each migration keyed to 13 runs when an existing database older than 13 is opened under this
    // definition. A fresh install creates the tables directly and skips these migrations.
    addMigration(13, new BaseAppData.DriverInDbMigration(DriverInDb.class));
    addMigration(13, new BaseAppData.DriverOutDbMigration(DriverOutDb.class));
    addMigration(13, new BaseAppData.ExeDriverInDbMigration(ExeDriverInDb.class));
    addMigration(13, new BaseAppData.ExeDriverOutDbMigration(ExeDriverOutDb.class));
    addMigration(13, new BaseAppData.LcAppDbMigration(LcAppDb.class));
    addMigration(13, new BaseAppData.LcBlockDbMigration(LcBlockDb.class));
    addMigration(13, new BaseAppData.LcDriverDbMigration(LcDriverDb.class));
    addMigration(13, new BaseAppData.DraftBoxDbMigration(DraftBoxDb.class));
    addMigration(13, new BaseAppData.CategoryInDbMigration(CategoryInDb.class));
    addMigration(13, new BaseAppData.CategoryOutDbMigration(CategoryOutDb.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BaseAppData.class;
  }

  @Override
  public final String getDatabaseName() {
    // This is the database name DBFlow opens. Changing it points the app at a different, empty
    // database.
    return "mlc_app";
  }

  @Override
  public final int getDatabaseVersion() {
    // This must stay equal to, or above, the highest migration key (13). Migrations keyed above
    // the version returned here never run.
    return 13;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }
}
