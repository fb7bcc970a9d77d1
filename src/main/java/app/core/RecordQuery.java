package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query on the records of one type, built up by its calls (conditions, order, limit) and run on the
 * blocking store when its result is read: build() gives the records, count() their number.
 */
public class RecordQuery<E> {
    public final RecordCache<?> cache;
    public final Class<E> type;
    public final List<Object> conditions = new ArrayList<>();
    // the order asked for (the store's query has no order clause to take it)
    public final List<Object> order = new ArrayList<>();
    public int limit = -1;

    public RecordQuery(RecordCache<?> cache, Class<E> type) {
        this.cache = cache;
        this.type = type;
    }

    public RecordQuery<E> filterBy(Object condition) {
        conditions.add(condition);
        return this;
    }

    public RecordQuery<E> orderBy(Object... expressions) {
        order.addAll(Arrays.asList(expressions));
        return this;
    }

    public RecordQuery<E> getQueue(int limit) {
        this.limit = limit;
        return this;
    }

    public RecordQuery<E> get() {
        return this;
    }

    // the conditions applied to the store's query
    private Object where(Object query) {
        for (int i = 0; i < conditions.size(); i++) {
            query = i == 0 ? ((ElementStream) query).sortedBy((Either) conditions.get(i))
                    : ((TypedOperator) query).bindFirst((Either) conditions.get(i));
        }
        return query;
    }

    public List<E> build() {
        Object query = where(((DataStore2) cache.getDataStore()).findAllWhere(type));
        if (limit >= 0) {
            query = ((BufferQueueSupport) query).getQueue(limit);
        }
        return ((QueryResult<E>) ((Deferred2) query).get()).toList();
    }

    public int count() {
        Object query = where(((DataStore2) cache.getDataStore()).countOfType(type));
        Object count = ((AsyncResult) ((Deferred2) query).get()).get();
        return count == null ? 0 : ((Number) count).intValue();
    }
}
