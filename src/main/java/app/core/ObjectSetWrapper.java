package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Wraps a query result, which may be null, together with its change-tracking source.
 */
public class ObjectSetWrapper<E> implements ItemCollection<E>, StreamSource<E> {


	public final QueryResult<E> queryResult;
	public final ChangeTrackingSet<?, E> source;

	/**
	 * The constructor of the class
	 * @param queryResult : the query result, may be null
	 * @param source: the change-tracking source
	 */
	public ObjectSetWrapper(final QueryResult<E> queryResult, final ChangeTrackingSet<?, E> source) {
		this.queryResult = queryResult;
		this.source = source;
	}

	/**
	 * Returns the element from the query result, or the supplied one when there is no query result.
	 * @param supplier the supplier used when there is no query result
	 * @return the element from the query result or from the supplier
	 */
	@Override
	public E getOrSupply(final Provider3<E> supplier) {
		return queryResult != null ? queryResult.findFirst(supplier) : supplier.get();
	}

	/**
	 * Same as {@link #offer(Object)} with null.
	 * @return the result of {@link #offer(Object)} with null
	 */
	@Override
	public E firstOrNull() {
		return offer(null);
	}

	/**
	 * Passes the given item to the query result.
	 * @param reuse the item to pass on
	 * @return the query result's answer, or the given item when there is no query result
	 */
	@Override
	public E offer(final E reuse) {
		return queryResult == null ? reuse : (E) queryResult.nextItem(reuse);
	}

	/**
	 * 	Creates an iterator over the query result's items followed by the added items, filtered by this wrapper.
	 * @return the iterator
	 */
	@Override
	public CloseableIterator<E> iterateAll() {
		final Iterator<E> modifiedExistingItems = queryResult == null ? Collections.emptyIterator() : queryResult.iterateAll();
		final Iterator<E> addedItems = source.added.iterator();

		final Iterator<E> chainedMatchedItems = new ChainedIterator<>(modifiedExistingItems, addedItems);

		final Iterator<E> matchingItems = new FilterIterator<>(chainedMatchedItems, new SetMembershipFilter(this));

		return new ReaderIterator(this, modifiedExistingItems, matchingItems);
	}

	/**
	 * 	Same as {@link #iterateAll()}.
	 * @return the iterator from {@link #iterateAll()}
	 */
	@Override
	public Iterator<E> iterator() {
		return iterateAll();
	}

	/**
	 * Creates a Stream over the query result, or an empty one when there is no query result.
	 * @return the Stream
	 */
	@Override
	public Stream<E> stream() {
		return queryResult == null ? StreamSupport.stream(Spliterators.emptySpliterator(), false) : queryResult.stream();
	}

	/**
	 * Returns the same iterator as {@link #iterateAll()}; the positions are not used.
	 * 
	 * @param fromPosition : not used
	 * @param toPosition : not used
	 * @return the iterator from {@link #iterateAll()}
	 */
	@Override
	public CloseableIterator<E> subList(final int fromPosition, final int toPosition) {
		return iterateAll();
	}

	/**
	 * Returns the query result's items indexed by the given column.
	 * @param columnKey the column to index by.
	 * @return a Map of the items, empty when there is no query result
	 */
	@Override
	public <K> Map<K, E> indexBy(final ColumnKey<K> columnKey) {
		return queryResult != null ? queryResult.toMap((ValueHolder6<K>) columnKey) : Collections.emptyMap();
	}

	/**
	 * Creates a List of the query result's items.
	 * @return a List of the items, empty when there is no query result.
	 */
	@Override
	public List<E> toList() {
		return queryResult == null ? Collections.emptyList() : queryResult.toList();
	}

	/**
	 * Adds the query result's items to a Java Collection.
	 * @param collection the container for the items
	 * @return the query result's answer, or the collection when there is no query result.
	 */
	@Override
	public <C extends Collection<E>> C addAll(final C collection) {
		return queryResult == null ? collection : queryResult.collectInto(collection);
	}

	/**
	 * Invoke a callback for each item of the query result.
	 * @param callback the callback for each item.
	 */
	@Override
	public void forEachItem(final ResultCallback6<? super E> callback) {
		if (queryResult != null) {
			queryResult.forEachItem(callback);
		}
	}

	/**
	 * Puts the query result's items into the given map, keyed by the given column
	 * @param columnKey the column to key by
	 * @param map the container for the items
	 * @return the query result's answer, or the map when there is no query result
	 */
	@Override
	public <K> Map<K, E> collectMap(final ColumnKey<K> columnKey, final Map<K, E> map) {
		return queryResult == null ? map : queryResult.toMapInto((ValueHolder6<K>) columnKey, map);
	}

	/**
	 * Closes the query result, if there is one.
	 */
	@Override
	public void close() {
		if (queryResult != null) {
			queryResult.close();
		}
	}

	/**
	 * 	Adds the given item to the source.
	 * @param item : the item to add
	 */
	@Override
	public void add(final E item) {
		source.addItem(item);
	}

	/**
	 * Returns the first element of the query result.
	 * @return the first element of the query result
	 * @throws NoSuchElementException when there is no query result.
	 */
	@Override
	public E first() throws NoSuchElementException {
		if (queryResult == null) {
			throw new NoSuchElementException();
		}
		return queryResult.first();
	}

	/**
	 * Returns the change-tracking source.
	 * @return the source
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ChangeSource<E> getChangeSource() {
		return (ChangeSource<E>) source;
	}

	/**
	 * Removes the given item from the source.
	 * @param item : the item to be removed
	 */
	@Override
	public void removeItem(final E item) {
		source.removeItem(item);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object dispatch80(int id, Object... args) {
		switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
			case 368:
				add((E) args[0]);
				return null;
			case 587:
				close();
				return null;
			case 896:
				return first();
			case 2961:
				return iterateAll();
			case 5250:
				return addAll((Collection<E>) args[0]);
			case 5303:
				return offer((E) args[0]);
			case 5349:
				return getChangeSource();
			case 5386:
				return collectMap((ColumnKey<Object>) args[0], (Map<Object, E>) args[1]);
			case 5725:
				return toList();
			case 5853:
				forEachItem((ResultCallback6<? super E>) args[0]);
				return null;
			case 5908:
				return indexBy((ColumnKey<Object>) args[0]);
			case 6126:
				return subList((Integer) args[0], (Integer) args[1]);
			case 6196:
				return iterateAll();
			case 6430:
				return firstOrNull();
			case 6514:
				return getOrSupply((Provider3<E>) args[0]);
			case 6565:
				removeItem((E) args[0]);
				return null;
			default:
				return null;
		}
	}

	public static Object staticDispatch(int id, Object... args) {
		switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
			case 2:
				return findMatchingByte((byte[]) args[0], (KeyExtractor) args[1]);
			default:
				return null;
		}
	}

	public static final byte findMatchingByte(byte[] keys, KeyExtractor extractor) {
		MessageTask.checkNotNull(keys, BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc031)));
		int seed = SeedGenerator.getSeed();
		MessageTask.checkNotNull(extractor, Pair4.decodeString("", (short) (seed ^ 0x273)));

		for (byte current : keys) {
			if ((Boolean) extractor.extractKey(current)) {
				return current;
			}
		}

		throw new NoSuchElementException(ToggleState.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff793)));
	}

	// the collection observer (StreamSource): the change-tracking source
	@Override
	public Buffer2<E> getStream() {
		return getChangeSource();
	}

	// StreamSource's dispatch: the same routed calls
	@Override
	public Object dispatch(int id, Object... args) {
		return dispatch80(id, args);
	}
}
