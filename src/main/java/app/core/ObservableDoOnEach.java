/*
 * Wraps an upstream source so that each subscriber is handed a LambdaObserver2 carrying four
 * callbacks fixed at construction. It also offers a helper that builds map entries from an int
 * array. Public entry points box their arguments and pass an id into a dispatcher. The dispatcher
 * reduces that id by a runtime key and runs the matching body. Instance ids it does not match go
 * on to the superclass dispatcher. The four final callback fields are the only state, and each
 * subscription reads them.
 */
package app.core;

import java.util.Map;

public final class ObservableDoOnEach<T> extends AbstractOperator<T, T> {
    /**
     * The callback fields are final and are handed to every LambdaObserver2 built on subscription,
     * so all subscribers to one instance share the same handlers.
     */
    public final Handler6<? super T> onNext;
    public final Handler6<? super Throwable> onError;
    public final ThrowingTask onComplete;
    public final ThrowingTask onSubscribe;
    public ObservableDoOnEach(UpstreamSource<T> source, Handler6<? super T> onNext, Handler6<? super Throwable> onError, ThrowingTask onComplete, ThrowingTask onSubscribe) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    /**
     * Fills the caller's map with one entry per array element and returns that same map rather
     * than a new one, so the caller's reference sees every added entry.
     */
    public static final Map associateTo(int[] arr, Map $this$associateTo$iv, KeyExtractor transform) {
        return (Map) dispatchStatic(217867, new Object[] { arr, $this$associateTo$iv, transform });
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        // Goes through the same instance dispatcher that outside callers reach via dispatch,
        // rather than subscribing directly.
        dispatch84(191407, new Object[] { observer });
    }

    @Override
    public Object dispatch(int transitionId, Object... args) {
        return dispatch84(transitionId, args);
    }
    private Object dispatch84(int transitionId, Object[] args) {
        // The id is reduced by a runtime key to select the body.
        int caseId = transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        // The loop body never repeats: each case either returns or delegates, so it runs exactly
        // once per call.
        while (true) {
            switch (caseId) {
                case 181:
                    Subscriber2 observer = (Subscriber2) args[0];
                    // Every subscription wraps the downstream observer in a fresh LambdaObserver2;
                    // nothing built for an earlier subscription is reused.
                    this.source.subscribe(new LambdaObserver2(observer, this.onNext, this.onError, this.onComplete, this.onSubscribe));
                    return null;
                default:
                    // Unmatched ids go to AbstractOperator's dispatcher already reduced by the
                    // key, not as the original id.
                    return super.dispatch(caseId, args);
            }
        }
    }

    public static Object dispatchStatic(int transitionId, Object... args) {
        // The id is reduced by a runtime key to select the body.
        switch (transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                int[] array = (int[]) args[0];
                Map $this$associateTo$iv = (Map) args[1];
                KeyExtractor transform = (KeyExtractor) args[2];
                // The key comes from a seed mixed with a constant by bitwise operations and
                // truncated to short, so it lies in -32768..32767 before it widens back to int in
                // the sum below.
                int firstSeed = RandomSeeds.nextInt3(); short firstKey = (short) (~26054 & firstSeed | ~firstSeed & 0x65c6);
                int[] array$iv = new int["".length()];
                StringCharReader reader$iv = new StringCharReader("");
                int index$iv = 0;
                // Builds the null-check message one code point at a time: each value is encoded by
                // its CodecBase, offset by the key plus its position, and decoded back.
                while (reader$iv.hasNext()) {
                    int x = reader$iv.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    int encoded = cb$iv.encodeStep(x); int sum = firstKey; int addend = index$iv;
                    // Adds addend to sum without the + operator. XOR adds the bits without
                    // carries, AND finds the carries, and shifting them left repeats until none
                    // remain. Example: sum 5 and addend 3 step through 6/2, then 4/4, then 0/8,
                    // then 8/0, giving 8. Overflow wraps as in ordinary int addition.
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    array$iv[index$iv] = cb$iv.decodeStep(encoded + sum);
                    index$iv = index$iv + 1;
                }
                NullChecks.checkNotNull(array, new String(array$iv, 0, index$iv));
                // This message uses two keys: the per-position sum that starts from baseKey, and a
                // fixed offsetKey subtracted from every code point.
                int baseSeed = MersenneTwisterRandom.randomInt(); short baseKey = (short) ((baseSeed | 0xfffff0d7) & (~baseSeed | ~-3881));
                int offsetSeed = MersenneTwisterRandom.randomInt();
                short offsetKey = (short) (~-7320 & offsetSeed | ~offsetSeed & ~0x1c97);
                int[] array$iv2 = new int["".length()];
                StringCharReader reader$iv2 = new StringCharReader("");
                int index$iv2 = 0;
                while (reader$iv2.hasNext()) {
                    int x = reader$iv2.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    int encoded = cb$iv.encodeStep(x); int sum = baseKey; int addend = index$iv2;
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    array$iv2[index$iv2] = cb$iv.decodeStep(encoded + sum - offsetKey);
                    index$iv2 = index$iv2 + 1;
                }
                NullChecks.checkNotNull($this$associateTo$iv, new String(array$iv2, 0, index$iv2));
                short tableKey = (short) (RandomSource.nextInt2() ^ 0xffffb414);
                int stepSeed = RandomSource.nextInt2(); short stepKey = (short) (~-15472 & stepSeed | ~stepSeed & ~0x3c6f);
                int[] array$iv3 = new int["".length()];
                StringCharReader reader$iv3 = new StringCharReader("");
                int index$iv3 = 0;
                while (reader$iv3.hasNext()) {
                    int x = reader$iv3.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    int encoded = cb$iv.encodeStep(x);
                    short[] table = JsonMapAccessor.decodeTable;
                    int tableIndex = index$iv3 % table.length;
                    // The third message mixes a shared table entry with a key that grows by
                    // stepKey per position. The entry is chosen by the position modulo the table
                    // length, so any position maps into the table.
                    short tableValue = table[tableIndex]; int sum = tableKey; int addend = index$iv3 * stepKey;
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    array$iv3[index$iv3] = cb$iv.decodeStep(encoded - (tableValue ^ sum));
                    index$iv3 = index$iv3 + 1;
                }
                NullChecks.checkNotNull(transform, new String(array$iv3, 0, index$iv3));
                int position = 0; int length = array.length;
                // Elements are visited in array order, so when two pairs share a key, Map.put
                // leaves the later element's value in the map.
                while (position < length) {
                    int element$iv = array[position];
                    // Each int is boxed before the call, and the extractor must return a
                    // ValuePair; any other result fails with ClassCastException.
                    ValuePair pair = (ValuePair) transform.extractKey(Integer.valueOf(element$iv));
                    $this$associateTo$iv.put(pair.first, pair.second);
                    position = position + 1;
                }
                return $this$associateTo$iv;
            default:
                return null;
        }
    }
}
