/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.annotation;

/** Marks a field as a column; defaultValue is the SQL default. */
public @interface Column {
    String defaultValue() default "";
}
