/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** Entry point of the query builder. */
public class SQLite {
    /** SELECT the given columns, or all columns when none are given. */
    public static Select select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            if (columns.length() > 0) columns.append(",");
            columns.append(property.getCursorKey());
        }
        return new Select(columns.length() == 0 ? "SELECT *" : "SELECT " + columns);
    }

    /** SELECT COUNT(*), read with hasData. */
    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static Delete delete() {
        return new Delete();
    }
}
