/*
 * Passes subscribers straight through to its source, and offers two static helpers.
 * subscribeActual forwards to dispatch176, whose only case subscribes the observer to the source,
 * while any other remainder goes to the superclass invoke. The static dispatcher either computes a
 * running fold over a long array, keeping every intermediate value, or drops the leading
 * characters that a predicate accepts. Both static cases null-check their array or string and
 * their function argument before working.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ScanListOperator<T> extends AbstractSourceOperator<T, T> {
    public ScanListOperator(Subscribable2<T> subscribable) {
        super(subscribable);
    }

    /**
     * Returns the suffix that starts at the first character the extractor rejects.
     */
    public static final String skipPrefix(String str, KeyExtractor keyExtractor) { return (String) dispatchStatic(131957, str, keyExtractor); }

    /**
     * The result holds the seed, followed by one accumulated value per element.
     */
    public static final List scanToList(long[] jArr, Object obj, Folder folder) { return (List) dispatchStatic(382530, jArr, obj, folder); }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatch176(468231, observer);
    }

    private Object dispatch176(int opcode, Object... args) {
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 57: {
                ResultObserver4<? super T> observer2 = (ResultObserver4) args[0];
                // There is no wrapping, so the observer receives exactly what the source emits.
                this.source.subscribe(observer2);
                return null;
            }
            default:
                // Delegates with the remainder, not the original opcode.
                return super.invoke(int3, args);
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 78: {
                long[] jArr = (long[]) args[0];
                Object seed = (Object) args[1];
                Folder folder = (Folder) args[2];
                int seed1 = SeedGenerator.getSeed();
                // s equals seed1 XOR 23254, because (x | k) & (~x | ~k) is x ^ k.
                short s = (short) ((seed1 | 23254) & ((~seed1) | (~23254)));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int next = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(next);
                    iArr[i] = forCode.decodeStep((s & i) + (s | i) + forCode.encodeStep(next));
                    i++;
                }
                // Only jArr and folder are checked, so seed may be null.
                MessageTask.checkNotNull(jArr, new String(iArr, 0, i));
                int nextInt = IntSource.nextInt();
                MessageTask.checkNotNull(folder, IntRangeIterator.decrypt("", (short) ((~(-3532) & nextInt) | (~nextInt & ~0xdcb)), (short) (IntSource.nextInt() ^ 0xffffa0ed)));
                // When HostnameChecker.isEmpty reports the array empty, the result is a
                // one-element list holding the seed.
                if (HostnameChecker.isEmpty(jArr)) {
                    return Lists.singletonList(seed);
                }
                // A capacity of length + 1 fits the seed plus one entry per element without
                // resizing.
                ArrayList arrayList = new ArrayList(jArr.length + 1);
                arrayList.add(seed);
                int length = jArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    // Each step passes the index, the running value and the boxed element, and the
                    // result becomes the next running value. With seed 0 and a summing folder, [1,
                    // 2, 3] gives [0, 1, 3, 6].
                    seed = folder.fold(i2, seed, LongBoxer.identity(LongBoxer.box(jArr[i2])));
                    arrayList.add(seed);
                }
                return arrayList;
            }
            case 77: {
                String str = (String) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seedValue = SeedGenerator.getSeed();
                MessageTask.checkNotNull(str, UserSubscription.decodeString("", (short) ((~7535 & seedValue) | (~seedValue & 0x1d6f))));
                int seedIndex = SeedState.getSeedIndex();
                short s2 = (short) ((seedIndex | 26863) & ((~seedIndex) | (~26863)));
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader2.hasNext()) {
                    int next2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(next2);
                    // (s2 & i5) + (s2 | i5) is s2 + i5, so each code is lowered by s2 plus its
                    // position.
                    iArr3[i5] = forCode2.decodeStep(forCode2.encodeStep(next2) - ((s2 & i5) + (s2 | i5)));
                    i5 = (i5 & 1) + (i5 | 1);
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr3, 0, i5));
                int length2 = str.length();
                for (int i6 = 0; i6 < length2; i6++) {
                    // The extractor's result is cast to Boolean and unboxed, so it must return a
                    // non-null Boolean. The first false ends the scan: with a whitespace test, "
                    // ab" returns "ab".
                    if (!(Boolean) keyExtractor.extractKey(str.charAt(i6))) {
                        String substring = str.substring(i6);
                        int classSeed = SeedStore.classSeed();
                        NullChecks.checkExpressionValue(substring, NodeMap.requireNonNull("", (short) ((classSeed | (-4309)) & ((~classSeed) | (~(-4309))))));
                        return substring;
                    }
                }
                // Reached when every character is accepted or when str is empty.
                return "";
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Forwards the opcode to dispatch176 unchanged.
        return dispatch176(i, args);
    }
}
