/*
 * Subscribes a downstream to several sources at once through a ZipCoordinator2, which is given the
 * combiner, the source count, the delay-errors flag and the buffer size. Sources come from the
 * array when it is set, otherwise they are collected from the iterable on each subscription into a
 * growing array. A static helper copies elements into a new TreeSet.
 */
package app.core;

import java.util.Collection;
import java.util.TreeSet;

public final class CombineLatest<T, R> extends Observable5<R> {

	/**
	 * When null, sourceIterable is read instead each time a subscriber arrives.
	 */
	public final Publisher<? extends T>[] sources;

	public final Iterable<? extends Publisher<? extends T>> sourceIterable;

	public final ThrowingFunction3<? super Object[], ? extends R> combiner;

	public final int bufferSize;

	public final boolean delayErrors;

	public CombineLatest(Publisher<? extends T>[] sources, Iterable<? extends Publisher<? extends T>> sourceIterable,
			ThrowingFunction3<? super Object[], ? extends R> combiner, int bufferSize, boolean delayErrors) {
		this.sources = sources;
		this.sourceIterable = sourceIterable;
		this.combiner = combiner;
		this.bufferSize = bufferSize;
		this.delayErrors = delayErrors;
	}

	public final static TreeSet toSortedSet(Object... elements) {
		return (TreeSet) dispatchStatic(72799, new Object[] { elements });
	}

	@Override
	public void subscribeActual(Subscriber2<? super R> observer) {
		dispatch2(448573, observer);
	}

	private Object dispatch2(int op, java.lang.Object... __o) {
		int i = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (i) {
		case 181: {
			@SuppressWarnings("unchecked")
			Subscriber2<? super R> s = (Subscriber2<? super R>) __o[0];
			Publisher<? extends T>[] sources = this.sources;
			int count;
			if (sources == null) {
				sources = new Publisher[8];
				count = 0;
				for (Publisher<? extends T> p : sourceIterable) {
					if (count == sources.length) {
						// (count>>2 & count) + (count>>2 | count) equals (count>>2) + count, so a
						// full array of 8 grows to 10, then 12, then 15.
						Publisher<? extends T>[] b = new Publisher[(count >> 2 & count) + (count >> 2 | count)];
						System.arraycopy(sources, 0, b, 0, count);
						sources = b;
					}
					sources[count++] = p;
				}
			} else {
				count = sources.length;
			}

			// With no sources the subscriber is completed at once and no coordinator is built.
			if (count == 0) {
				CompletedFutures.complete(s);
			} else {
				// Subscriber and combiner are adapted through SubscriberObserver before the
				// coordinator subscribes to the sources.
				ZipCoordinator2<T, R> coordinator = new ZipCoordinator2<T, R>(SubscriberObserver.wrap(s), SubscriberObserver.function(combiner), count, delayErrors);
				coordinator.subscribe(sources, bufferSize);
			}

			break;
		}

		default:
			return super.dispatch80(i, __o);
		}

		return null;
	}

	public static Object dispatchStatic(int op, java.lang.Object... __o) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 265: {
			Object[] elements = (Object[]) __o[0];

			int _seed = SeedState.getSeedIndex();

			MessageTask.checkNotNull(
					elements, BlockingFuture
							.decodeString("", (short) ((~24824 & _seed) | (~_seed & 0x60f8))));

			// TreeSet keeps elements in natural order and drops duplicates, so the elements must
			// be mutually comparable.
			return (TreeSet) ValueBinder.addAllTo(elements, (Collection) new TreeSet<>());
		}

		}

		return null;
	}

	/**
	 * Sends the parent's dispatch entry point to this class's dispatch2 first.
	 */
	@Override
	public Object dispatch80(int op, java.lang.Object... args) {
		return dispatch2(op, args);
	}

}
