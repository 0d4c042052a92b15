/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.annotation;

/** Marks the primary key field. */
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
