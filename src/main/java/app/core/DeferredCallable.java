/*
 * Turns a Callable into a single-value stream. Each subscription calls the callable once and
 * delivers its checked result. A thrown error goes to the subscriber, or to a global reporter if
 * the subscriber has already cancelled. The class is also a Callable itself, and its call() runs
 * the wrapped callable directly. A separate static helper fills a map from a short array after
 * null-checking its inputs. Throwables raised inside the dispatcher are rethrown as they are
 * through sneakyThrow.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;

public final class DeferredCallable<T> extends Observable5<T> implements Callable<T> {
    /**
     * Invoked anew for every subscription and every call(); nothing here caches its result.
     */
    public final Callable<? extends T> callable;

    public DeferredCallable(Callable<? extends T> callable2) {
        this.callable = callable2;
    }

    /**
     * Reduces the op code and picks a case; for the subscription case args[0] carries the
     * subscriber. Any Throwable, checked or not, leaves through sneakyThrow without being wrapped.
     */
    private Object dispatchCall(int op, Object... args) {
        try {
            Object result = null;
            int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (reduced) {
                case 181: {
                    Subscriber2 subscriber = (Subscriber2) args[0];
                    ScalarSubscription4 subscription = new ScalarSubscription4<>(subscriber);
                    // onSubscribe runs before the callable so the subscriber gets a chance to
                    // cancel first; if it has, the callable is never invoked.
                    subscriber.onSubscribe(subscription);
                    if (subscription.isCancelled2()) {
                        break;
                    }
                    Throwable error;
                    // The labeled block lets either failure point, the call or the value check,
                    // jump to the shared error handling with error set. The success path emits and
                    // then leaves the switch, skipping that handling.
                    deliver: {
                        Object value;
                        try {
                            value = this.callable.call();
                        } catch (Throwable e) {
                            error = e;
                            break deliver;
                        }
                        int seed = KeySeed.value();
                        int seed2 = KeySeed.value();
                        String message = IntRangeIterator.decrypt("", (short) ((seed | 0x5583) & (~seed | ~21891)),
                                (short) ((seed2 | 0x618e) & (~seed2 | ~24974)));
                        Object checked;
                        try {
                            // The value passes through ObjectOps.requireNonNull, and anything that
                            // call throws is handled exactly like a failure of the callable.
                            checked = ObjectOps.requireNonNull(value, message);
                        } catch (Throwable e) {
                            error = e;
                            break deliver;
                        }
                        subscription.emit(checked);
                        break;
                    }
                    TaggedPair.report(error);
                    // After TaggedPair.report runs, a subscriber that is still active receives
                    // onError3. Otherwise the error goes to ErrorReportingObserver.reportError, so
                    // it is not silently dropped.
                    if (!subscription.isCancelled2()) {
                        subscriber.onError3(error);
                        break;
                    }
                    ErrorReportingObserver.reportError(error);
                    break;
                }
                case 517:
                    // This case returns the callable's raw result, with no value check and no
                    // subscriber involved.
                    result = this.callable.call();
                    break;
                default:
                    return super.invokeOp(reduced, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null-checks the array, map and extractor, then puts each short under the key the extractor
     * gives for it, and returns the same map it was given.
     */
    public static final Map fillMapWithKeys(short[] values, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchFillMap(66205, values, map, keyExtractor);
    }

    public static Object dispatchFillMap(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                short[] values = (short[]) args[0];
                Map map = (Map) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                short s = (short) (IntSource.next() ^ 0xffffe290);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.indexOf(c);
                    int sum = s;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.charFor(code - sum);
                    length++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, length));
                short s1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc323);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes2[length2] = codec.charFor(codec.indexOf(c) - (s1 + s1 + length2));
                    // Because (a & b) + (a | b) equals a + b, this advances the index by one; for
                    // example, 2 becomes 0 + 3 = 3.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                MessageTask.checkNotNull(map, new String(codes2, 0, length2));
                int seed = MaskSeed.value();
                short s2 = (short) ((seed | 0xffff9362) & (~seed | ~-27806));
                int[] codes3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int c = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.indexOf(c);
                    int sum = s2 + length3;
                    codes3[length3] = codec.charFor((sum & code) + (sum | code));
                    length3 = (length3 & 1) + (length3 | 1);
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes3, 0, length3));
                // Values are added in array order, and Map.put replaces an existing entry. So for
                // values {3, 5} that map to the same key, the entry ends up holding 5.
                for (short value : values) {
                    map.put(keyExtractor.extractKey(value), value);
                }
                return map;
            }
            default:
                return null;
        }
    }

    @Override
    public T call() throws Exception {
        // Returns the wrapped callable's result cast to T, and exceptions from the callable
        // propagate to the caller.
        return (T) dispatchCall(26893);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        dispatchCall(13369, subscriber);
    }

    @Override
    public Object invokeOp(int op, Object... args) {
        return dispatchCall(op, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The return type exists only so that callers can write throw sneakyThrow(...) and satisfy
        // definite-return checks; the method itself never returns normally.
        throw (E) thrown;
    }
}
