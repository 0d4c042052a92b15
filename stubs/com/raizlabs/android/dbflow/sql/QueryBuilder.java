/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;

/** Builds SQL text together with the values bound to its "?" placeholders. */
public class QueryBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public QueryBuilder append(Object text) {
        sql.append(text);
        return this;
    }

    /** Appends a "?" placeholder bound to value. */
    public QueryBuilder appendArg(Object value) {
        sql.append('?');
        args.add(value);
        return this;
    }

    public String getQuery() {
        return sql.toString();
    }

    public Object[] getArgs() {
        return args.toArray();
    }

    /** Wraps a column or table name in backticks unless it is quoted already. */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || name.startsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
