/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.annotation;

/** Marks a model class as a table of the given database class. */
public @interface Table {
    Class<?> database();
}
