/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.annotation;

/** Marks a field that refers to a row of another table. */
public @interface ForeignKey {
    boolean stubbedRelationship() default false;

    ForeignKeyReference[] references() default {};

    ForeignKeyAction onDelete() default ForeignKeyAction.NO_ACTION;
}
