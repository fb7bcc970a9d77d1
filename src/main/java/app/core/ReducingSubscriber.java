/*
 * Drives a generator-style loop. A reducer is called repeatedly with the current state and with
 * this object as the emitter, and each call may push to downstream through onNext, onError or
 * onComplete. drain repeats the calls until the stream is marked done or cancelled. It then clears
 * the state and hands the last state to the finalizer. The cancelled flag is volatile, so a cancel
 * from another thread is seen between reducer calls. Two static helpers also live here: one wraps
 * a Runnable into an Observable7, and one returns the largest float a KeyExtractor yields over a
 * map's entries.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ReducingSubscriber<T, S> implements Observer2<T>, Drainable {
    public static long serialVersion = -5677354903406201275L;
    public final Subscriber2<? super T> downstream;
    public final ThrowingBiFunction2<S, ? super Observer2<T>, S> reducer;
    public final Handler6<? super S> finalizer;
    /**
     * Holds the reducer state between calls; it is set to null once the loop ends, so the
     * subscriber stops referencing it.
     */
    public S state;
    public volatile boolean cancelled;
    /**
     * Set by onError and onComplete during a reducer call; the drain loop tests it after each call
     * to decide whether to stop.
     */
    public boolean done;

    public ReducingSubscriber(Subscriber2<? super T> downstream, ThrowingBiFunction2<S, ? super Observer2<T>, S> reducer, Handler6<? super S> finalizer, S initialState) {
        this.downstream = downstream;
        this.reducer = reducer;
        this.finalizer = finalizer;
        this.state = initialState;
    }

    private Object dispatchCore(int i, Object... objArr) {
        Object obj = null;
        dispatch:
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Example: if cancel arrived before drain, the initial state goes straight to the
                // finalizer and the reducer never runs.
                Object s = this.state;
                if (this.cancelled) {
                    this.state = null;
                    releaseState((S) s);
                    break;
                }
                ThrowingBiFunction2 biFunction = this.reducer;
                do {
                    // cancelled is checked again before each reducer call, so a cancel made inside
                    // the previous call stops the loop before the next call.
                    if (this.cancelled) {
                        this.state = null;
                        releaseState((S) s);
                        break dispatch;
                    }
                    try {
                        s = biFunction.apply(s, this);
                    } catch (Throwable th) {
                        // A throwing reducer ends the stream: the subscriber is marked cancelled
                        // and the error is forwarded to downstream.
                        TaggedPair.report(th);
                        this.state = null;
                        this.cancelled = true;
                        this.downstream.onError3(th);
                        break dispatch;
                    }
                } while (!this.done);
                // On a normal exit after done, cancelled is set so that isCancelled2 reports true
                // afterwards, and the last state goes to the finalizer.
                this.cancelled = true;
                this.state = null;
                releaseState((S) s);
                break;
            }
            case 3:
                try {
                    // A failing finalizer does not propagate; its error is reported through
                    // TaggedPair and ErrorReportingObserver instead.
                    this.finalizer.handle((S) objArr[0]);
                    break;
                } catch (Throwable th2) {
                    TaggedPair.report(th2);
                    ErrorReportingObserver.reportError(th2);
                    break;
                }
            case 5281: {
                Throwable th3 = (Throwable) objArr[0];
                // A null Throwable is replaced by a NullPointerException with a decoded message,
                // so downstream never receives a null error from this branch.
                if (th3 == null) {
                    int seed = RandomSource.nextInt2();
                    String message = StringDecoderA.decryptString("", (short) ((seed | 0xffff927d) & (~seed | ~-28035)), (short) (RandomSource.nextInt2() ^ 0xffff8cf5));
                    th3 = new NullPointerException(message);
                }
                this.done = true;
                this.downstream.onError3(th3);
                break;
            }
            case 5307:
                this.done = true;
                this.downstream.onComplete();
                break;
            case 5415:
                this.cancelled = true;
                break;
            case 5421: {
                Object obj2 = objArr[0];
                // A null item is not forwarded to downstream; it becomes a NullPointerException
                // passed to onError, which sets done and so stops the drain loop.
                if (obj2 != null) {
                    this.downstream.onNext((T) obj2);
                    break;
                }
                short key = (short) (SeedCounter.next() ^ 0x6714);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    codePoints[length] = codec.decodeStep(codec.encodeStep(codePoint) - (key ^ length));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                onError(new NullPointerException(new String(codePoints, 0, length)));
                break;
            }
            case 6409:
                obj = Boolean.valueOf(this.cancelled);
                break;
            default:
                break;
        }
        return obj;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                Runnable runnable = (Runnable) objArr[0];
                int seed = KeySeeds.next();
                ObjectChecks.requireNonNull(runnable, IntRangeIterator.decrypt("", (short) ((seed | 0x5f9d) & (~seed | ~24477)), (short) (KeySeeds.next() ^ 0x2990)));
                obj = ByteFilterCallable.withDefaults(new RunnableTask3(runnable));
                break;
            }
            case 4: {
                Map map = (Map) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int seed = SeedTable.next();
                NullChecks.checkParameter(map, ShortGenerator.get("", (short) (~-14997 & seed | ~seed & ~0x3a94)));
                short key = (short) (KeySeeds.next() ^ 0x3abd);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    int sum = (key & length) + (key | length);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codePoints[length] = codec.decodeStep(sum);
                    length++;
                }
                NullChecks.checkParameter(keyExtractor, new String(codePoints, 0, length));
                // Keys come from each map entry through the extractor and are compared as floats.
                // An empty map throws NoSuchElementException rather than returning a default.
                // Example: extracted values 2, 7.5 and 3 give 7.5.
                Iterator it = ((Iterable) map.entrySet()).iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                float floatValue = ((Number) keyExtractor.extractKey(it.next())).floatValue();
                while (it.hasNext()) {
                    floatValue = Math.max(floatValue, ((Number) keyExtractor.extractKey(it.next())).floatValue());
                }
                obj = Float.valueOf(floatValue);
                break;
            }
            default:
                break;
        }
        return obj;
    }

    public void drain() {
        dispatchCore(520927);
    }

    @Override
    public void onComplete() {
        dispatchCore(196533);
    }

    @Override
    public void onError(Throwable th) {
        dispatchCore(638305, th);
    }

    @Override
    public void onNext(T item) {
        dispatchCore(361497, item);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchCore(309733)).booleanValue();
    }

    public void cancel() {
        dispatchCore(282363);
    }

    public static final float maxValue(Map receiver, KeyExtractor extractKey) {
        return ((Float) dispatchStatic(151666, receiver, extractKey)).floatValue();
    }

    public static Observable7 fromRunnable(Runnable block) {
        return (Observable7) dispatchStatic(652811, block);
    }

    private void releaseState(S s) {
        dispatchCore(3, s);
    }
}
