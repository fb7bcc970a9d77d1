/*
 * Wraps a stream around a resource obtained per subscription: the resource is created, mapped to a
 * source publisher, and the downstream attaches through a UsingSubscriber that also gets the
 * disposer and eager flag. A failure while creating or mapping is sent to the subscriber as an
 * error, after disposing a resource that already exists. Two static helpers, int byte reversal and
 * pairing short weights with values, use their own dispatcher.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ObservableUsing2<T, D> extends Observable5<T> {
	public final Callable<? extends D> resourceSupplier;
	public final ThrowingFunction3<? super D, ? extends Publisher<? extends T>> sourceMapper;
	public final Handler6<? super D> disposer;
	public final boolean eager;

	public ObservableUsing2(Callable<? extends D> resourceSupplier, ThrowingFunction3<? super D, ? extends Publisher<? extends T>> sourceMapper, Handler6<? super D> disposer, boolean eager) {
		this.resourceSupplier = resourceSupplier;
		this.sourceMapper = sourceMapper;
		this.disposer = disposer;
		this.eager = eager;
	}

	public static Object dispatchTransform(int selector, Object... args) {
		switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
			case 266:
				{
					int value = (Integer) args[0];
					int b0 = (value & 0x000000FF);
					int b1 = (value & 0x0000FF00) >>> 8;
					int b2 = (value & 0x00FF0000) >>> 16;
					// The unsigned shift keeps the top byte in 0..255 instead of sign-extending
					// it.
					int b3 = (value & 0xFF000000) >>> 24;
					// For example 0x11223344 becomes 0x44332211.
					return (b0 << 24) | (b1 << 16) | (b2 << 8) | (b3 << 0);
				}
			case 265:
				{
					short[] weights = (short[]) args[0];
					Iterable<?> values = (Iterable<?>) args[1];
					Checks.checkNotNull(weights, ShortKeyDecoder.decode("", (short) (KeySource.next() ^ 0xffff8efc)));
					// decodes the parameter name for the second check
					int seedBits = RandomSeeds.nextInt3();
					// Equals seedBits ^ 0x57c7, since 22471 is 0x57c7 and (s | c) & (~s | ~c) is s
					// XOR c.
					short key = (short) ((seedBits | 0x57c7) & (~seedBits | ~22471));
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper charMapper = CharMapper.of(codePoint);
						codes[count] = charMapper.fromIndex(charMapper.toIndex(codePoint) - (key + count));
						count = (count & 1) + (count | 1);
					}
					Checks.checkNotNull(values, new String(codes, 0, count));
					int maxCount = CollectionSizes.sizeOrDefault(values, 10);
					int capacity = weights.length;
					// The smaller of weights.length and the size hint only sets the initial
					// capacity; it does not limit the result.
					int safeCapacity = (capacity < maxCount) ? capacity : maxCount;
					ArrayList<Pair3<Short, Object>> result = new ArrayList<Pair3<Short, Object>>(safeCapacity);
					int i = 0;
					for (Object value : values) {
						// Pairing stops when either side runs out: 2 weights with 3 values, or 3
						// weights with 2 values, both give 2 pairs.
						if (i >= capacity) break;
						Short weight = weights[i];
						result.add(new Pair3<Short, Object>(weight, value));
						i = (i & 1) + (i | 1);
					}
					return (List<?>) result;
				}
		}
		return null;
	}

	public static final int reverseBytes(int value) {
		return (Integer) dispatchTransform(20048, value);
	}

	public static final List zipToPairs(short[] weights, Iterable values) {
		return (List) dispatchTransform(316777, weights, values);
	}

	private Object subscribeInternal(int selector, Object... args) {
		int action = selector % (0x7C9F1820 ^ RandomSeeds.nextInt3());
		switch (action) {
			case 181:
				{
					Subscriber2<? super T> subscriber = (Subscriber2<? super T>) args[0];
					D resource;
					try {
						resource = resourceSupplier.call();
					} catch (Throwable setupError) {
						// Fatal throwables propagate; others go to the subscriber, and there is no
						// resource to dispose yet.
						TaggedPair.throwIfFatal(setupError);
						CompletedFutures.error(setupError, subscriber);
						return null;
					}
					Publisher<? extends T> _result;
					try {
						_result = sourceMapper.apply(resource);
					} catch (Throwable mapError) {
						TaggedPair.throwIfFatal(mapError);
						// The resource never reached a subscriber, so it is disposed before the
						// mapping error is reported.
						try {
							disposer.handle(resource);
						} catch (Throwable disposeError) {
							TaggedPair.throwIfFatal(disposeError);
							// Both failures are reported together, the mapping error first.
							CompletedFutures.error(new CompositeException(mapError, disposeError), subscriber);
							return null;
						}
						CompletedFutures.error(mapError, subscriber);
						return null;
					}
					Publisher<? extends T> source = _result;
					// From here disposal of the resource is left to UsingSubscriber.
					UsingSubscriber<T, D> observer = new UsingSubscriber<>(subscriber, resource, disposer, eager);
					source.subscribe(observer);
					return null;
				}
			default:
				return super.dispatch(action, args);
		}
	}

	@Override
	public void subscribeActual(Subscriber2<? super T> observer) { subscribeInternal(422197, observer); }

	@Override public Object dispatch(int $action, Object... $args) {
		return this.subscribeInternal($action, $args);
	}

}
