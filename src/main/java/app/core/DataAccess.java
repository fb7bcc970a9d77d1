/*
 * Declares the query contract for entities bounded by ReferenceType: finding entities or keyed
 * value rows by type, property keys or column holders, counting them as plain, async or live
 * results, and running raw SQL with parameters. Most results come wrapped in a container whose
 * element is a QueryResult or AsyncResult. Nothing here is implemented, and invoke offers a
 * numeric dispatch entry point.
 */
package app.core;

import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Under this annotation every parameter is treated as non-null unless marked otherwise, and
 * CheckReturnValue on each query flags callers that drop the result.
 */
@ParametersAreNonnullByDefault
public interface DataAccess<ReferenceType> {

    @CheckReturnValue
    <T extends ReferenceType> CompositeStore<? extends QueryResult<T>> findAllWhere( Class<T> type,
                                                                                   PropertyKey<?, ?> ... identifiers);

    @CheckReturnValue
    <T extends ReferenceType> CompositeStore<? extends QueryResult<T>> findAllMatching( Class<T> type,
                                                                                 Set<? extends PropertyKey<T, ?>> propertyKeys);

    @CheckReturnValue
    CompositeStore<? extends QueryResult<KeyedValues>> findKeys(Set<? extends ValueHolder6<?>> columns);

    @CheckReturnValue
    <T extends ReferenceType> Composable2<? extends QueryResult<KeyedValues>>
    findAllBy(Class<T> type, PropertyKey<?, ?>... keys );

    @CheckReturnValue
    <T extends ReferenceType> OptionSink<? extends QueryResult<KeyedValues>> findAll(Class<T> type);
    @CheckReturnValue
    CompositeStore<? extends QueryResult<KeyedValues>> findAllOf( ValueHolder6<?>... columns);

    @CheckReturnValue
    CompositeStore<? extends AsyncResult<Integer>> countWhere(
            PropertyKey<?, ?>... identifiers);

    /**
     * The three countOfType variants differ only in their wrapper: a live observable list, a
     * CompositeStore or a SelectableCollection.
     */
    @CheckReturnValue
    <T extends ReferenceType> ObservableList2<? extends AsyncResult< Integer >> countOfTypeLive(
            final Class<T> type);

    @CheckReturnValue
    <T extends ReferenceType> CompositeStore<? extends AsyncResult<Integer>> countOfTypeAsync(
            final Class<T> type);

    @CheckReturnValue
    <T extends ReferenceType> SelectableCollection<? extends AsyncResult< Integer >> countOfType(final Class<T> type);

    @CheckReturnValue
    QueryResult<KeyedValues> executeSql(
			final String sql, final Object... parms);

    @CheckReturnValue
	<T extends ReferenceType> QueryResult<T> executeSqlFor(
			final Class<T> type, final String sql, final Object... parms );

    @CheckReturnValue
    ObservableList2<? extends AsyncResult< Integer >> countAllLive();

    @CheckReturnValue
    SelectableCollection<? extends AsyncResult< Integer >> countAll();

    Object invoke( int methodId, Object... args );

}
