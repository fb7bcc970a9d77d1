package app.core;

import java.util.Collection;

public final class FilterOperator3<T> extends AbstractOperator<T, Boolean> {

	public final Predicate<? super T> predicate;

	public FilterOperator3(Publisher<T> source, Predicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	/**
	 * Adds each element of the array that the callback accepts, given its index and the element, to
	 * the destination and returns the destination.
	 */
	public static final Collection addMatchingIndexed(Object[] array, Collection destination, Combiner callback) {
		int index = 0;
		for (Object element : array) {
			int next = index + 1;
			if ((Boolean) callback.invoke(index, element)) {
				destination.add(element);
			}
			index = next;
		}
		return destination;
	}

	public static ThrowingFunction3 defaultMapper() {
		return (ThrowingFunction3) FunctionConstants.IDENTITY;
	}

	@Override
	public void subscribeActual(Subscriber2<? super Boolean> subscriber) {
		source.subscribe(new FilterObserver<>(subscriber, predicate));
	}
}
