/*
 * Passes a Subscribable2 source through to observers by wrapping each one in an
 * UpstreamObserverWrapper. It also holds two static helpers: one returns a checked copy of an int
 * array, sorted and cleaned when it has more than one element, and the other reverses a string.
 * Every entry point passes a fixed code to a dispatcher that chooses a branch from the code modulo
 * 0x7C9F1820 XOR RandomSeeds.nextInt3(). Instance codes that match nothing go to
 * AbstractSourceOperator's dispatch.
 */
package app.core;

import java.util.Arrays;

public final class SubscribeOperator5<T> extends AbstractSourceOperator<T, T> {
    public SubscribeOperator5(Subscribable2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatch256(408885, observer);
    }

    private Object dispatch256(int i, Object... os) {
        int code = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 57: {
                ResultObserver4<? super T> resultCallback = (ResultObserver4<? super T>) os[0];
                // Each subscriber gets its own wrapper around the caller's observer; the source
                // field comes from the superclass constructor.
                source.subscribe(new UpstreamObserverWrapper<>(resultCallback));
                return null;
            }
        }
        return super.dispatch(code, os);
    }

    public static Object staticDispatch(int i, Object... os) {
        Object result;
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 78: {
                // result first points at the caller's array, so the empty case below returns that
                // same array.
                int[] values = (int[]) os[0];
                result = values;
                int seed = SeedProvider.nextSeed();
                short key = (short) ((seed | 0xffffb392) & (~seed | ~-19566));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                    length++;
                }
                MessageTask.checkNotNullParameter(result, new String(codes, 0, length));
                // When LongParser.isEmpty reports the array empty, the original is returned
                // without copying.
                if (LongParser.isEmpty(values)) {
                    break;
                }
                // From here on only the copy is touched, so sorting and cleanup leave the caller's
                // array as it was.
                values = Arrays.copyOf(values, values.length);
                result = values;
                int seed2 = SeedSource.nextSeed();
                short key2 = (short) (~-18884 & seed2 | ~seed2 & ~0x49c3);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = key2 + key2;
                    // (doubled & length2) + (doubled | length2) equals doubled + length2; with
                    // doubled 6 and length2 3 it is 2 + 7 = 9.
                    codes2[length2] = codec.fromValue(value - ((doubled & length2) + (doubled | length2)));
                    length2++;
                }
                NodeMap.requireNonNull(result, new String(codes2, 0, length2));
                int seed3 = SeedGenerator.getSeed();
                MessageTask.checkNotNullParameter(result, ResourceStrings.decodeText("", (short) (~2967 & seed3 | ~seed3 & 0xb97)));
                short key3 = (short) (SeedGenerator.getSeed() ^ 0x7ace);
                int seed4 = SeedGenerator.getSeed();
                MessageTask.checkNotNullParameter(result,
                        CipherText.decode("",
                        key3, (short) ((seed4 | 0x556) & (~seed4 | ~1366))));
                // sortValues and cleanUp run only on two or more elements, so e.g. {4} comes back
                // as a plain copy.
                if (values.length > 1) {
                    ItemAdapter.sortValues(values);
                    ArrayCleaner2.cleanUp(values);
                }
                break;
            }
            case 77: {
                String text = (String) os[0];
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe6a3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = ShiftTable.values;
                    // Since + binds tighter than ^, the offset is the table entry XOR (key +
                    // length), not (entry XOR key) + length.
                    codes[length] = codec.fromValue(value - (shifts[length % shifts.length] ^ key + length));
                    // (length & 1) + (length | 1) equals length + 1, e.g. 2 gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                MessageTask.checkNotNullParameter(text, new String(codes, 0, length));
                CharSequence str = text;
                int seed = SeedSource.nextSeed();
                short key2 = (short) (~-23390 & seed | ~seed & ~0x5b5d);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (key2 & key2) + (key2 | key2) is 2 × key2, so tripled is 3 × key2; the next
                    // line adds tripled + length2 to the code value by the same and/or identity.
                    int tripled = (key2 & key2) + (key2 | key2) + key2;
                    codes2[length2] = codec.fromValue((tripled & length2) + (tripled | length2) + value);
                    length2 = (length2 & 1) + (length2 | 1);
                }
                MessageTask.checkNotNullParameter(str, new String(codes2, 0, length2));
                // StringBuilder.reverse keeps surrogate pairs in order, so "abc" becomes "cba" and
                // supplementary characters stay intact.
                StringBuilder sb = new StringBuilder(str).reverse();
                int seed2 = MersenneTwisterRandom.randomInt();
                NodeMap.requireNonNull(sb,
                        StringEncoder.decodeString("",
                        (short) ((seed2 | 0xffff91a6) & (~seed2 | ~-28250))));
                result = sb.toString();
                break;
            }
            default:
                // Unknown codes return null, which the typed wrappers pass on after an unchecked
                // cast.
                return null;
        }
        return result;
    }

    public static final int[] copyInts(int[] iArr) {
        return (int[]) staticDispatch(422094, iArr);
    }

    public static final String reverseText(String str) {
        return (String) staticDispatch(382529, str);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatch256(i, os);
    }
}
