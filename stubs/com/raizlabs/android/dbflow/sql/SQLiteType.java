/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql;

/** SQLite column types, as used by migrations. */
public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
