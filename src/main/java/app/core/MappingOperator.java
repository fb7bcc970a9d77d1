/*
 * Builds an operator over a publisher: on subscription it wraps the subscriber in a
 * FlatMapSubscriber14 made from the stored mapper and error flag, and getSource hands the same
 * three inputs to a DistinctOperator2 wrapped by Writer2. The file also holds two static helpers
 * that share no state with the operator: a running fold over unsigned ints, and a character lookup
 * with a fallback.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MappingOperator<T> extends Observable7<T> implements TypedSource<T> {

	public static long seed = 6576896619930983584L;
	public final Publisher<T> source;
	public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;
	public final boolean delayError;

	public MappingOperator(Publisher<T> publisher, ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper, boolean delayErrors) {
		source = publisher;
		this.mapper = mapper;
		delayError = delayErrors;
	}

	/**
	 * Returns the initial value followed by every intermediate result of folding the unsigned values
	 * with the operation, which also receives the index.
	 */
	public static final List runningFoldIndexed(int[] values, Object initial, IndexedAccumulator operation) {
		if (UnsignedIntArrays.isEmpty(values)) {
			return ListFactory.listOf(initial);
		}
		Object accumulator = initial;
		ArrayList<Object> list = new ArrayList<>(values.length + 1);
		list.add(accumulator);
		int length = values.length;
		for (int i = 0; i < length; i++) {
			// Each raw int is read as unsigned and boxed before the operation sees it. For
			// example, values {5, 7} give [initial, op(0, initial, 5), op(1, that result, 7)].
			accumulator = operation.invoke(i, accumulator, UnsignedInt.box(UnsignedInt.fromBits(values[i])));
			list.add(accumulator);
		}
		return list;
	}

	public static final char charAtOrElse(CharSequence text, int index, IndexFallback fallback) {
		// Indices from 0 to the last index read the text. A negative or larger index goes to the
		// fallback, whose result is cast to Character.
		return index >= 0 && index <= CharSequenceIndexes.lastIndex(text) ? text.charAt(index)
				: ((Character) fallback.invoke(Integer.valueOf(index))).charValue();
	}

	@Override
	public void subscribeActual(ResultCallback9<? super T> s) {
		source.subscribe(new FlatMapSubscriber14<T>(s, mapper, delayError));
	}

	@Override
	public Observable5<T> getSource() {
		return Writer2.wrap(new DistinctOperator2<T>(source, mapper, delayError));
	}
}
