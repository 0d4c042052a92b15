/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** A condition of a WHERE clause. */
public interface SQLOperator {
    /** Appends this condition, with its values as bound arguments. */
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
