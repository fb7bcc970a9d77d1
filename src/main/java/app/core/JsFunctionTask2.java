package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSFunction;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A task for running a javascript function.
 */
public final class JsFunctionTask2 implements Runnable {

	public final JSFunction function;
	public final ScriptContext2 context;

	public JsFunctionTask2(final JSFunction function, final ScriptContext2 context) {
		this.function = function;
		this.context = context;
	}

	@Override
	public final void run() {
		final JSFunction f = function;
		final ScriptContext2 cx = context;

		if (!f.getContext()._Ū_5()) {
			f._Ū_11(null, new JSArray(cx));
		}
	}

	/**
	 * Finds the smallest of the numeric values.
	 *
	 * @param values A list of values.
	 * @return The smallest of the values.
	 */
	public static final double minOf(final Iterable<?> values) {
		final Iterator<?> iter = values.iterator();
		if (!iter.hasNext()) {
			throw new java.util.NoSuchElementException();
		}
		double min = ((Number) iter.next()).doubleValue();
		while (iter.hasNext()) {
			min = Math.min(min, ((Number) iter.next()).doubleValue());
		}
		return min;
	}

	/**
	 * Adds to the output collection every element for which the predicate is {@code false}.
	 *
	 * @param inputCollection The input collection.
	 * @param outputCollection The output collection.
	 * @param keyExtractor The predicate to filter with.
	 * @return The outputCollection for convenience.
	 */
	public static final Collection collectMatching(final short[] inputCollection,
		final Collection outputCollection,
		final KeyExtractor keyExtractor) {
		for (final short value : inputCollection) {
			final short element = ShortConverter.widen(value);
			final Boolean c = (Boolean) keyExtractor.extractKey(ShortConverter.toBoxed(element));
			if (!c) {
				outputCollection.add(new ShortConverter(element));
			}
		}
		return outputCollection;
	}
}
