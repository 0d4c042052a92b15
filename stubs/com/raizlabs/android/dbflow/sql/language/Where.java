/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from its callers in this tree. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A query with its WHERE conditions (joined by AND) and ORDER BY terms, run on its table's database. */
public class Where<T> {
    private final From<T> from;
    private final OperatorGroup conditions = new OperatorGroup(false);
    private final List<OrderBy> orderBys = new ArrayList<>();

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return orderBy(new OrderBy(property, ascending));
    }

    private QueryBuilder build(boolean single) {
        QueryBuilder query = new QueryBuilder().append(from.prefix).append(" FROM ")
                .append(FlowManager.getModelAdapter(from.table).getTableName());
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query);
        }
        for (int i = 0; i < orderBys.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ", ").append(orderBys.get(i).getQuery());
        }
        return single ? query.append(" LIMIT 1") : query;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        QueryBuilder query = build(false);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = database().rawQuery(query.getQuery(), query.getArgs())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        QueryBuilder query = build(true);
        try (FlowCursor cursor = database().rawQuery(query.getQuery(), query.getArgs())) {
            if (!cursor.moveToFirst()) return null;
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    /** Runs a DELETE. */
    public void execute() {
        QueryBuilder query = build(false);
        database().execSQL(query.getQuery(), query.getArgs());
    }

    /** True when a COUNT query counts more than 0, or another query returns a row. */
    public boolean hasData(DatabaseWrapper wrapper) {
        QueryBuilder query = build(false);
        try (FlowCursor cursor = wrapper.rawQuery(query.getQuery(), query.getArgs())) {
            if (!cursor.moveToFirst()) return false;
            return !from.prefix.startsWith("SELECT COUNT") || cursor.getLong(0) > 0;
        }
    }
}
