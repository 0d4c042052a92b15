/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.annotation;

/** What happens to a row when the row it refers to is deleted. */
public enum ForeignKeyAction {
    NO_ACTION, CASCADE
}
