/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Holds the app's databases. init loads the generated holder
 * com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder by name; each database opens on first use.
 */
public final class FlowManager {
    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";
    private static Context context;
    private static DatabaseHolder holder = new DatabaseHolder();

    private FlowManager() {
    }

    /** Loads the generated holder. A call with another application closes the databases opened for the last one. */
    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) return;
        for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) definition.close();
        context = app;
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER).newInstance();
        } catch (ReflectiveOperationException e) {
            Log.w("FlowManager", "No " + HOLDER + ": no database is registered", e);
            holder = new DatabaseHolder();
        }
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("FlowManager.init was not called");
        return context;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder.getDatabase(databaseClass);
        if (definition == null) throw new IllegalStateException("Database " + databaseClass.getName() + " is not registered");
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder.getDatabaseForTable(table);
        if (definition == null) throw new IllegalStateException("Table " + table.getName() + " is not registered");
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
