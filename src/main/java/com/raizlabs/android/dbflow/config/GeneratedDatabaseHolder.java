package com.raizlabs.android.dbflow.config;

/**
 * The holder FlowManager.init loads by name: it registers the "mlc_app" and "mlc_random"
 * databases with their table adapters and migrations.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new BaseAppDataBaseAppData_Database(this);
    new BaseRandomBaseRandom_Database(this);
  }
}
