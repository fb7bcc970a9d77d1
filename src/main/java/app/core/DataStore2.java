/*
 * Declares a typed entity store that joins DAO operations with running callables. It covers single
 * and bulk insert, update, upsert, delete, reload and refresh, optionally limited to chosen
 * fields, plus key lookups. Its query-building defaults do no work: most return their first
 * argument unchanged, and the scalar ones return null. Transactions and column selection are
 * defaults that delegate to execute and findAllOf.
 */
package app.core;

import java.util.concurrent.Callable;

import javax.annotation.CheckReturnValue;

public interface DataStore2<T>
    extends EntityDao<T, Object>, CallableExecutor<Object> {

    <E extends T> java.lang.Iterable<E> loadAll(Iterable<E> items);

    <E extends T> Void deleteAll(Iterable<E> items);

    <E extends T> Void delete(E item);

    @Override
    <E extends T> E refresh(E item);

    <E extends T> E upsert_2(E item);

    @Override
    <E extends T> E insert(E item);

    @Override
    <E extends T> E update(E item);

    <E extends T> Iterable<E> findAll(Iterable<E> items);

    @Override
    @CheckReturnValue
    <E extends T, K> E findByKey(Class<E> type,
                                   K key);

    <K, E extends T> Iterable<K> findAllByKey(Iterable<E> items,
                                              Class<K> keyType);

    <K, E extends T> K insert_3(E item, Class<K> keyType);

    @Override
    <E extends T> E refresh(E item, app.core.FieldDescriptor<?, ?>... fields);

    @Override
    <V> V execute(Callable<V> callable);

    <E extends T> Iterable<E> updateAll(Iterable<E> items, app.core.FieldDescriptor<?, ?>... fields);

    <E extends T> E update_2(E item, app.core.FieldDescriptor<?, ?>... fields);

    <E extends T> Iterable<E> reloadAll(Iterable<E> items);

    @Override
    <E extends T> E refreshAll(E item);

    @Override
    <V> V executeWithOptions(Callable<V> callable, CallOptions options);

    @Override
    Object dispatch(int i, Object... args);

   /**
    * Returns the given class itself, not a query; selectFrom and both insertQuery forms do the
    * same.
    */
   default Object updateOf(Class classValue) {
      return classValue;
   }

   default Object selectFrom(Class classValue) {
      return classValue;
   }

   default Object insertQuery(Class classValue) {
      return classValue;
   }

   /**
    * Returns obj1; obj2 is ignored.
    */
   default Object query(Object obj1, Object obj2) {
      return obj1;
   }

   default Object compositeQuery(Class classValue, java.util.Set set) {
      return classValue;
   }

   /**
    * Returns null, so callers of the scalar defaults must handle a null result.
    */
   default app.core.SelectableCollection scalarSelect(Class classValue) {
      return null;
   }

   default Object insertQuery(Class classValue, Object obj) {
      return classValue;
   }

   default Object query(Class classValue, String text, Object[] array) {
      return classValue;
   }

   default Object compositeQuery(java.util.Set set) {
      return set;
   }

   default app.core.SelectableCollection scalarQuery(Class classValue) {
      return null;
   }

   default app.core.SelectableCollection scalarQuery() {
      return null;
   }

   /**
    * Returns the iterable unchanged, without loading its items.
    */
   default Object collectItems(Iterable items) {
      return items;
   }

   // runs the callable in one transaction of the store (the WRITE mode is the store's default)
   default <V> V runInTransaction(Callable callable, TransactionMode mode) {
      // The mode argument is not passed on, so every mode runs through the same execute call, and
      // the result is cast unchecked to V.
      return (V) execute(callable);
   }

   // selects the given columns (attributes, functions, aliases) of the rows a condition picks
   default CompositeStore<? extends QueryResult<KeyedValues>> select(SelectionItem<?>... columns) {
      // The columns are passed straight to findAllOf; no condition is applied here.
      return findAllOf(columns);
   }
}
