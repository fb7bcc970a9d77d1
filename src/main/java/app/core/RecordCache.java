package app.core;


public interface RecordCache<T> {
    // the number of records of the type that meet the condition given to lookup
    default StoreCall<Value2> countOf(Class type) {
        return new StoreCall<>(condition -> {
            Object count = ((AsyncResult) (condition == null ? ((DataStore2) getDataStore()).countOfType(type)
                    : ((DataStore2) getDataStore()).countOfType(type).sortedBy((Either) condition)).get()).get();
            return new Value2(count);
        });
    }

    // the function applied to the blocking store, inside a call of the store
    default StoreCall<Object> query(Transformer5 function) {
        return new StoreCall<>(condition -> getDataStore().execute(() -> function.apply(getDataStore())));
    }

    // the records of the type that meet the condition given to lookup
    default StoreCall<RecordSet> findSet(Class type) {
        return new StoreCall<>(condition -> new RecordSet((QueryResult) (condition == null ? ((DataStore2) getDataStore()).findAllWhere(type)
                : ((DataStore2) getDataStore()).findAllWhere(type).sortedBy((Either) condition)).get()));
    }

    default StoreCall<Object> upsert(Object entity) {
        return new StoreCall<>(condition -> ((DataStore2) getDataStore()).upsert_2(entity));
    }

    default StoreCall<Object> insert(Object entity) {
        return new StoreCall<>(condition -> ((DataStore2) getDataStore()).insert(entity));
    }
    DataStore2<T> getDataStore();
    default <R> R selectFrom(Object a0) { return null; }
    default <R> R delete(Object a0) { return null; }
    default <R> R updateOf(Object a0) { return null; }

    // a query on the records of the type
    default <E> RecordQuery<E> queryFor(Class<E> type) {
        return new RecordQuery<>(this, type);
    }

    default <E> RecordQuery<E> queryTable(Class<E> type) {
        return queryFor(type);
    }
}
