/*
 * Declares the query surface for records of type T. It covers counting, selecting by property keys
 * or value columns, and raw queries with arguments. Every method except dispatch carries
 * @CheckReturnValue, so the returned command or result is meant to be used.
 * @ParametersAreNonnullByDefault makes all parameters non-null unless annotated otherwise. The
 * bound E extends T limits the record classes that can be passed to T and its subtypes.
 */
package app.core;

import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface RecordQueries<T> {
    @CheckReturnValue
    <E extends T> SelectableCollection<LocalServerProbe<Integer>> countOfType(Class<E> record);

    @CheckReturnValue
    <E extends T> ScalarCommand<LocalServerProbe<Integer>> countPerType(Class<E> type);

    @CheckReturnValue
    ScalarCommand<LocalServerProbe<Integer>> countPerTypeAll();

    @CheckReturnValue
    TableCommand<LocalServerProbe<Integer>> countAll();

    @CheckReturnValue
    <E extends T> TableCommand<LocalServerProbe<Integer>> countRows(Class<E> record);

    @CheckReturnValue
    SelectableCollection<LocalServerProbe<Integer>> countMatching(PropertyKey<?, ?>... keys);

    @CheckReturnValue
    <E extends T> SelectableCollection<QueryResult<E>> queryWithKeys(Class<E> table, Set<? extends PropertyKey<E, ?>> keys);

    @CheckReturnValue
    SelectableCollection<QueryResult<Values>> queryValuesOf(ValueHolder6<?>... columns);

    @CheckReturnValue
    SelectableCollection<QueryResult<Values>> queryValues(Set<? extends ValueHolder6<?>> columns);

    @CheckReturnValue
    <E extends T> SelectableCollection<QueryResult<E>> queryByProperties(Class<E> table, PropertyKey<?, ?>... columns);

    @CheckReturnValue
    <E extends T> SelectableCollection<QueryResult<Values>> queryByKeys(Class<E> table, PropertyKey<?, ?>... columns);

    @CheckReturnValue
    <E extends T> QueryResult<E> queryWith(Class<E> type, String query, Object... args);

    @CheckReturnValue
    <E extends T> Observable5<QueryResult<Values>> findAll(Class<E> table);

    @CheckReturnValue
    QueryResult<Values> rawQuery(String query, Object... args);

    Object dispatch(int key, Object... args);
}
