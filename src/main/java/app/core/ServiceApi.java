/*
 * Query contract over entities of type T. Count methods return integer suppliers in various
 * container types. Find and query methods return ObservableList results, either KeyedValues rows
 * or typed E entities, narrowed by class, property keys or value holders. Parameters are non-null
 * by default and every query result is marked CheckReturnValue, so callers are expected to use the
 * returned container. A generic dispatch(int, Object...) entry point is also declared.
 */
package app.core;

import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ServiceApi<T> {

    @CheckReturnValue SelectableCollection<SingleSupplier<Integer>> countAll();

    @CheckReturnValue <E extends T> SelectableCollection<SingleSupplier<Integer>> countOfType(
            Class<E> entityClasses);

    @CheckReturnValue <E extends T> OptionSink<ObservableList<KeyedValues>> findAll(
        Class<E> cls
    );

    /**
     * Takes a raw query string with varargs parameters and returns the row list directly, not
     * wrapped in a store type.
     */
    @CheckReturnValue ObservableList<KeyedValues> queryOne(
        String queryString,
        Object... params
    );

    @CheckReturnValue <E extends T> CompositeStore<ObservableList<E>> findByKeys(
            Class<E> type, Set<? extends PropertyKey<E, ?>> keys);

    @CheckReturnValue <E extends T> CompositeStore<SingleSupplier<Integer>>
        countOfTypeAsync(Class<E> entityClasses);

    @CheckReturnValue <E extends T> Composable2<ObservableList<KeyedValues>> findAllBy(
        Class<E> type,
        PropertyKey<?, ?>... properties);

    @CheckReturnValue <E extends T> ObservableList<E> queryTyped(Class<E> type,
            String queryString, Object... params);

    @CheckReturnValue CompositeStore<ObservableList<KeyedValues>> findByValues(
            ValueHolder6<?>... values);

    @CheckReturnValue CompositeStore<SingleSupplier<Integer>> countWhere(PropertyKey<?, ?>... properties);

    @CheckReturnValue <E extends T> CompositeStore<ObservableList<E>> findWhereTyped(
            Class<E> entityClass, PropertyKey<?, ?>... properties);

    @CheckReturnValue CompositeStore<ObservableList<KeyedValues>> findByValueSet(
            Set<? extends ValueHolder6<?>> values);

    @CheckReturnValue <E extends T>
    ObservableList2<SingleSupplier<Integer>> countOfTypeStream(Class<E> entityClasses);

    @CheckReturnValue ObservableList2<SingleSupplier<Integer>> countStream();

    Object dispatch(int id, Object... args);
}
