/*
 * An inner subscriber that forwards items and errors to a downstream Subscriber2 and reports back
 * to a ConcatMapObserver. On subscribe it stores the Drainable in the parent's errors holder
 * through DisposableHelper.setOnce. On error it drains the parent before erroring downstream. On
 * complete it clears the parent's done flag and drains it again. Static helpers shuffle a short
 * array in place with a supplied random source, and remove from a string every character the
 * extractor accepts. Calls are funneled through switch dispatchers keyed on a fixed code reduced
 * modulo a value derived from RandomSeeds.nextInt3(), and unmatched codes return null.
 */
package app.core;

import java.io.IOException;

public final class SafeObserver4<U> implements Subscriber2<U> {
    public final Subscriber2<? super U> downstream;
    public final ConcatMapObserver<?, ?> upstream;

    public SafeObserver4(Subscriber2<? super U> subscriber2, ConcatMapObserver<?, ?> concatMapObserver) {
        this.downstream = subscriber2;
        this.upstream = concatMapObserver;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatch(500381, drainable);
    }

    @Override
    public void onNext(U u) {
        dispatch(381279, u);
    }

    @Override
    public void onError3(Throwable th) {
        dispatch(315199, th);
    }

    @Override
    public void onComplete() {
        dispatch(117405);
    }

    public Object dispatch(int i, Object... objArr) {
        // the operation code is reduced to a case label
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable th = (Throwable) objArr[0];
                // The parent is drained before the error reaches downstream, so any drain work
                // happens ahead of the terminal signal.
                this.upstream.drain();
                this.downstream.onError3(th);
                return null;
            }
            case 5307: {
                ConcatMapObserver<?, ?> concatMapObserver = this.upstream;
                // The flag is cleared before drain so the drain call already sees it reset.
                concatMapObserver.done = false;
                concatMapObserver.drain();
                return null;
            }
            case 5421: {
                Object obj = objArr[0];
                // Items pass straight through without touching the parent.
                this.downstream.onNext((U) obj);
                return null;
            }
            case 5831: {
                Drainable drainable = (Drainable) objArr[0];
                DisposableHelper.setOnce(this.upstream.errors, drainable);
                return null;
            }
            default:
                return null;
        }
    }

    public static final void shuffle(short[] sArr, RandomSource2 randomSource2) throws IOException {
        process(553898, sArr, randomSource2);
    }

    public static final String removeMatching(String str, KeyExtractor keyExtractor) throws IOException {
        return (String) process(105507, str, keyExtractor);
    }

    public static Object process(int i, Object... objArr) throws IOException {
        // Stays null on the shuffle path, so shuffle always returns null through process.
        String result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] sArr = (short[]) objArr[0];
                RandomSource2 randomSource2 = (RandomSource2) objArr[1];
                int i1 = ShiftSeeds.next();
                int i2 = ShiftSeeds.next();
                MessageTask.checkNotNull(sArr,
                        TextDecoder.decode("", (short) ~(i1 ^ 0x64d9),
                        (short) ~(i2 ^ 0x26a9)));
                short key = (short) (RandomSeeds.nextInt3() ^ 0x6c2);
                // The null-check message is built one code point at a time into an array sized by
                // the source length; only the first count entries become the String.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ count));
                    count++;
                }
                MessageTask.checkNotNull(randomSource2, new String(codePoints, 0, count));
                // swap each element with a random one at or before it, from the end down
                for (int j = ArrayIndices.lastIndex(sArr); j > 0; j--) {
                    // The bound is 1 + j so that j itself is a possible pick, letting an element
                    // stay where it is.
                    int k = randomSource2.nextInt(1 + j);
                    short tmp = ShortValues.of(sArr[j]);
                    sArr[j] = ShortValues.of(sArr[k]);
                    sArr[k] = tmp;
                }
                break;
            }
            case 3: {
                String str = (String) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                MessageTask.checkNotNull(str,
                        MessageDecoder.decode("", (short) (MaskSeeds.next() ^ 0x52b1),
                        (short) (MaskSeeds.next() ^ 0x776)));
                int i1 = RandomSeeds.nextInt3();
                int i2 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(keyExtractor,
                        HintDecoder.decode("", (short) (i1 ^ 0x33d0),
                        (short) (i2 ^ 0x344c)));
                // The string is null-checked first and the extractor second, so a null string is
                // reported before a null extractor.
                CharSequence sequence = str;
                Appendable appendable = new StringBuilder();
                int index = 0;
                while (index < sequence.length()) {
                    char charAt = sequence.charAt(index);
                    // keep only the characters the extractor rejects
                    if (!(Boolean) keyExtractor.extractKey(charAt)) {
                        appendable.append(charAt);
                    }
                    index++;
                }
                result = ((StringBuilder) appendable).toString();
                short key1 = (short) (MaskSeeds.next() ^ 0x2f43);
                int i3 = MaskSeeds.next();
                short key2 = (short) (i3 ^ 0xf7d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (count * key2 ^ key1));
                    count++;
                }
                // The built result is checked for null once more before it is returned.
                ValueChecks.checkNotNullValue(result, new String(codePoints, 0, count));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object precompute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
