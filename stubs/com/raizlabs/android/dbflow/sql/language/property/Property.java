/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

/** A typed column, from which conditions and ORDER BY terms are made. */
public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getCursorKey(), " = ", value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(getCursorKey(), " != ", value);
    }

    public Operator<T> greaterThan(T value) {
        return new Operator<>(getCursorKey(), " > ", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return new Operator<>(getCursorKey(), " <= ", value);
    }

    @SafeVarargs
    public final Operator<T> in(T firstValue, T... values) {
        Object[] all = new Object[values.length + 1];
        all[0] = firstValue;
        System.arraycopy(values, 0, all, 1, values.length);
        return new Operator<>(getCursorKey(), " IN ", all);
    }

    public Operator<T> isNull() {
        return new Operator<>(getCursorKey(), " IS NULL");
    }

    public Operator<T> isNotNull() {
        return new Operator<>(getCursorKey(), " IS NOT NULL");
    }

    public OrderBy asc() {
        return new OrderBy(this, true);
    }

    public OrderBy desc() {
        return new OrderBy(this, false);
    }
}
