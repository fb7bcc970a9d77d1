/*
 * Builds a publisher of windows over the upstream T items: each subscription hands the upstream a
 * new WindowSubscriber2, which also receives the separate B signals publisher and the stored
 * window size. Each entry point goes through an integer dispatcher. The id is reduced modulo a
 * value mixed from CipherCodes.totalCodes(), and the remainder picks the case. The static
 * dispatcher also holds randomElement, which null-checks its arguments and returns one boxed long
 * taken from the array.
 */
package app.core;

public final class ChainedPublisher<T, B> extends SourceWrapper2<T, Observable5<T>> {
    /**
     * Passed unchanged to each WindowSubscriber2 created on subscription; the constructor stores
     * it without checking its range.
     */
    public final int windowSize;
    /**
     * Second upstream given to every window subscriber alongside the main source; it is stored as
     * given, with no null check here.
     */
    public final Publisher<B> source5;

    public ChainedPublisher(Publisher<T> source, Publisher<B> signals, int size) {
        super(source);
        source5 = signals;
        windowSize = size;
    }

    private Object dispatchPrivate(int id, Object... args) {
        Object result = null;
        // Only the remainder selects the case, and unmatched ids reach the parent's dispatch as
        // the reduced value rather than the caller's original id.
        int caseId = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (caseId) {
            case 181:
                Subscriber2<? super Observable5<T>> subscriber = (Subscriber2<? super Observable5<T>>) args[0];
                {
                    // Each subscription builds a fresh WindowSubscriber2, so window state is not
                    // shared between subscribers; the downstream is adapted through
                    // ObservableSource before being handed over.
                    source.subscribe(new WindowSubscriber2<>(new ObservableSource<>(subscriber), source5, windowSize));
                    break;
                }
            default:
                result = super.dispatch(caseId, args);
                break;
        }
        return result;
    }

    public final static LongBoxer randomElement(long[] values, RandomSource2 random) {
        // If the id does not reduce to the handling case, the static dispatcher has no default
        // branch and returns null, which this cast lets through.
        return (LongBoxer) dispatchStatic(415687, values, random);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        int caseId = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (caseId) {
            case 265:
                long[] values = (long[]) args[0];
                RandomSource2 random = (RandomSource2) args[1];
                {
                    // The short cast keeps only the low 16 bits of the mixed seed, sign-extended.
                    int base = (short) (SeedStore.classSeed() ^ 0x9AA6);
                    int[] buf = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int mask = codec.encodeStep(c);
                        int val = base;
                        int carry = idx;
                        // Adds idx to val without using +: XOR gives the sum without carries, and
                        // AND shifted left gives the carries, repeated until none remain.
                        while (carry != 0) {
                            int tmp = val ^ carry;
                            carry = (val & carry) << 1;
                            val = tmp;
                        }
                        // (a & b) + (a | b) equals a + b, so this adds the codec mask to the
                        // running value.
                        val = (val & mask) + (val | mask);
                        buf[idx] = codec.decodeStep(val);
                        idx++;
                    }
                    String message = new String(buf, 0, idx);
                    // A null array is rejected here, before any element access.
                    MessageTask.checkNotNull(values, message);
                    int seed = IntSource.next();
                    int base2 = (short) ((seed | 0xfffff29f) & (~seed | ~-3425));
                    int offset = (short) (IntSource.next() ^ 0xED1E);
                    int[] buf2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int idx2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int mask = codec.encodeStep(c);
                        int val = base2;
                        int carry = idx2;
                        while (carry != 0) {
                            int tmp = val ^ carry;
                            carry = (val & carry) << 1;
                            val = tmp;
                        }
                        // Same sum as in the first loop, less the 16-bit offset drawn from
                        // IntSource.
                        val = (val & mask) + (val | mask) - offset;
                        buf2[idx2] = codec.decodeStep(val);
                        idx2++;
                    }
                    String message2 = new String(buf2, 0, idx2);
                    MessageTask.checkNotNull(random, message2);
                    // An empty array yields null rather than an exception, so callers must handle
                    // a null LongBoxer.
                    if (HostnameChecker.isEmpty(values)) return null;
                    // The array length is passed as the bound for the index request to the random
                    // source.
                    return LongBoxer.wrap(LongBoxer.of(values[random.nextIndex(values.length)]));
                }
        }
        return result;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Observable5<T>> subscriber) {
        dispatchPrivate(39745, subscriber);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }
}
