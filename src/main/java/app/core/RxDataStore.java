/*
 * Wraps a DataStore2 so that each write and key lookup becomes an rx Single whose work runs only
 * on subscription, through Single.fromCallable. Counts, finders and SQL queries are instead taken
 * from the store right away. Callers reach the same code through either the untyped Object
 * overloads or the RxStorage names, and both routes end in the same Single factories or source
 * calls. Several task objects receive this wrapper rather than the store, so they share its source
 * field. Nothing here caches results.
 */
package app.core;

import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import rx.Single;

@ParametersAreNonnullByDefault
public class RxDataStore<T> extends RxStorage {
    /**
     * Every lambda below reads this field, as do the task objects built with this wrapper.
     */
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
        // This runs at once, not deferred like the writes, so a Single made earlier but subscribed
        // after close still calls into source.
        source.close();
    }

    // The Object-returning overloads forward to the Single-returning variants below.
    @Override
    public Object delete(Iterable items) {
        return deleteAll(items);
    }

    @Override
    public Object delete(Object item) {
        // Although the target is named insertVoid, it ends in source.delete, so this overload
        // deletes the item.
        return insertVoid(item);
    }

    @Override
    public Object findByKey(Class type, Object key) {
        return findByKeyRaw(type, key);
    }

    @Override
    public Object insert(Iterable items) {
        return insertAll(items);
    }

    @Override
    public Object insert_2(Iterable items, Class type) {
        return insertAsAll(items, type);
    }

    @Override
    public Object insert(Object item) {
        return insertOne(item);
    }

    @Override
    public Object insert_3(Object item, Class type) {
        return insertAs(item, type);
    }

    @Override
    public Object refresh_2(Iterable items, FieldDescriptor[] keys) {
        return refreshAllWith(items, keys);
    }

    @Override
    public Object refresh(Object item) {
        // refresh(Object) goes to updateOne's RefreshCallable, while update(Object) goes to
        // refreshOne, which calls source.update, so the names cross over.
        return updateOne(item);
    }

    @Override
    public Object refresh(Object item, FieldDescriptor[] keys) {
        return updateWith(item, keys);
    }

    @Override
    public Object refreshAll(Object item) {
        return putOne(item);
    }

    @Override
    public Object update(Iterable items) {
        return putAll(items);
    }

    @Override
    public Object update(Object item) {
        return refreshOne(item);
    }

    @Override
    public Object update_2(Object item, FieldDescriptor[] keys) {
        return refreshWith(item, keys);
    }

    @Override
    public Object upsert(Iterable items) {
        return mapAll(items);
    }

    @Override
    public Object upsert_2(Object item) {
        return upsertOne(item);
    }

    @Override
    public SelectableCollection<SingleSupplier<Integer>> countAll() {
        // The store's count is taken now and wrapped; only the Single-returning methods defer
        // their work.
        return ScalarWrappers.wrap(source.countAll());
    }

    @Override
    public Single putOne(Object item) {
        // fromCallable defers the task, so it runs once per subscription and subscribing twice
        // repeats the write. An exception from the task arrives as onError instead of being thrown
        // here.
        return Single.fromCallable(new RefreshTask5(this, item));
    }

    @Override
    public Single putAll(Iterable items) {
        // The lambda captures the Iterable reference, so changes made to it before subscription
        // are seen by the update.
        return Single.fromCallable(() -> source.update(items));
    }

    @Override
    public Single executeQuery(Transformer5 function) {
        return Single.fromCallable(new FunctionCallable(this, function));
    }

    @Override
    public Single mapAll(Iterable items) {
        return Single.fromCallable(() -> source.upsert(items));
    }

    @Override
    public DataStore2<T> getDataStore() {
        return source;
    }

    @Override
    public SelectableCollection countOfType(Class type) {
        return ScalarWrappers.wrap(source.countOfType(type));
    }

    @Override
    public Single findByKeyRaw(Class type, Object key) {
        return Single.fromCallable(new KeyLookupTask(this, type, key));
    }

    @Override
    public OptionSink findAll(Class type) {
        return source.findAll(type);
    }

    @Override
    public ObservableList queryOne(String query, Object... parameters) {
        // Every call wraps the store's raw SQL result in a new ObservableList.
        return new ObservableList<>(source.executeSql(query, parameters));
    }

    @Override
    public CompositeStore findByKeys(Class type, Set keys) {
        return source.findAllMatching(type, keys);
    }

    @Override
    public Single insertAsAll(Iterable items, Class type) {
        return Single.fromCallable(() -> source.insert_2(items, type));
    }

    @Override
    public CompositeStore countOfTypeAsync(Class type) {
        return source.countOfTypeAsync(type);
    }

    @Override
    public Single refreshOne(Object item) {
        // The cast to T is unchecked and erased, so an item of the wrong type fails inside the
        // store, not here.
        return Single.fromCallable(() -> source.update((T) item));
    }

    @Override
    public Composable2 findAllBy(Class type, PropertyKey... fields) {
        return source.findAllBy(type, fields);
    }

    @Override
    public ObservableList queryTyped(Class type, String query, Object... parameters) {
        return new ObservableList<>(source.executeSqlFor(type, query, parameters));
    }

    @Override
    public Single refreshWith(Object item, FieldDescriptor... keys) {
        return Single.fromCallable(new FileCopyTask(this, item, keys));
    }

    @Override
    public Single updateWith(Object item, FieldDescriptor... keys) {
        return Single.fromCallable(new RefreshCallable2(this, item, keys));
    }

    @Override
    public Single insertAll(Iterable items) {
        return Single.fromCallable(() -> source.insert(items));
    }

    @Override
    public CompositeStore findByValueSet(Set keys) {
        return source.findKeys(keys);
    }

    @Override
    public Single insertVoid(Object item) {
        // This is the deletion path used by delete(Object), deferred like the inserts.
        return Single.fromCallable(() -> source.delete((T) item));
    }

    @Override
    public Single updateOne(Object item) {
        return Single.fromCallable(new RefreshCallable(this, item));
    }

    @Override
    public CompositeStore countWhere(PropertyKey... fields) {
        return source.countWhere(fields);
    }

    @Override
    public Single upsertOne(Object item) {
        return Single.fromCallable(() -> source.upsert_2((T) item));
    }

    @Override
    public CompositeStore findByValues(ValueHolder6... expressions) {
        return source.findAllOf(expressions);
    }

    @Override
    public Single insertOne(Object item) {
        return Single.fromCallable(new InsertCallable3(this, item));
    }

    @Override
    public QueryResult executeSql(String query, Object[] parameters) {
        // This untyped SQL entry point gives the same result as queryOne.
        return queryOne(query, parameters);
    }

    @Override
    public CompositeStore findWhereTyped(Class type, PropertyKey... fields) {
        return source.findAllWhere(type, fields);
    }

    @Override
    public Single refreshAllWith(Iterable items, FieldDescriptor... keys) {
        return Single.fromCallable(() -> source.refresh_2(items, keys));
    }

    @Override
    public ObservableList2 countOfTypeStream(Class type) {
        return source.countOfTypeLive(type);
    }

    @Override
    public QueryResult executeSqlFor(Class type, String query, Object[] parameters) {
        return queryTyped(type, query, parameters);
    }

    @Override
    public ObservableList2 countStream() {
        return source.countAllLive();
    }

    @Override
    public Single deleteAll(Iterable items) {
        // The deleteAll work lives in ByteListCallable, which is built with this wrapper and the
        // items.
        return Single.fromCallable(new ByteListCallable(this, items));
    }

    @Override
    public Single insertAs(Object item, Class type) {
        return Single.fromCallable(new InsertCallable2(this, item, type));
    }

    // the blocking store's names for the queries above
    @Override
    public CompositeStore findAllWhere(Class type, PropertyKey... fields) {
        // Each of these passes through the matching rx-named method, which asks source, so a
        // subclass overriding the rx name also changes these.
        return findWhereTyped(type, fields);
    }

    @Override
    public CompositeStore findAllMatching(Class type, Set keys) {
        return findByKeys(type, keys);
    }

    @Override
    public CompositeStore findKeys(Set keys) {
        return findByValueSet(keys);
    }

    @Override
    public CompositeStore findAllOf(ValueHolder6... expressions) {
        return findByValues(expressions);
    }

    @Override
    public ObservableList2 countOfTypeLive(Class type) {
        return countOfTypeStream(type);
    }

    @Override
    public ObservableList2 countAllLive() {
        return countStream();
    }

    @Override
    public Object invoke(int code, Object... args) {
        // invoke and dispatch behave the same: both pass the code and arguments unchanged to
        // invokeInstance.
        return invokeInstance(code, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invokeInstance(code, args);
    }
}
