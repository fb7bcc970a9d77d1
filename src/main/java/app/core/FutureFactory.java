/*
 * Routes two static entry points through one switch-based dispatcher: one hands every entry of a
 * map to a key extractor, the other wraps a callable into an Observable7. Each public method
 * passes a fixed code plus its arguments as an Object array, and dispatchLoad picks a branch by
 * that code's remainder against a divisor computed at call time. Both branches reject null
 * arguments before doing any work, and any unmatched remainder returns null.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FutureFactory {
    public static Object dispatchLoad(int i, Object... objArr) {
        Observable7 withDefaults;
        // The divisor mixes a constant with RandomSeeds.nextInt3 on every call, so the remainder,
        // not the code itself, selects the branch; an unmatched remainder falls to default and
        // yields null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Map map = (Map) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // Rejects a null map before the iteration below; the message comes from
                // ShortKeyDecoder with a key derived from OffsetSeed.
                MessageTask.checkNotNull(map, ShortKeyDecoder.decode("", (short) (OffsetSeed.nextInt() ^ 0xffff97b6)));
                int seed = Sequence.nextInt();
                int seed2 = Sequence.nextInt();
                MessageTask.checkNotNull(keyExtractor,
                        PairKeyDecoder.decode("", (short) (~-12129 & seed | ~seed & ~0x2f60),
                                (short) ((seed2 | 0xffffd648) & (~seed2 | ~-10680))));
                // The results of extractKey are discarded, so this branch runs only for the
                // extractor's side effects and then returns null.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    keyExtractor.extractKey((Map.Entry) it.next());
                }
                return null;
            case 3:
                Callable callable = (Callable) objArr[0];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x3336);
                int seed3 = RandomSeeds.nextInt3();
                // This AND/NOT form is seed3 XOR 25518 (0x63ae is 25518), narrowed to a short.
                short s1 = (short) (~25518 & seed3 | ~seed3 & 0x63ae);
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar3);
                    int encodeStep2 = forCode3.encodeStep(nextChar3);
                    int i5 = s;
                    int i6 = i4;
                    // These two carry loops add i4 and then encodeStep2 to s without the +
                    // operator: each pass XORs for the sum bits and shifts the AND left for the
                    // carry until no carry remains.
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                    while (encodeStep2 != 0) {
                        int i7 = i5 ^ encodeStep2;
                        encodeStep2 = (i5 & encodeStep2) << 1;
                        i5 = i7;
                    }
                    // (i5 & s1) + (i5 | s1) equals i5 + s1, since AND plus OR of two numbers is
                    // their sum; with i5 = 6 and s1 = 3 that is 2 + 7 = 9.
                    iArr3[i4] = forCode3.decodeStep((i5 & s1) + (i5 | s1));
                    // Same identity, so this is i4 + 1, and i4 ends as the count of characters
                    // read.
                    i4 = (i4 & 1) + (i4 | 1);
                }
                ObjectOps.requireNonNull(callable, new String(iArr3, 0, i4));
                // The checked callable is wrapped in SingleFromCallable2 and then passed to
                // ByteFilterCallable.withDefaults, and that result is what toFuture receives.
                withDefaults = ByteFilterCallable.withDefaults(new SingleFromCallable2(callable));
                break;
            default:
                return null;
        }
        return withDefaults;
    }

    public static final void applyToEntries(Map map, KeyExtractor keyExtractor) {
        dispatchLoad(356078, map, keyExtractor);
    }

    /**
     * Casting a null from the default branch succeeds, so callers can get null back.
     */
    public static Observable7 toFuture(Callable callable) {
        return (Observable7) dispatchLoad(303327, callable);
    }
}
