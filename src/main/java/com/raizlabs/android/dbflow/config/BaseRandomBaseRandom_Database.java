/*
 * Declares the DBFlow database "mlc_random" at version 1 with a single table, LotteryDb. It
 * registers no migrations, and foreign keys, backup and consistency checks are switched off.
 */
package com.raizlabs.android.dbflow.config;

import com.evtalia.interpreter.lottery.BaseRandom;
import com.evtalia.interpreter.lottery.LotteryDb_Table;

public final class BaseRandomBaseRandom_Database extends DatabaseDefinition {
  public BaseRandomBaseRandom_Database(DatabaseHolder holder) {
    addModelAdapter(new LotteryDb_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BaseRandom.class;
  }

  @Override
  public final String getDatabaseName() {
    return "mlc_random";
  }

  @Override
  public final int getDatabaseVersion() {
    // No migration is registered in the constructor, so raising this version finds nothing keyed
    // to the new number in this class.
    return 1;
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
