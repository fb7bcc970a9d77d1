/*
 * Wraps a Database and an Iterable as a Callable: call() and invoke() pass an integer code to
 * invokeOnItems, which may hand the iterable to d.delegate.reloadAll and return its result, and
 * otherwise returns null. The static helpers filterChars and shuffle forward their arguments to
 * dispatch. dispatch null-checks them, then either shuffles a long array in place or builds a
 * string of the characters a Combiner accepts. Both selectors take the code modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(), so the case reached depends on that runtime value, and a code that
 * matches no case yields null.
 */
package app.core;

import java.util.concurrent.Callable;

public class IterableTask implements Callable {
    public final Database d;
    public final Iterable db;

    public IterableTask(Database d, Iterable db) {
        this.d = d;
        this.db = db;
    }

    /**
     * Only a remainder of 517 does work, passing db to d.delegate.reloadAll and returning its
     * result; any other remainder returns null, and the args are not read.
     */
    private Object invokeOnItems(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return d.delegate.reloadAll(db);
        }
        return null;
    }

    public static final String filterChars(String val, Combiner keepChar) {
        return (String) dispatch(270357, val, keepChar);
    }

    public static final void shuffle(long[] arr) {
        dispatch(626432, arr);
    }

    /**
     * The whole body runs inside a try, so any Throwable, checked or not, leaves through rethrow
     * unchanged; result stays null in the shuffle case, so shuffle gets null back.
     */
    public static Object dispatch(int code, Object... args) {
        try {
            String result = null;
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    long[] arr = (long[]) args[0];
                    // decode the message used by the null check
                    short firstKey = (short) (SeedSource.value() ^ 0xfffffca5);
                    short secondKey = (short) (SeedSource.value() ^ 0xfffff846);
                    // The array is sized by the source's char count, which is never below its code
                    // point count, so every decoded code point fits.
                    int[] decoded = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each position gets its own shift (firstKey plus the position subtracted,
                        // secondKey added), so equal characters at different positions decode
                        // differently.
                        decoded[length] = codec.fromOffset(offset - (firstKey + length) + secondKey);
                        length++;
                    }
                    NodeMap.requireNonNull(arr, new String(decoded, 0, length));
                    RandomSource random = (RandomSource) RandomSource.INSTANCE;
                    int holderSeed = SeedHolder.value();
                    short thirdKey = (short) (~13954 & holderSeed | ~holderSeed & 0x3682);
                    int[] decodedAgain = new int["".length()];
                    CodePointIterator secondReader = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        decodedAgain[secondLength] = codec.fromOffset(thirdKey + thirdKey + secondLength + offset);
                        secondLength++;
                    }
                    NodeMap.requireNonNull(arr, new String(decodedAgain, 0, secondLength));
                    int firstSeed = MersenneTwisterRandom.randomInt();
                    int secondSeed = MersenneTwisterRandom.randomInt();
                    NodeMap.requireNonNull(random,
                            ScheduledTaskPool.decodeString("", (short) (~-27209 & firstSeed | ~firstSeed & ~0x6a48),
                                    (short) ((secondSeed | 0xffffe2a4) & (~secondSeed | ~-7516))));
                    // Fisher-Yates shuffle from the last index down
                    int index = ArrayIndices.lastIndex(arr);
                    // The bound index + 1 lets the current slot be picked as well; for a length of
                    // 3 the loop swaps at index 2, then at index 1, and stops, since slot 0 has
                    // nothing left to trade with.
                    while (index > 0) {
                        int swapIndex = random.pick(index + 1);
                        long value = LongValues.value(arr[index]);
                        arr[index] = LongValues.value(arr[swapIndex]);
                        arr[swapIndex] = value;
                        index--;
                    }
                    break;
                }
                case 3: {
                    String text = (String) args[0];
                    Combiner keepChar = (Combiner) args[1];
                    int labelSeed = MersenneTwisterRandom.randomInt();
                    NodeMap.requireNonNull(text,
                            LabelDecoder.decode("", (short) (~-12342 & labelSeed | ~labelSeed & ~0x3035),
                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb34e)));
                    int storeSeed = SeedStore.classSeed();
                    NodeMap.requireNonNull(keepChar,
                            MessageDecoder.decode("", (short) ((storeSeed | 0xffffcccd) & (~storeSeed | ~-13107))));
                    CharSequence sequence = (CharSequence) text;
                    Appendable appendable = (Appendable) new StringBuilder();
                    int position = 0;
                    // charIndex always equals position here, so the Combiner sees each character
                    // with its zero-based index; a predicate keeping even indices turns "abcd"
                    // into "ac".
                    int charIndex = 0;
                    while (position < sequence.length()) {
                        char c = sequence.charAt(position);
                        int nextIndex = charIndex + 1;
                        // accept returns an Object that is unboxed as Boolean, so a null answer
                        // throws NullPointerException rather than dropping the character.
                        if ((Boolean) keepChar.accept(charIndex, c)) {
                            appendable.append(c);
                        }
                        position++;
                        charIndex = nextIndex;
                    }
                    result = ((StringBuilder) appendable).toString();
                    ValueChecks.checkResultNotNull(result,
                            SymbolDecoder.decode("", (short) (SeedSource.value() ^ 0xffffc8ac)));
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object call() throws Exception {
        return invokeOnItems(73051);
    }

    public Object invoke(int code, Object... args) {
        return invokeOnItems(code, args);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x), so that statement visibly
     * ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
