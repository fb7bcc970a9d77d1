/*
 * Runs a disposal action for an observer wrapper and then drains a callback. It also offers two
 * static helpers: one wraps a Comparator in a NullSafeComparator, and the other copies the
 * non-null keys extracted from an array into a collection. Each public method passes a fixed
 * number to a dispatcher, which reduces it modulo a value built from RandomSeeds.nextInt3() and
 * switches on the remainder.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public class CompletionRunnable2 implements Runnable {

	/**
	 * The completion branch runs the onDispose action of this wrapper's parent.
	 */
	public final ObserverWrapper5 wrapper;
	public final Drainable callback;
	public CompletionRunnable2(ObserverWrapper5 wrapper, Drainable callback) {
		super();
		this.wrapper = wrapper;
		this.callback = callback;
	}

	@Override
	public void run() {
		this.execute(346973);
	}

	public Object dispatch(int caseId, Object... __params) {
		return execute(caseId, __params);
	}

	private Object execute(int caseId, Object... __params) {
		caseId %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseId) {
			case 4085: {
				// A Throwable from onDispose is recorded and reported, not rethrown, so
				// callback.drain() still runs after a failing dispose.
				try {
					wrapper.parent.onDispose.run();
				} catch (Throwable throwable) {
					TaggedPair.record(throwable);
					ErrorReportingObserver.reportError(throwable);
				}
				callback.drain();
				break;
			}
			default:
				break;
		}
		return null;
	}

	public static final Comparator wrapComparator(Comparator comparator) {
		return (Comparator) dispatchStatic(92318, comparator);
	}

	public static Object dispatchStatic(int caseId, Object... __params) {
		caseId %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseId) {
			case 2: {
				final Comparator comparator = (Comparator) __params[0];
				MessageTask.checkNotNull(comparator, ObservableWrapper6.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x6fee), (short) (RandomSeeds.nextInt3() ^ 0xed)));
				return new NullSafeComparator<>(comparator);
			}
			case 3: {
				// The three parameters are read in the same order that collectMapped passes them:
				// elements, destination, keyExtractor.
				final Object[] elements = ((Object[]) __params[0]);
				final Collection destination = (Collection) __params[1];
				final KeyExtractor keyExtractor = ((KeyExtractor) __params[2]);
				MessageTask.checkNotNull(elements, StringDecoderB.decode("", (short) ((SkippingRandom.randomInt() ^ 0xffff9b96))));
				// Decodes the message for the destination check.
				final short offset = (short) (RandomSource.nextInt() ^ 0xffffbc18);
				final short step = (short) (RandomSource.nextInt() ^ 0xfffffb87);
				final int[] decoded = new int["".length()];
				final StringCharReader reader = new StringCharReader("");
				int index = 0;
				while (reader.hasNext()) {
					final int unit = reader.nextChar();
					final CodecBase codecBase = CodecBase.of(unit);
					final int value = codecBase.encodeStep(unit);
					final int key = (index * step) ^ offset;
					decoded[index] = codecBase.decodeStep(key + value);
					index++;
				}
				MessageTask.checkNotNull(destination, new String(decoded, 0, index));
				MessageTask.checkNotNull(keyExtractor, LookupHelper.convertChars("", (short) (RandomSeeds.nextInt3() ^ 0x7acf), (short) (RandomSeeds.nextInt3() ^ 0x5d2d)));
				// Keys are added in array order and null keys are skipped. The destination
				// collection decides whether duplicates are kept, and that same object is
				// returned. For example, elements a, b, c mapping to 1, null, 1 add 1 twice to a
				// List but once to a Set.
				for (final Object element : elements) {
					final Object key = keyExtractor.extractKey(element);
					if (key != null) {
						destination.add(key);
					}
				}
				return destination;
			}
			default:
				return null;
		}
	}

	public static final Collection collectMapped(Object[] elements, Collection destination, KeyExtractor keyExtractor) {
		return (Collection) dispatchStatic(593463, elements, destination, keyExtractor);
	}
}
