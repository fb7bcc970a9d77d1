package app.core;

import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import rx.Single;

@ParametersAreNonnullByDefault
public class RxDataStore<T> extends RxStorage {
    public final DataStore2<T> source;

    /**
     * Creates a reactive wrapper around a {@link DataStore2}.
     * @param source the store to wrap
     */
    public RxDataStore(DataStore2<T> source) {
        this.source = Checks.requireNonNull(source);
    }

    @Override
    public void close() {
        source.close();
    }

    // The Object-returning overloads forward to the Single-returning variants below.
    @Override
    public Object delete(Iterable items) {
        return deleteAsync(items);
    }

    @Override
    public Object delete(Object item) {
        return deleteAsync(item);
    }

    @Override
    public Object findByKey(Class type, Object key) {
        return findByKeyAsync(type, key);
    }

    @Override
    public Object insert(Iterable items) {
        return insertAsync(items);
    }

    @Override
    public Object insert(Iterable items, Class type) {
        return insertAsync(items, type);
    }

    @Override
    public Object insert(Object item) {
        return insertAsync(item);
    }

    @Override
    public Object insert(Object item, Class type) {
        return insertAsync(item, type);
    }

    @Override
    public Object refresh(Iterable items, FieldDescriptor[] keys) {
        return refreshAsync(items, keys);
    }

    @Override
    public Object refresh(Object item) {
        return refreshAsync(item);
    }

    @Override
    public Object refresh(Object item, FieldDescriptor[] keys) {
        return refreshAsync(item, keys);
    }

    @Override
    public Object refreshAll(Object item) {
        return refreshAllAsync(item);
    }

    @Override
    public Object update(Iterable items) {
        return updateAsync(items);
    }

    @Override
    public Object update(Object item) {
        return updateAsync(item);
    }

    @Override
    public Object update(Object item, FieldDescriptor[] keys) {
        return updateAsync(item, keys);
    }

    @Override
    public Object upsert(Iterable items) {
        return upsertAsync(items);
    }

    @Override
    public Object upsert(Object item) {
        return upsertAsync(item);
    }

    @Override
    public SelectableCollection<SingleSupplier<Integer>> countAll() {
        return ScalarWrappers.wrap(source.countAll());
    }

    @Override
    public Single refreshAllAsync(Object item) {
        return Single.fromCallable(new RefreshCallable2(this, item));
    }

    @Override
    public Single updateAsync(Iterable items) {
        return Single.fromCallable(new EchoCallableTest(this, items));
    }

    @Override
    public Single callAsync(StoreFunction function) {
        return Single.fromCallable(new FunctionCallable(this, function));
    }

    @Override
    public Single upsertAsync(Iterable items) {
        return Single.fromCallable(new UpsertAllCallable(this, items));
    }

    @Override
    public DataStore2<T> getSource() {
        return source;
    }

    @Override
    public SelectableCollection countAll(Class type) {
        return ScalarWrappers.wrap(source.countAll(type));
    }

    @Override
    public Single findByKeyAsync(Class type, Object key) {
        return Single.fromCallable(new ByteListTask(this, type, key));
    }

    @Override
    public InsertQuery insertQuery(Class type) {
        return OptionalWrappers.wrap(source.insertQuery(type));
    }

    @Override
    public ReactiveResult<ResultRow> reactiveQuery(String query, Object... parameters) {
        return new ReactiveResult<>(source.query(query, parameters));
    }

    @Override
    public QueryResult compositeQuery(Class type, Set keys) {
        return OptionalWrappers.wrap(source.compositeQuery(type, keys));
    }

    @Override
    public Single insertAsync(Iterable items, Class type) {
        return Single.fromCallable(new InsertCallable2(this, items, type));
    }

    @Override
    public QueryResult scalarSelect(Class type) {
        return ScalarWrappers.wrap(source.scalarSelect(type));
    }

    @Override
    public Single updateAsync(Object item) {
        return Single.fromCallable(new EchoCallable(this, item));
    }

    @Override
    public InsertColumnsQuery insertQuery(Class type, QueryField... fields) {
        return OptionalWrappers.wrap(source.insertQuery(type, fields));
    }

    @Override
    public ReactiveResult reactiveQuery(Class type, String query, Object... parameters) {
        return new ReactiveResult<>(source.query(type, query, parameters));
    }

    @Override
    public Single updateAsync(Object item, FieldDescriptor... keys) {
        return Single.fromCallable(new UpdateFieldsCallable(this, item, keys));
    }

    @Override
    public Single refreshAsync(Object item, FieldDescriptor... keys) {
        return Single.fromCallable(new RefreshCallable(this, item, keys));
    }

    @Override
    public Single insertAsync(Iterable items) {
        return Single.fromCallable(new InsertCallable3(this, items));
    }

    @Override
    public QueryResult compositeQuery(Set keys) {
        return OptionalWrappers.wrap(source.compositeQuery(keys));
    }

    @Override
    public Single deleteAsync(Object item) {
        return Single.fromCallable(new ObjectCallable(this, item));
    }

    @Override
    public Single refreshAsync(Object item) {
        return Single.fromCallable(new RefreshTask5(this, item));
    }

    @Override
    public QueryResult scalarSelect(QueryField... fields) {
        return ScalarWrappers.wrap(source.scalarSelect(fields));
    }

    @Override
    public Single upsertAsync(Object item) {
        return Single.fromCallable(new UpsertCallable(this, item));
    }

    @Override
    public QueryResult compositeQuery(QueryExpression... expressions) {
        return OptionalWrappers.wrap(source.compositeQuery(expressions));
    }

    @Override
    public Single insertAsync(Object item) {
        return Single.fromCallable(new ItemCallable(this, item));
    }

    @Override
    public RawResult query(String query, Object[] parameters) {
        return reactiveQuery(query, parameters);
    }

    @Override
    public QueryResult compositeQuery(Class type, QueryField... fields) {
        return OptionalWrappers.wrap(source.compositeQuery(type, fields));
    }

    @Override
    public Single refreshAsync(Iterable items, FieldDescriptor... keys) {
        return Single.fromCallable(new RefreshIterableCallable(this, items, keys));
    }

    @Override
    public ScalarQuery scalarQuery(Class type) {
        return ScalarWrappers.wrap(source.scalarQuery(type));
    }

    @Override
    public RawResult query(Class type, String query, Object[] parameters) {
        return reactiveQuery(type, query, parameters);
    }

    @Override
    public ScalarQuery<SingleSupplier<Integer>> scalarQuery() {
        return ScalarWrappers.wrap(source.scalarQuery());
    }

    @Override
    public Single deleteAsync(Iterable items) {
        return Single.fromCallable(new ByteListCallable(this, items));
    }

    @Override
    public Single insertAsync(Object item, Class type) {
        return Single.fromCallable(new InsertAsCallable(this, item, type));
    }
}
