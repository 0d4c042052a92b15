/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined by AND/OR in the order added. A clause() is wrapped in parentheses, so it
 * reads as one condition where it is added.
 */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private final boolean useParentheses;

    OperatorGroup(boolean useParentheses) {
        this.useParentheses = useParentheses;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    public OperatorGroup and(SQLOperator operator) {
        return add("AND", operator);
    }

    public OperatorGroup orAll(SQLOperator... operators) {
        for (SQLOperator operator : operators) add("OR", operator);
        return this;
    }

    OperatorGroup add(String separator, SQLOperator operator) {
        operators.add(operator);
        separators.add(separator);
        return this;
    }

    boolean isEmpty() {
        return operators.isEmpty();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        if (useParentheses) queryBuilder.append("(");
        for (int i = 0; i < operators.size(); i++) {
            // The separator of the first condition is not written.
            if (i > 0) queryBuilder.append(" ").append(separators.get(i)).append(" ");
            operators.get(i).appendConditionToQuery(queryBuilder);
        }
        if (useParentheses) queryBuilder.append(")");
    }
}
