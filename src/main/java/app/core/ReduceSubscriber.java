/*
 * Running reduction between an upstream and a downstream. The first item is stored and emitted as
 * is, and each later item is combined with the stored value by the reducer, with every
 * intermediate result stored and emitted. It is itself the Subscription handed downstream, passing
 * request and cancel up. A failing reducer or a failed result check cancels upstream and ends
 * downstream with the error. Two static helpers return a natural-order Comparator and map a double
 * array into a collection, and all entry points route through dispatchers whose case depends on
 * the id and a runtime seed.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public final class ReduceSubscriber<T> implements Subscriber3<T>, Subscription {
    public final Subscriber3<? super T> downstream;
    public final ThrowingBiFunction2<T, T, T> reducer;
    /**
     * Set in the subscribe case; the request and cancel cases dereference it, so onSubscribe has
     * to come first.
     */
    public Subscription upstream;
    /**
     * Last emitted accumulated value; null marks that no item has arrived yet.
     */
    public T value;

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            case 527:
                this.upstream.cancel();
                return null;
            case 5281:
                this.downstream.onError2((Throwable) objArr[0]);
                return null;
            case 5295:
                Subscription subscription = (Subscription) objArr[0];
                // setOnce receives the current and the new subscription; on false the new one is
                // not stored and downstream is not subscribed.
                if (!Checks.setOnce(this.upstream, subscription)) {
                    return null;
                }
                this.upstream = subscription;
                // Downstream is subscribed only after upstream is stored, so its first request
                // reaches a non-null upstream.
                this.downstream.onSubscribe(this);
                return null;
            case 5307:
                this.downstream.onComplete2();
                return null;
            case 5421:
                Object item = objArr[0];
                Subscriber3<? super T> subscriber3 = this.downstream;
                T t = this.value;
                // The first item has nothing to combine with, so it becomes the seed and is
                // emitted unchanged; e.g. items 3, 4 and 5 with addition emit 3, 7 and 12.
                if (t == null) {
                    this.value = (T) item;
                    subscriber3.onNext2((T) item);
                    return null;
                }
                Throwable error;
                // The labeled block sends both failure paths, the reducer throwing and the result
                // check failing, to the shared error handling after it.
                failed: {
                    Object reduced;
                    try {
                        reduced = this.reducer.apply(t, (T) item);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    // Builds the message text for the result check at runtime from a seeded key.
                    int iNextInt = IntSource.next();
                    short s = (short) ((iNextInt | 0xffffe476) & (~iNextInt | ~-7050));
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int iNextInt2 = codePointIterator.nextInt();
                        CharCodec charCodecForCode = CharCodec.forCode(iNextInt2);
                        int iEncodeStep = charCodecForCode.encodeStep(iNextInt2);
                        int i3 = s;
                        int i4 = s;
                        // Carry-based addition: XOR adds without carry and the shifted AND
                        // carries, until no carry is left; with both starting at s it yields s + s
                        // with int wraparound, e.g. s = 5 gives 10.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        iArr[i2] = charCodecForCode.decodeStep(iEncodeStep - (i3 + i2));
                        i2++;
                    }
                    String str = new String(iArr, 0, i2);
                    Object checked;
                    try {
                        // A failure here takes the same error path as a reducer exception; if a
                        // null were stored, the next item would be treated as the first.
                        checked = NullChecks.requireNonNull(reduced, str);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    this.value = (T) checked;
                    subscriber3.onNext2((T) checked);
                    return null;
                }
                // Reports the error, cancels upstream so no more items come, then signals
                // downstream; value keeps the last good result.
                ErrorReporter3.report(error);
                this.upstream.cancel();
                subscriber3.onError2(error);
                return null;
            case 6089:
                // The requested amount is passed upstream unchanged, with no validation here.
                this.upstream.request(((Long) objArr[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // The case is chosen by the id modulo a seed-derived divisor.
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            case 2:
                // Returns the shared NaturalOrder instance, cast to Comparator, after a null check
                // with a runtime-built message.
                NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
                int iNextInt = IntProvider.nextInt();
                ArraySorter.requireNonNull(naturalOrder, TextDecoder.decode("", (short) ((iNextInt | 0xfffff6d0) & (~iNextInt | ~-2352))));
                return (Comparator) naturalOrder;
            case 3:
                // The array, the target collection and the predicate are each null-checked with
                // their own runtime-built message, and only then are keys extracted.
                double[] dArr = (double[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                Predicate2 predicate2 = (Predicate2) objArr[2];
                int iValue = KeySource.value();
                short s = (short) ((iValue | 0x698) & (~iValue | ~1688));
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int iNextInt2 = codePointIterator.nextInt();
                    CharCodec charCodecForCode = CharCodec.forCode(iNextInt2);
                    int iEncodeStep = charCodecForCode.encodeStep(iNextInt2);
                    // Seeds the adder with s + s and adds s, giving 3s; e.g. s = 4 gives 12.
                    int i3 = s + s;
                    int i4 = s;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    iArr[i2] = charCodecForCode.decodeStep(i3 + i2 + iEncodeStep);
                    i2++;
                }
                Preconditions2.checkNotNull(dArr, new String(iArr, 0, i2));
                short s2 = (short) (ConstantsA.value() ^ 0xfffff277);
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i6 = 0;
                while (codePointIterator2.hasNext()) {
                    int iNextInt3 = codePointIterator2.nextInt();
                    CharCodec charCodecForCode2 = CharCodec.forCode(iNextInt3);
                    int iEncodeStep2 = charCodecForCode2.encodeStep(iNextInt3);
                    short[] sArr = KeyTable.decodeTable;
                    // The key table is indexed modulo its length, so positions past its end wrap
                    // around.
                    short key = sArr[i6 % sArr.length];
                    int mixed = (s2 + s2 + i6) ^ key;
                    iArr2[i6] = charCodecForCode2.decodeStep(mixed + iEncodeStep2);
                    i6++;
                }
                Preconditions2.checkNotNull(collection, new String(iArr2, 0, i6));
                int iSeed = SeedSource2.getSeed();
                short s3 = (short) ((iSeed | 0x609) & (~iSeed | ~1545));
                int[] iArr3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int i7 = 0;
                while (codePointIterator3.hasNext()) {
                    int iNextInt4 = codePointIterator3.nextInt();
                    CharCodec charCodecForCode3 = CharCodec.forCode(iNextInt4);
                    int iEncodeStep3 = charCodecForCode3.encodeStep(iNextInt4);
                    iArr3[i7] = charCodecForCode3.decodeStep(iEncodeStep3 - (s3 + i7));
                    i7++;
                }
                Preconditions2.checkNotNull(predicate2, new String(iArr3, 0, i7));
                int length = dArr.length;
                for (int i8 = 0; i8 < length; i8++) {
                    // Each double is boxed before extractKey, and keys are added in array order;
                    // the given collection is filled in place and also returned.
                    collection.add(predicate2.extractKey(Double.valueOf(dArr[i8])));
                }
                return collection;
            default:
                return null;
        }
    }

    /**
     * value starts null, marking that no item has arrived yet.
     */
    public ReduceSubscriber(Subscriber3<? super T> subscriber3, ThrowingBiFunction2<T, T, T> combineFunction) {
        this.downstream = subscriber3;
        this.reducer = combineFunction;
    }

    public static final Comparator getComparator() {
        return (Comparator) dispatchStatic(145070, new Object[0]);
    }

    /**
     * The collection passed in is mutated and returned.
     */
    public static final Collection collectDoubles(double[] dArr, Collection collection, Predicate2 predicate2) {
        return (Collection) dispatchStatic(151665, dArr, collection, predicate2);
    }

    @Override
    public void cancel() {
        dispatchPrivate(488483, new Object[0]);
    }

    @Override
    public void onComplete2() {
        dispatchPrivate(189939, new Object[0]);
    }

    @Override
    public void onError2(Throwable th) {
        dispatchPrivate(644899, th);
    }

    @Override
    public void onNext2(T t) {
        dispatchPrivate(440625, t);
    }

    @Override
    public void request(long j) {
        dispatchPrivate(546797, Long.valueOf(j));
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        dispatchPrivate(11889, subscription);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
