/*
 * Wraps a Publisher source as an operator that, on subscribe, hands the downstream subscriber
 * either to ChainHelper.tryAttach or, if that returns false, to a FlatMapSubscriber built from the
 * stored mapper, concurrency limit and error flag. Every entry point passes an int selector
 * through a switch, subscribeActual for instances and compute for statics, so the branch reached
 * depends on that selector after reduction. Instance selectors with no case go to the parent's
 * dispatch. The static helpers filter a byte array with a predicate and return a shared identity
 * function.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class FlatMapOperator2<T, R> extends SourceWrapper2<T, R> {
    /**
     * Turns each upstream item into an inner Publisher; the same reference goes to both
     * ChainHelper.tryAttach and the FlatMapSubscriber.
     */
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper;
    public final boolean delayErrors;
    /**
     * Passed unchanged to the FlatMapSubscriber; no range check is made here.
     */
    public final int maxConcurrency;

    public FlatMapOperator2(Publisher<T> publisher, ThrowingFunction3<? super T, ? extends Publisher<? extends R>> throwingFunction3, int i, boolean z) {
        super(publisher);
        this.mapper = throwingFunction3;
        this.maxConcurrency = i;
        this.delayErrors = z;
    }

    /**
     * Returns the bytes whose predicate result is false, or null if the selector reaches no case
     * in compute.
     */
    public static final List filterBytes(byte[] bArr, KeyExtractor keyExtractor) {
        return (List) compute(639884, bArr, keyExtractor);
    }

    public static Object compute(int i, Object... objArr) {
        Object obj;
        // the selector is reduced modulo a seed-derived constant
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                obj = FunctionConstants.IDENTITY;
                break;
            case 266: {
                byte[] bArr = (byte[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int seed = RandomSource.nextInt2();
                // The key mixes the RandomSource value bitwise with a constant, so each character
                // offset below depends on that value.
                short key = (short) (~-2315 & seed | ~seed & ~0x90a);
                int[] chars = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int count = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // (key & key) + (key | key) equals 2 * key, because a & a and a | a are both
                    // a.
                    int shift = (key & key) + (key | key);
                    int carry = key;
                    // Ripple-carry addition that leaves shift + carry in shift; for shift 6 and
                    // carry 3 the passes give sum 5 and carry 4, then sum 1 and carry 8, then sum
                    // 9 and carry 0, so shift ends at 9.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (shift & count) + (shift | count) equals shift + count, so each output code
                    // point is value + 3 * key + index.
                    chars[count] = codec.encode((shift & count) + (shift | count) + value);
                    int step = 1;
                    // The same carry loop with step 1 adds one to count, which is both the next
                    // slot and the final string length.
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                Objects.checkNotNull(bArr, new String(chars, 0, count));
                int nextInt = Sequence.nextInt();
                Objects.checkNotNull(keyExtractor, ToggleState.decodeString("", (short) ((nextInt | 0xfffff8af) & (~nextInt | ~-1873))));
                ArrayList arrayList = new ArrayList();
                // Kept bytes stay in input order and duplicates stay; each byte is boxed before
                // the predicate sees it.
                for (byte b : bArr) {
                    // The predicate must return a Boolean: null fails on unboxing, and any other
                    // type fails the cast.
                    if (!((Boolean) keyExtractor.extractKey(Byte.valueOf(b))).booleanValue()) {
                        arrayList.add(Byte.valueOf(b));
                    }
                }
                obj = arrayList;
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public static ThrowingFunction3 identity() {
        return (ThrowingFunction3) compute(587131);
    }

    private Object subscribeActual(int i, Object... objArr) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 181:
                Subscriber2 subscriber2 = (Subscriber2) objArr[0];
                // The source is subscribed with a new FlatMapSubscriber only when tryAttach
                // returns false.
                if (!ChainHelper.tryAttach(this.source, subscriber2, this.mapper)) {
                    this.source.subscribe(new FlatMapSubscriber<>(subscriber2, this.mapper, this.maxConcurrency, this.delayErrors));
                }
                return null;
            default:
                // The parent receives the already reduced selector, not the raw value passed in.
                return super.dispatch(selector, objArr);
        }
    }

    @Override // app.core.SourceWrapper2
    public void subscribe(Subscriber2<? super R> subscriber2) {
        // The subscriber is the only argument and is read back as objArr[0].
        subscribeActual(105685, subscriber2);
    }

    @Override // app.core.SourceWrapper2, app.core.Dispatchable2
    public Object dispatch(int i, Object... objArr) {
        return subscribeActual(i, objArr);
    }
}
