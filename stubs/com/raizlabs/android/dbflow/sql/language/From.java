/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A query on one table, before or without its WHERE clause. */
public class From<T> {
    final String prefix;
    final Class<T> table;

    From(String prefix, Class<T> table) {
        this.prefix = prefix;
        this.table = table;
    }

    /** The given conditions joined by AND. */
    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) where.and(condition);
        return where;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return where().orderBy(orderBy);
    }

    public List<T> queryList() {
        return where().queryList();
    }
}
