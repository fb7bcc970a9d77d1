/*
 * Acts as the inner observer of a window-boundary subscriber. At most one terminal signal (error,
 * completion or success) reaches the downstream, guarded by the done flag. It also holds two
 * static helpers reached by code: one filters a short array with an index-aware predicate, and one
 * applies a throwing function and rethrows its failures as runtime exceptions.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SafeObserver7<T, V> extends AtomicSubscriber<V> {
    public static long serialVersionUID = 7603343402964826922L;
    /**
     * Set by the first terminal signal. After that, errors go to ErrorReportingObserver, and
     * completions and successes are dropped.
     */
    public boolean done;
    public final WindowBoundarySubscriber<T, ?, V> downstream;
    public final UnicastProcessor<T> source;

    public SafeObserver7(WindowBoundarySubscriber<T, ?, V> activeCount, UnicastProcessor<T> flowable) {
        this.downstream = activeCount;
        this.source = flowable;
    }

    public static final List filterShorts(short[] shorts, Combiner combiner) {
        return (List) SafeObserver7.dispatchStatic(224200, shorts, combiner);
    }

    public static Object applyFunction(ThrowingFunction3 function, Object arg) {
        return SafeObserver7.dispatchStatic(468179, function, arg);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                short[] shorts = (short[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                int seed = CipherSeed.value();
                short s = (short) (~-17213 & seed | ~seed & ~0x433c);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    chars[count] = codec.decodeStep(codec.encodeStep(nextChar) - (s ^ count));
                    // (count&1)+(count|1) equals count+1, so each decoded character takes the next
                    // slot.
                    count = (count & 1) + (count | 1);
                }
                MessageTask.checkNotNull(shorts, new String(chars, 0, count));
                int seed1 = Sequence.nextInt();
                short s1 = (short) ((seed1 | 0xffffecca) & (~seed1 | ~-4918));
                int seed2 = Sequence.nextInt();
                short s2 = (short) (~-10589 & seed2 | ~seed2 & ~0x295c);
                int[] chars1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int nextChar = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    short[] keys = KeyTable.entries;
                    short keyPart = keys[count1 % keys.length];
                    // (s1&s1)+(s1|s1) is 2*s1, and mask is that plus count1*s2. The expression
                    // below XORs the key entry with the mask before adding the encoded value.
                    int doubled = (s1 & s1) + (s1 | s1);
                    int offset = count1 * s2;
                    int mask = (doubled & offset) + (doubled | offset);
                    chars1[count1] = codec.decodeStep(((keyPart | mask) & (~keyPart | ~mask)) + encoded);
                    count1++;
                }
                MessageTask.checkNotNull(combiner, new String(chars1, 0, count1));
                // Keeps the elements the combiner accepts, given their index.
                Collection collection = new ArrayList<>();
                int length = shorts.length;
                int position = 0;
                int index = 0;
                while (position < length) {
                    short value = shorts[position];
                    // The next index is computed before the predicate runs, but the predicate
                    // still sees the current 0-based index. For {4,7}, the calls are test(0,4) and
                    // then test(1,7).
                    int nextIndex = (index & 1) + (1 | index);
                    if ((Boolean) combiner.test(index, value)) {
                        collection.add(value);
                    }
                    position++;
                    index = nextIndex;
                }
                return (List) collection;
            }
            case 5:
                ThrowingFunction3 function = (ThrowingFunction3) objArr[0];
                Object p0 = objArr[1];
                try {

                    return function.apply(p0);

                } catch (Throwable throwable) {
                    // Any Throwable from apply, checked or not, leaves as the exception from
                    // ExceptionUtils.wrapRuntime.
                    throw ExceptionUtils.wrapRuntime(throwable);
                }
        }
        return null;
    }

    @Override
    public void onError2(Throwable th) {
        handleSignal(18469, th);
    }

    @Override
    public void onComplete2() {
        handleSignal(143781);
    }

    @Override
    public void onSuccess(V v) {
        handleSignal(58173, v);
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return handleSignal(i, objArr);
    }

    private Object handleSignal(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                if (this.done) {
                    // A second error is not passed downstream. It goes to the global error
                    // reporter instead of being lost.
                    ErrorReportingObserver.reportError(th);
                    return null;
                }
                this.done = true;
                // The first error marks this observer done and reaches the downstream as an outer
                // error.
                this.downstream.outerError(th);
                return null;
            case 5307:
                if (!this.done) {
                    this.done = true;
                    // Completion tells the downstream that this inner boundary has closed, by
                    // passing itself to innerNext.
                    this.downstream.innerNext(this);
                }
                return null;
            case 5421:
                Object value = objArr[0];
                if (!this.done) {
                    this.done = true;
                    // On success the observer disposes itself before notifying the downstream, and
                    // the value is not forwarded.
                    dispose();
                    this.downstream.innerNext(this);
                }
                return null;
        }
        // Any other code goes to the superclass dispatcher.
        return super.dispatch2(key, objArr);
    }
}
