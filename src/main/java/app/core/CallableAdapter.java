/*
 * Wraps a Callable as a one-shot source: subscribing hands the observer a cancellable handle, runs
 * the callable, then signals a value as success, a null result as completion, or a thrown error as
 * an error, checking cancellation before each signal. Instance calls go through dispatchPrivate
 * and static helpers through dispatchStatic, both choosing a case by the selector reduced modulo a
 * key read at run time. Selectors with no case of their own fall to the superclass dispatch. The
 * static helpers copy counter values into an int array and run a reflective check that defaults to
 * true.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableAdapter<T> extends AbstractCollector<T>
        implements Callable<T> {

    /**
     * The wrapped callable is called again on each run of the subscribe or call path; no result is
     * kept between runs.
     */
    public final Callable<? extends T> callable;

    public CallableAdapter(Callable<? extends T> callable) {
        this.callable = callable;
    }

	// Looks up a class and a static no-argument method by decoded names and
	// returns its result; stays true when the class is missing or the call fails.
	public static boolean isAvailable() {
		boolean available = true;
		int firstKey = (~2028309910 & 0x62fdb6b | ~103799659 & 0x78e58d96) ^ 0x7eca5996;
		int secondKey = 0x5d634a43 ^ 0x5d637ac0;
		int seed = SeedState.getSeedIndex();
		// The (~a & b | ~b & a) form is a XOR b, so shift is the first key mixed with the seed and
		// cut to 16 bits.
		short shift = (short) (~firstKey & seed | ~seed & firstKey);
		int secondSeed = SeedState.getSeedIndex();
		short offset = (short) (~secondKey & secondSeed | ~secondSeed & secondKey);
		// The array has one slot per input character, and index counts the slots filled, so the
		// String built after the loop uses only decoded codes.
		int[] codes = new int["".length()];
		StringCharReader reader = new StringCharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.nextChar();
			CodecBase codec = CodecBase.forCode(ch);
			int code = codec.encodeStep(ch);
			// shift + index, added with carries
			int sum = shift;
			int carry = index;
			// This adds index to shift using only bit operations. XOR gives the sum without
			// carries, AND shifted left gives the carries, and the loop repeats until no carry is
			// left. For example, sum 5 and carry 3 pass through 6/2, 4/4 and 0/8 to end at 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int value = code - sum;
			// The same carry loop now adds offset back, so each code becomes code - (shift +
			// index) + offset, with int wraparound.
			int addend = offset;
			while (addend != 0) {
				int partial = value ^ addend;
				addend = (value & addend) << 1;
				value = partial;
			}
			codes[index] = codec.decodeStep(value);
			index++;
		}
		String className = new String(codes, 0, index);
		Class<?> cls;
		try {
			// When the class can't be found, the check stops here and still answers true.
			cls = Class.forName(className);
		} catch (Exception ex) {
			return available;
		}
		int thirdKey = ~2105697778 & 0x20aabba4 | ~548060068 & 0x7d8265f2;
		// (a | b) & (~a | ~b) is also a XOR b, giving the key that is mixed with the class seed
		// for the method name.
		int methodKey = (thirdKey | 0xa2d76a1b) & (~thirdKey | ~-1562940901);
		int classSeed = SeedStore.classSeed();
		String methodName = StringDecoderB.decryptString("",
				(short) (~methodKey & classSeed | ~classSeed & methodKey));
		try {
			// The method is called as static with no arguments. A null or non-Boolean result
			// throws inside the try, so available keeps its default of true.
			available = (Boolean) cls.getDeclaredMethod(methodName).invoke(null);
		} catch (Exception ex) {
			// keeps the default when the method cannot be called
		}
		return available;
	}

	public static final int[] toIntArray(Counter[] counters) {
		// The counters array is boxed into the argument array and handled by the static
		// dispatcher.
		return (int[]) dispatchStatic(501221, new Object[]{counters});
	}

	private Object dispatchPrivate(int selector, Object... localStorage) {
		try {
			int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
			switch (reduced) {
				case 57 : {
					ResultObserver4<? super T> observer = (ResultObserver4) localStorage[0];
					Drainable drainable = ItemHolder.create();
					// The observer gets the handle before the callable runs, so it can cancel the
					// work before it starts.
					observer.onSubscribe(drainable);
					if (!(drainable.isCancelled2())) {
						T value;
						try {
							value = callable.call();
						} catch (Throwable ex) {
							TaggedPair.report(ex);
							// If the observer cancelled while the callable ran, the error goes to
							// ErrorReportingObserver.reportError rather than to the observer.
							if (!(drainable.isCancelled2())) {
								observer.onError(ex);
							} else {
								ErrorReportingObserver.reportError(ex);
							}
							return null;
						}
						if (!(drainable.isCancelled2())) {
							// A null from the callable counts as finishing with no item, not as a
							// value.
							if (value == null) {
								observer.onComplete();
							} else {
								observer.onSuccess(value);
							}
						}
					}
					break;
				}
				case 517 : {
					return callable.call();
				}
				default : {
					return super.dispatch(reduced, localStorage);
				}
			}
			return null;
		} catch (Throwable thrown) {
			// Any throwable, checked exceptions from callable.call() included, leaves through
			// rethrow unwrapped.
			throw rethrow(thrown);
		}
	}

	public static Object dispatchStatic(int selector, Object... localStorage) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 77 : {
				Counter[] counters = (Counter[]) localStorage[0];
				short base = (short) (RandomSource.nextInt2() ^ 0xffffe92c);
				short step = (short) (RandomSource.nextInt2() ^ 0xffffddf8);
				int[] codes = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int code = codec.encodeStep(ch);
					int scaled = index * step;
					// Each decoded code is the character's code plus (index * step) XOR base.
					codes[index] = codec.decodeStep((~base & scaled | ~scaled & base) + code);
					index++;
				}
				MessageTask.checkNotNull(counters, new String(codes, 0, index));
				int length = counters.length;
				int[] array = new int[length];
				for (int i = 0; i < length; i++) {
					// Each counter is read once in array order, so a null element stops the copy
					// with a NullPointerException.
					array[i] = counters[i].getValue();
				}
				int firstSeed = SeedStore.classSeed();
				short shift = (short) ((firstSeed | 0xffffbd8f) & (~firstSeed | ~-17009));
				int secondSeed = SeedStore.classSeed();
				short offset = (short) (~-7016 & secondSeed | ~secondSeed & ~0x1b67);
				int[] messageCodes = new int["".length()];
				StringCharReader messageReader = new StringCharReader("");
				int position = 0;
				while (messageReader.hasNext()) {
					int ch = messageReader.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					messageCodes[position] = codec.decodeStep(
							codec.encodeStep(ch) - ((shift & position) + (shift | position)) - offset);
					// (p & 1) + (p | 1) is p + 1 for both even and odd p: 4 gives 0 + 5, and 5
					// gives 1 + 5.
					position = (position & 1) + (position | 1);
				}
				MessageTask.checkNotNull(array, new String(messageCodes, 0, position));
				return array;
			}
		}
		return null;
	}

	@Override
	public T call() throws Exception {
		return (T) dispatchPrivate(422533);
	}

	@Override
	public void subscribe(ResultObserver4<? super T> observer) {
		dispatchPrivate(283599, observer);
	}

	@Override
	public Object dispatch(int selector, Object... localStorage) {
		return dispatchPrivate(selector, localStorage);
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
