/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** One column compared with bound values, e.g. `id` = ?, `type` IN (?,?), `userId` IS NULL. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object[] values;

    public Operator(String column, String operation, Object... values) {
        this.column = column;
        this.operation = operation;
        this.values = values;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(column).append(operation);
        if (operation.equals(" IN ")) {
            queryBuilder.append("(");
            for (int i = 0; i < values.length; i++) {
                if (i > 0) queryBuilder.append(",");
                queryBuilder.appendArg(values[i]);
            }
            queryBuilder.append(")");
        } else if (values.length > 0) {
            // A null value is bound as NULL, so "= NULL" matches no row.
            queryBuilder.appendArg(values[0]);
        }
    }
}
