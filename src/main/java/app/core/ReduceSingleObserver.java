/*
 * Folds a stream of items into one value with reducer and passes it to a single-result downstream.
 * The dispatcher's cases carry the observer steps. They accept the upstream handle once and
 * request Long.MAX_VALUE items; keep the first item and fold each later one into value; emit
 * onSuccess with the value, or onComplete when no item came; forward an error; and cancel. The
 * done flag ties the cases together: once it is set, items and completion are ignored and a
 * further error goes to ErrorReporter4. Static helpers for short-array access, null checks and
 * string pass-through sit alongside.
 */
package app.core;

public final class ReduceSingleObserver<T> implements Observer3<T>, Drainable {
    /**
     * Set on completion, error or cancel; once true, later items and completion signals are
     * dropped.
     */
    public boolean done;
    public final ResultObserver4<? super T> downstream;
    public final ThrowingBiFunction2<T, T, T> reducer;
    /**
     * Running accumulator; null means no item has been kept yet.
     */
    public T value;
    /**
     * Assigned only when SubscriptionHelper.setOnce accepts a handle; the cancel and failure paths
     * call cancel on it.
     */
    public SubscriptionHandle2 upstream;

    public static final short shortAt(short[] sArr, int i) {
        return ((Short) dispatchShortAt(250575, sArr, Integer.valueOf(i))).shortValue();
    }

    public static Object dispatchShortAt(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                short[] sArr = (short[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int nextInt2 = RandomSeeds2.nextInt2();
                // s is nextInt2 XOR 0xffff80a0, truncated to a short.
                short s = (short) ((nextInt2 | 0xffff80a0) & (~nextInt2 | ~-32608));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int[] iArr2 = iArr;
                    // s + s, then (a & b) + (a | b) adds s again, giving a key of 3s plus the
                    // index.
                    int i3 = s + s;
                    int i4 = (i3 & s) + (i3 | s);
                    // Adds the index to the key without the + operator
                    int i5 = i2;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    iArr2[i2] = forCode.decodeStep(encodeStep - i4);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Preconditions2.checkNotNull(sArr, new String(iArr, 0, i2));
                // An index outside the array throws ArrayIndexOutOfBoundsException from the array
                // access.
                return Short.valueOf(sArr[intValue]);
            default:
                return null;
        }
    }

    public ReduceSingleObserver(ResultObserver4<? super T> singleObserver, ThrowingBiFunction2<T, T, T> biFunction) {
        this.downstream = singleObserver;
        this.reducer = biFunction;
    }

    private Object dispatch(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable th = (Throwable) objArr[0];
                // An error arriving after termination is reported through ErrorReporter4 instead
                // of reaching the downstream a second time.
                if (this.done) {
                    ErrorReporter4.reportError(th);
                    return null;
                }
                this.done = true;
                this.downstream.onError(th);
                return null;
            }
            case 5295: {
                SubscriptionHandle2 subscriptionHandle22 = (SubscriptionHandle2) objArr[0];
                // When setOnce rejects the handle, it is neither stored nor asked for items.
                if (SubscriptionHelper.setOnce(this.upstream, subscriptionHandle22)) {
                    this.upstream = subscriptionHandle22;
                    this.downstream.onSubscribe(this);
                    // Long.MAX_VALUE asks for unbounded items, since the reduction needs every one
                    // of them.
                    subscriptionHandle22.request(Long.MAX_VALUE);
                    return null;
                }
                return null;
            }
            case 5307: {
                if (this.done) {
                    return null;
                }
                this.done = true;
                T obj = this.value;
                // An empty source ends with onComplete and no value.
                if (obj != null) {
                    this.downstream.onSuccess(obj);
                    return null;
                }
                this.downstream.onComplete();
                return null;
            }
            case 5415:
                // Cancels upstream first, then marks done so any items still arriving are ignored.
                this.upstream.cancel();
                this.done = true;
                return null;
            case 5421: {
                Object obj2 = objArr[0];
                if (this.done) {
                    return null;
                }
                T obj3 = this.value;
                // The first item becomes the accumulator unchanged, and reducer runs only from the
                // second item on; for example, items 1, 2, 3 with addition give 1, then 3, then 6.
                if (obj3 == null) {
                    this.value = (T) obj2;
                    return null;
                }
                Object reduced;
                try {
                    reduced = this.reducer.apply(obj3, (T) obj2);
                } catch (Throwable th2) {
                    TaggedPair.tag(th2);
                    this.upstream.cancel();
                    onError2(th2);
                    return null;
                }
                String message = BooleanSingleWrapper.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x5c79));
                try {
                    // A null reducer result is rejected by requireNonNull and handled like a
                    // reducer failure.
                    this.value = (T) ObjectOps.requireNonNull(reduced, message);
                    return null;
                } catch (Throwable th2) {
                    TaggedPair.tag(th2);
                    this.upstream.cancel();
                    onError2(th2);
                    return null;
                }
            }
            case 6409:
                return Boolean.valueOf(this.done);
            default:
                return null;
        }
    }

    public static String decodeText(String str, short s) {
        int[] iArr = new int[str.length()];
        StringCharReader stringCharReader = new StringCharReader(str);
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            // The decoded code point is the encoded step minus (s XOR index); for example, s = 6
            // at index 3 subtracts 5.
            iArr[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s ^ i));
            i++;
        }
        return new String(iArr, 0, i);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch(466875, subscriptionHandle2);
    }

    @Override
    public void onNext2(T t) {
        dispatch(91143, t);
    }

    @Override
    public void onError2(Throwable th) {
        dispatch(506425, th);
    }

    @Override
    public void onComplete2() {
        dispatch(156969, new Object[0]);
    }

    @Override
    public void drain() {
        dispatch(255987, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatch(309733, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch80(int i, final Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * Returns the input unchanged; the key plays no part.
     */
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    /**
     * Returns the value so the call can be chained; a null value throws NullPointerException
     * carrying the given message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
