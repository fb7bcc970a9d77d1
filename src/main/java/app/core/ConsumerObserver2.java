/*
 * Wraps a downstream ResultCallback11 so that a callback held by a ProxyObservable sees each
 * success or error before it is forwarded. It also carries two static helpers, max over selected
 * keys and elementAt on an int array. Instance calls go through dispatchInternal and static calls
 * through dispatchStatic, and both reduce the selector modulo a value from
 * KeyProvider2.nextInt3(). The callback gets (value, null) on success and (null, error) on
 * failure. If it throws on success, downstream gets that throwable instead of the value; if it
 * throws on error, downstream gets both errors in a CompositeException.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ConsumerObserver2 implements ResultCallback11 {

    public final ProxyObservable onSuccessAction;
    public final ResultCallback11 downstream;

    // Returns the largest key produced by the selector over all elements.
    public static final Object max(Iterable iterable, Comparator comparator, Predicate2 predicate2) {
        return (Object) dispatchStatic(369266, iterable, comparator, predicate2);
    }

    static public Object dispatchStatic(int n, Object... objectArray) {
        Object result;
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                Iterable iterable = (Iterable)objectArray[0];
                Comparator comparator = (Comparator)objectArray[1];
                Predicate2 predicate2 = (Predicate2)objectArray[2];
                // The null checks run in a fixed order: iterable, then comparator, then selector,
                // each with a message decoded from a key derived from SeedStore.classSeed() or
                // ConstantsA.
                short s = (short)(SeedStore.classSeed() ^ 0xFFFFBDD2);
                int seed = SeedStore.classSeed();
                Preconditions2.checkNotNull(iterable,
                        PairKeyDecoder.decode("", s, (short)((seed | 0xFFFFEEF3) & (~seed | ~-4365))));
                Preconditions2.checkNotNull(comparator,
                        SingleKeyDecoder.decode("", (short)(ConstantsA.randomInt() ^ 0xFFFFC3CB)));
                int mask = KeyProvider2.nextInt3();
                short s1 = (short)(~1592 & mask | ~mask & 0x638);
                // decode the message for the selector null check
                int[] nArray = new int["".length()];
                CodePointIterator cPI = new CodePointIterator("");
                int n2 = 0;
                while (cPI.hasNext()) {
                    int n3 = cPI.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n3);
                    int n4 = charCodec.encodeStep(n3);
                    // n6 starts at s1 and each carry loop adds s1 once more, so it reaches 3 × s1;
                    // for s1 = 4 that is 12, and each code point is shifted back by 12 plus its
                    // index.
                    int n6 = s1;
                    int n5 = s1;
                    while (n5 != 0) {
                        int n7 = n6;
                        n6 ^= n5;
                        n5 = (n7 & n5) << 1;
                    }
                    n5 = s1;
                    while (n5 != 0) {
                        int n8 = n6;
                        n6 ^= n5;
                        n5 = (n8 & n5) << 1;
                    }
                    nArray[n2] = charCodec.decodeStep(n4 - (n6 + n2));
                    // (n2 & 1) + (n2 | 1) equals n2 + 1; for n2 = 6 it is 0 + 7.
                    n2 = (n2 & 1) + (n2 | 1);
                }
                Preconditions2.checkNotNull(predicate2, new String(nArray, 0, n2));
                Iterator iterator = iterable.iterator();
                // An empty iterable throws NoSuchElementException instead of returning a result.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The first key seeds the result, and a later key replaces it only when the
                // comparator ranks the current result strictly lower, so for keys 3, 7, 7 the
                // first 7 is kept.
                result = predicate2.extractKey(iterator.next());
                while (iterator.hasNext()) {
                    Object candidate = predicate2.extractKey(iterator.next());
                    if (comparator.compare(result, candidate) < 0) {
                        result = candidate;
                    }
                }
                break;
            }
            case 3: {
                int[] nArray = (int[])objectArray[0];
                int n9 = (Integer)objectArray[1];
                int n10 = SeedStore.classSeed();
                Preconditions2.checkNotNull(nArray,
                        ShiftDecoder.decode("", (short)(~-18915 & n10 | ~n10 & ~0x49E2)));
                int bias = BiasSource.value();
                short s = (short)(~-8090 & bias | ~bias & ~0x1F99);
                // decode the message for the array null check
                int[] nArray2 = new int["".length()];
                CodePointIterator cPI = new CodePointIterator("");
                int n11 = 0;
                while (cPI.hasNext()) {
                    int n12 = cPI.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n12);
                    int n13 = charCodec.encodeStep(n12);
                    int n14 = (s & s) + (s | s);
                    int n15 = s;
                    while (n15 != 0) {
                        int n16 = n14;
                        n14 ^= n15;
                        n15 = (n16 & n15) << 1;
                    }
                    n14 = (n14 & n11) + (n14 | n11);
                    nArray2[n11] = charCodec.decodeStep((n14 & n13) + (n14 | n13));
                    n14 = 1;
                    while (n14 != 0) {
                        int n17 = n11;
                        n11 ^= n14;
                        n14 = (n17 & n14) << 1;
                    }
                }
                Preconditions2.checkNotNull(nArray, new String(nArray2, 0, n11));
                // Negative indexes and ones above ViewStateHolder.lengthOf(nArray) yield null
                // instead of throwing.
                if (n9 >= 0 && n9 <= ViewStateHolder.lengthOf(nArray)) {
                    result = ByteWeights.of(ByteWeights.fromValue(nArray[n9]));
                    break;
                }
                result = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInternal(int n, Object... objectArray) {
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 3618: {
                Object t = (Object)objectArray[0];
                try {
                    // If the callback throws, the throwable goes to ErrorReporter3 and then to
                    // downstream.onError, and onSuccess is skipped, so one value never produces
                    // both signals.
                    this.onSuccessAction.onEventAction.accept(t, null);
                } catch (Throwable throwable) {
                    ErrorReporter3.report(throwable);
                    this.downstream.onError(throwable);
                    return null;
                }
                this.downstream.onSuccess(t);
                return null;
            }
            case 5281: {
                Throwable throwable = (Throwable)objectArray[0];
                try {
                    this.onSuccessAction.onEventAction.accept(null, throwable);
                } catch (Throwable throwable2) {
                    ErrorReporter3.report(throwable2);
                    // The original error comes first in the CompositeException and the callback's
                    // failure second; downstream still receives exactly one onError.
                    throwable = new CompositeException(throwable, throwable2);
                }
                this.downstream.onError(throwable);
                return null;
            }
            case 5831: {
                Drainable disposable = (Drainable)objectArray[0];
                // Subscription passes straight through without involving the callback.
                this.downstream.onSubscribe(disposable);
                return null;
            }
        }
        return null;
    }

    public static final ByteWeights elementAt(int[] nArray, int n) {
        return (ByteWeights)ConsumerObserver2.dispatchStatic(158259, nArray, n);
    }

    @Override
    public void onSuccess(Object t) {
        this.dispatchInternal(247596, t);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatchInternal(58033, throwable);
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        this.dispatchInternal(348719, disposable);
    }

    public Object dispatch(int n, Object ... parameters) {
        return this.dispatchInternal(n, parameters);
    }

    /**
     * Both references are stored as given; onSuccessAction is reached through its onEventAction
     * field, which must be set before any success or error arrives.
     */
    public ConsumerObserver2(ProxyObservable proxyObservable, ResultCallback11 observer3) {
        this.onSuccessAction = proxyObservable;
        this.downstream = observer3;
    }
}
