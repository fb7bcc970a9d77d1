/*
 * Wraps a deferred computation as a Callable: call() runs evaluate, which applies the stored
 * Transformer5 to the delegate of the stored Database, so the work happens only when the Callable
 * is invoked. The static helpers firstLong and findLastChar forward their arguments to dispatch,
 * which picks a case from the given code and scans a long array or a CharSequence with a
 * KeyExtractor predicate. Both evaluate and dispatch reduce the code modulo a value derived from
 * RandomSeeds.nextInt3() before switching, so each entry point's fixed code and that value
 * together decide which case runs.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public class DeferredCall2 implements Callable {

    /**
     * Both fields are set once in the constructor and, in this class, read only inside evaluate,
     * so the Callable carries no other state between calls.
     */
    public final Database source;
    public final Transformer5 transformer;

    /**
     * The cast unboxes the Object result to a primitive long, so a null coming back from dispatch
     * would throw NullPointerException here.
     */
    public static final long firstLong(final long[] array, final KeyExtractor keyExtractor) {
        return (long) dispatch(494552, array, keyExtractor);
    }

    /**
     * The result is cast without unboxing, so a null from dispatch passes through as a null
     * Character.
     */
    public static final Character findLastChar(final CharSequence charSequence, final KeyExtractor keyExtractor) {
        return (Character) dispatch(633027, charSequence, keyExtractor);
    }

    public DeferredCall2(final Database loader, final Transformer5 transformer) {
        this.source = loader;
        this.transformer = transformer;
    }

    /**
     * Runs evaluate with a fixed code and no data; the value returned is whatever the selected
     * branch produces, or null from the default branch.
     */
    @Override
    public Object call() throws Exception {
        return evaluate(185149);
    }

    /**
     * Lets callers supply their own code and arguments; the arguments are passed on, but no branch
     * of evaluate reads them.
     */
    public Object invoke(final int code, final Object... data) {
        return evaluate(code, data);
    }

    /**
     * Callers must pass data in the order and types the chosen case casts them to, or a
     * ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    public static Object dispatch(final int code, final Object... data) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final long[] array = (long[]) data[0];
                final KeyExtractor keyExtractor = (KeyExtractor) data[1];
                final int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(array, UserCheckboxListener.decodeString("", (short) (~10947 & seedIndex | ~seedIndex & 0x2ac3)));
                final int seedIndex2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(keyExtractor, ResourceStrings.decodeText("", (short) ((seedIndex2 | 0x70e4) & (~seedIndex2 | ~28900))));
                final int length = array.length;
                // found and longBoxer together record the single match seen so far; longBoxer
                // stays null until the first match and is read only after found is true.
                boolean found = false;
                LongBoxer longBoxer = null;
                for (int i = 0; i < length; ++i) {
                    final long longBox = LongBoxer.wrap(array[i]);
                    // The predicate result is cast to boolean, so the extractor must return a
                    // Boolean for every element; each element reaches it after a wrap and unwrap
                    // through LongBoxer.
                    if ((boolean) keyExtractor.extractKey(LongBoxer.unwrap(longBox))) {
                        // A second match ends the scan with IllegalArgumentException, so this case
                        // succeeds only when exactly one element matches; with {1, 4, 6} and an
                        // even-number predicate, 4 is stored and 6 then throws.
                        if (found) {
                            final int seed = Sequence.nextInt();
                            final short offset = (short) (~-28850 & seed | ~seed & ~0x70b1);
                            final int seed2 = Sequence.nextInt();
                            final short shift = (short) (~-27997 & seed2 | ~seed2 & ~0x6d5c);
                            final int[] codes = new int["".length()];
                            final CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                final int codePoint = reader.nextCodePoint();
                                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[n] = codec.fromValue(offset + n + codec.toValue(codePoint) - shift);
                                n++;
                            }
                            throw new IllegalArgumentException(new String(codes, 0, n));
                        }
                        // The match is kept so it can be returned after the loop has confirmed
                        // that no later element also matches.
                        longBoxer = new LongBoxer(longBox);
                        found = true;
                    }
                }
                if (found) {
                    return longBoxer.getValue();
                }
                // Reached when nothing matched, including an empty array, which ends in
                // NoSuchElementException; its message is assembled code point by code point using
                // KeyTable.keys with a step and offset drawn from Sequence.
                final int seed = Sequence.nextInt();
                final short offset = (short) ((seed | 0xffffa228) & (~seed | ~-24024));
                final short step = (short) (Sequence.nextInt() ^ 0xffffdc1e);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.nextCodePoint();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    final int value = codec.toValue(codePoint);
                    final short[] keys = KeyTable.keys;
                    final short key = keys[n % keys.length];
                    codes[n] = codec.fromValue(value - (key ^ (n * step + offset)));
                    n++;
                }
                throw new NoSuchElementException(new String(codes, 0, n));
            }
            // The sequence and then the predicate are null-checked, each with a message produced
            // by its own code-point loop, before any character is read.
            case 3: {
                final CharSequence charSequence = (CharSequence) data[0];
                final KeyExtractor keyExtractor = (KeyExtractor) data[1];
                final int source = IntSource.next();
                final short mask = (short) ((source | 0xffffe644) & (~source | ~-6588));
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.nextCodePoint();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[n] = codec.fromValue(codec.toValue(codePoint) - (~n & mask | ~mask & n));
                    n++;
                }
                MessageTask.checkNotNull(charSequence, new String(codes, 0, n));
                final short base = (short) (RandomSeeds.nextInt3() ^ 0x1600);
                final short step = (short) (RandomSeeds.nextInt3() ^ 0x797d);
                final int[] codes2 = new int["".length()];
                final CodePointReader reader2 = new CodePointReader("");
                int m = 0;
                while (reader2.hasNext()) {
                    final int codePoint = reader2.nextCodePoint();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    final int value = codec.toValue(codePoint);
                    final short[] keys = KeyTable.keys;
                    final short key = keys[m % keys.length];
                    codes2[m] = codec.fromValue((key ^ (base + base + m * step)) + value);
                    m++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes2, 0, m));
                // Scans from the last index down to 0 and returns at the first hit, which is
                // therefore the last matching character; for "a1b2c" with a digit predicate it
                // returns '2' from index 3.
                for (int k = charSequence.length() - 1; k >= 0; --k) {
                    final char c = charSequence.charAt(k);
                    if ((boolean) keyExtractor.extractKey(c)) {
                        return c;
                    }
                }
                // An empty sequence, or one with no match, yields null rather than an exception.
                return null;
            }
            // Codes that map to no case fall through to a null result.
            default: {
                break;
            }
        }
        return null;
    }

    /**
     * Only the branch that calls transformer.apply reads instance state; every other code yields
     * null.
     */
    private Object evaluate(final int code, final Object... data) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                return this.transformer.apply(this.source.delegate);
            }
            default: {
                return null;
            }
        }
    }
}
