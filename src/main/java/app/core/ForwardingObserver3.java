/*
 * Forwards success, error and completion signals to a downstream observer, and stores the handle
 * given to onSubscribe into a shared AtomicReference. It also offers a static search that returns
 * the first element of an iterable that a predicate accepts. Each callback passes a numeric id and
 * its arguments to dispatchObserver, which picks a case by that id taken modulo a mask XORed with
 * RandomSeeds.nextInt3(). findFirst is routed the same way through dispatchFind.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver3<T> implements ResultObserver4<T> {
	public final ResultObserver4<? super T> downstream;
	/**
	 * Receives the onSubscribe handle through DisposableHelper.setOnce; the reference itself comes
	 * from the constructor's caller and may be shared with it.
	 */
	public final AtomicReference<Drainable> parent;

	@Override
	public final void onSuccess(T value) {
		dispatchObserver(432228, value);
	}

	@Override
	public final void onError(Throwable e) {
		dispatchObserver(308605, e);
	}

	@Override
	public final void onComplete() {
		dispatchObserver(499857);
	}

	@Override
	public final void onSubscribe(Drainable d) {
		dispatchObserver(45395, d);
	}

	private Object dispatchObserver(int fid, Object... args) {
		Object result = null;
		// Ids that match no case fall through to default and forward nothing; result is never
		// assigned, so every path returns null.
		switch (fid % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 3618: {
			T value = (T) args[0];
			this.downstream.onSuccess(value);
			return result;
		}
		case 5281: {
			Throwable error = (Throwable) args[0];
			this.downstream.onError(error);
			return result;
		}
		case 5307:
			{
				this.downstream.onComplete();
			}
			return result;
		case 5831: {
			Drainable disposable = (Drainable) args[0];
			DisposableHelper.setOnce(this.parent, disposable);
			return result;
		}
		default:
			return null;
		}
	}

	public static final Object findFirst(ElementIterable elements, KeyExtractor predicate) {
		return (Object) dispatchFind(145070, elements, predicate);
	}

	public static Object dispatchFind(int fid, Object... args) {
		switch (fid % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2: {
			ElementIterable elements = (ElementIterable) args[0];
			KeyExtractor predicate = (KeyExtractor) args[1];
			int seedIndex = SeedState.getSeedIndex();

			MessageTask.checkNotNull(elements,
					StringDecoderB.decodeChars("", (short) (~13650 & seedIndex | ~seedIndex & 0x3552)));

			// message for the null check on the predicate
			int keySeed = SeedBank.current();
			short keyA = (short) ((keySeed | 0xffffab34) & (~keySeed | ~-21708));
			short keyB = (short) (SeedBank.current() ^ 0xffffe6f3);
			int[] message = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int next = reader.nextChar();
				CodecBase codec = CodecBase.forCode(next);
				message[length] = codec.decodeStep(codec.encodeStep(next) + (length * keyB ^ keyA));
				length += 1;
			}
			MessageTask.checkNotNull(predicate, new String(message, 0, length));

			// Linear scan that returns the first accepted element; the predicate's result is cast
			// to Boolean, so a null result fails on unboxing and a non-Boolean one fails the cast.
			Iterator iterator = elements.iterator();
			while (true) {
				if (!iterator.hasNext()) break;
				Object element = iterator.next();
				if ((Boolean) predicate.extractKey(element)) {
					return element;
				}
			}

			// Reached only when no element matched, including an empty iterable, so the search
			// ends with NoSuchElementException rather than a null result.
			int messageSeed = SeedCache.current();
			throw new NoSuchElementException(LookupHelper.convertChars("",
					(short) ((messageSeed | 0xffffd885) & (~messageSeed | ~-10107)),
					(short) (SeedCache.current() ^ 0xffff8cb9)));
		}
		default:
			return null;
		}
	}

	public ForwardingObserver3(ResultObserver4<? super T> downstream,
			AtomicReference<Drainable> parent) {
		this.downstream = downstream;
		this.parent = parent;
	}

	/**
	 * Public entry into the same id-based routing the callbacks use, for callers that pass an id
	 * and arguments directly.
	 */
	public Object dispatch(int fid, Object... args) {
		return dispatchObserver(fid, args);
	}
}
