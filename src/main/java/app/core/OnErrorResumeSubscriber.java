/*
 * Forwards items and completion from an upstream to downstream, and on the first error subscribes
 * itself to a fallback source produced by resumeFunction. UpstreamArbiter holds whichever
 * subscription is current and counts items taken from the first source. Two flags track the state.
 * terminated is set by the first error or by completion, and done is set only by completion. Two
 * static helpers are also present: lastElements returns the last n values of a long array, and
 * toUnsignedLong parses decimal text as an unsigned long.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class OnErrorResumeSubscriber<T> implements Observer3<T> {

    public final Observer3<? super T> downstream;
   
    public final ThrowingFunction3<? super Throwable, ? extends Source5<? extends T>> resumeFunction;
   
    public final boolean delayErrors;
    
    public final UpstreamArbiter arbiter;
   
    /**
     * Set only on completion; after that, items and repeat completions are dropped and errors go
     * to ErrorReportingObserver.
     */
    public boolean done;

    /**
     * Set once the first error or the completion is handled, so a later error is never resumed a
     * second time.
     */
    public boolean terminated;

    public OnErrorResumeSubscriber(Observer3<? super T> actual, ThrowingFunction3<? super Throwable, ? extends Source5<? extends T>> resumeFunction, boolean delayErrors) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
        this.delayErrors = delayErrors;
        this.arbiter = new UpstreamArbiter();
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
    	dispatchSignal(183333, s);
    }

    @Override
    public void onNext2(T t) {
    	dispatchSignal(447219, t);
    }

    @Override
    public void onError2(Throwable t) {
    	dispatchSignal(51439, t);
    }

    @Override
    public void onComplete2() {
    	dispatchSignal(499857);
    }

    public Object invoke(int _op, Object... data) {
        return dispatchSignal(_op, data);
    }

	// Routes a signal by its operation code.
	private Object dispatchSignal(int _op, Object...data) {
		switch (_op % (0x7c9f1820 ^ DispatchKey.value())) {
			case 5295: {
				SubscriptionHandle2 s = (SubscriptionHandle2) data[0];
				// Both the original subscription and any fallback subscription pass through here,
				// so the arbiter always holds the current one.
				arbiter.setSubscription(s);
				return null;
			}

			case 5421: {
				Object t = (Object) data[0];
				if (done) {
					return null;
				}
				downstream.onNext2((T) t);
				
				// Only items from the first source are counted against the arbiter; items from the
				// fallback pass through uncounted.
				if (!terminated) {
					arbiter.produced(1L);
				}
				return null;
			}

			case 5281: {
				Throwable t = (Throwable) data[0];
				// A late error goes to ErrorReportingObserver after completion, and otherwise
				// straight downstream without another resume.
				if (terminated) {
					if (done) {
						ErrorReportingObserver.onError(t);
						return null;
					}
					downstream.onError2(t);
					return null;
				}
				terminated = true;
				
				// With delayErrors, a Throwable that is not an Exception, such as an Error,
				// bypasses the fallback.
				if (delayErrors && !(t instanceof Exception)) {
					downstream.onError2(t);
					return null;
				}
				
				Source5<? extends T> p;
				
				try {
					p = resumeFunction.apply(t);
				} catch (Throwable e) {
					TaggedPair.report(e);
					// Downstream gets both the original error and the resume function's failure in
					// one CompositeException.
					downstream.onError2(new CompositeException(t, e));
					return null;
				}
				if (p == null) {
					// Decodes the message for the missing source.
					int seed = OffsetSeed.value();
					short mask = (short) (seed ^ 0x76fd);
					int[] codePoints = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int idx = 0;
					while (reader.hasNext()) {
						int code = reader.nextChar();
						CodecBase codec = CodecBase.forCode(code);
						codePoints[idx] = codec.decodeStep(mask + mask + idx + codec.encodeStep(code));
						idx++;
					}
					// A null fallback becomes a NullPointerException whose cause is the original
					// error.
					NullPointerException npe = new NullPointerException(new String(codePoints, 0, idx));
					npe.initCause(t);
					downstream.onError2(npe);
					return null;
				}
				// The fallback calls back into onSubscribe, which hands its subscription to the
				// arbiter; terminated is already true, so its errors are not resumed.
				p.subscribe(this);
				return null;
			}

			case 5307: {
				if (done) {
					return null;
				}
				// Setting both flags makes later items and completions no-ops and sends a late
				// error to ErrorReportingObserver.
				done = true;
				terminated = true;
				
				downstream.onComplete2();
				return null;
			}

			default: {
				return null;
			}
		}
	}

	public   static final List lastElements(final long[] arr, final int n) {
		return (List) dispatchStatic(112100, arr, n);
	}

	public   static final long toUnsignedLong(final String text) {
		return (Long) dispatchStatic(428613, text);
	}

	/**
	 * Selects a case the same way as the instance dispatch, with a remainder against the
	 * DispatchKey-derived divisor.
	 */
	public static Object dispatchStatic(int _op, Object... data) {
		switch (_op % (0x7c9f1820 ^ DispatchKey.value())) {
			case 2: {
				long[] arr = (long[]) data[0];
				int n = (Integer) data[1];
				NullChecks.checkNotNullParameter(arr, TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff99fc)));
				// A negative n skips the list building and ends in an IllegalArgumentException
				// whose message contains n.
				if (n >= 0) {
					if (n == 0) {
						return (List) EmptyListHolder.INSTANCE;
					}
					int length = arr.length;
					// When n covers the whole array, the array is returned as a list; for example,
					// n=5 on four elements gives all four.
					if (n >= length) {
						return LongArrays.toList(arr);
					}
					if (n == 1) {
						return ListFactory.listOf(arr[length - 1]);
					}
					ArrayList<Long> list = new ArrayList<>(n);
					// Copies the tail in order; for arr {1,2,3,4} and n=2, i runs 2..3 and gives
					// [3, 4].
					for (int i = length - n; i < length; i++) {
						list.add(Long.valueOf(arr[i]));
					}
					return (List) list;
				}
				// Decodes the text before the requested count.
				int prefixSeed = CipherSeed.value();
				short prefixBase = (short) (prefixSeed ^ 0xffff97de);
				int prefixStepSeed = CipherSeed.value();
				short prefixStep = (short) (prefixStepSeed ^ 0xfffff6f8);
				int[] prefixCodes = new int["".length()];
				StringCharReader prefixReader = new StringCharReader("");
				int prefixIdx = 0;
				while (prefixReader.hasNext()) {
					int code = prefixReader.nextChar();
					CodecBase codec = CodecBase.forCode(code);
					short[] keys = KeyTable.values;
					short key = keys[prefixIdx % keys.length];
					int shift = prefixBase + prefixBase + prefixIdx * prefixStep;
					prefixCodes[prefixIdx] = codec.decodeStep((key ^ shift) + codec.encodeStep(code));
					prefixIdx++;
				}
				StringBuilder builder = new StringBuilder().append(new String(prefixCodes, 0, prefixIdx)).append(n);
				// Decodes the text after the requested count.
				short suffixBase = (short) (MaskSeed.value() ^ 0xffffb627);
				int suffixSeed = MaskSeed.value();
				short suffixMask = (short) (suffixSeed ^ 0xffffba34);
				int[] suffixCodes = new int["".length()];
				StringCharReader suffixReader = new StringCharReader("");
				int suffixIdx = 0;
				while (suffixReader.hasNext()) {
					int code = suffixReader.nextChar();
					CodecBase codec = CodecBase.forCode(code);
					suffixCodes[suffixIdx] = codec.decodeStep(suffixBase + suffixIdx + codec.encodeStep(code) + suffixMask);
					suffixIdx++;
				}
				String message = builder.append(new String(suffixCodes, 0, suffixIdx)).toString();
				throw new IllegalArgumentException(message);
			}
			case 3: {
				String text = (String) data[0];
				int firstSeed = DispatchKey.value();
				short firstMask = (short) (firstSeed ^ 0x4da1);
				int firstStepSeed = DispatchKey.value();
				short firstStep = (short) (firstStepSeed ^ 0x6900);
				int[] firstCodes = new int["".length()];
				StringCharReader firstReader = new StringCharReader("");
				int firstIdx = 0;
				while (firstReader.hasNext()) {
					int code = firstReader.nextChar();
					CodecBase codec = CodecBase.forCode(code);
					firstCodes[firstIdx] = codec.decodeStep(codec.encodeStep(code) - (firstIdx * firstStep ^ firstMask));
					firstIdx++;
				}
				NullChecks.checkNotNullParameter(text, new String(firstCodes, 0, firstIdx));
				int secondSeed = CipherSeed.value();
				short secondBase = (short) (secondSeed ^ 0xffffbc07);
				int secondMaskSeed = CipherSeed.value();
				short secondMask = (short) (secondMaskSeed ^ 0xfffff8d3);
				int[] secondCodes = new int["".length()];
				StringCharReader secondReader = new StringCharReader("");
				int secondIdx = 0;
				while (secondReader.hasNext()) {
					int code = secondReader.nextChar();
					CodecBase codec = CodecBase.forCode(code);
					secondCodes[secondIdx] = codec.decodeStep(codec.encodeStep(code) - (secondBase + secondIdx) + secondMask);
					secondIdx++;
				}
				NullChecks.checkNotNullParameter(text, new String(secondCodes, 0, secondIdx));
				// Parses in base 10; a null result means the text is not a valid unsigned value.
				UnsignedLongValue parsed = UnsignedParsing.parseULongOrNull(text, 10);
				if (parsed == null) {
					NumberErrors.numberFormatError(text);
					// Reached only if numberFormatError returns without throwing.
					throw new KotlinNothingValueException();
				}
				return parsed.value;
			}
			default: {
				return null;
			}
		}
	}
}
