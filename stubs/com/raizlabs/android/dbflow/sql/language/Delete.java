/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

/** The DELETE part of a query. */
public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table);
    }

    /** Deletes every row of the table. */
    public static <T> void table(Class<T> table) {
        new Delete().from(table).where().execute();
    }
}
