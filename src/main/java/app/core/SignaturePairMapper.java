/*
 * Builds a TransformingIndexedSequence over an ElementIterable and a Combiner, after null checks
 * on both, and wraps it with ClickHandler45; as a Transformer5 it maps its input to a new
 * PagedCollection. Both public entry points pass a fixed code to a switch method whose default
 * case returns null, so a code that misses the working branch yields null instead of a result.
 */
package app.core;

public final class SignaturePairMapper implements Transformer5
{
    public static double defaultValue = 0.0;
    public static String defaultText = "";

    public static Object pairInternal(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                final ElementIterable elements = (ElementIterable)array[0];
                final Combiner combiner = (Combiner)array[1];
                int seed = SeedStore.classSeed();
                Guards.checkNotNull(elements, ReduceSingleObserver.decodeText("", (short)((seed | 0xffffdad0) & (~seed | ~-9520))));
                int seed2 = SeedGenerator.getSeed();
                short key = (short)(~-17701 & seed2 | ~seed2 & ~0x4524);
                short step = (short)(SeedGenerator.getSeed() ^ 0xffffa823);
                // decode the obfuscated string
                int[] decoded = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int index = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The table key repeats every KEYS.length characters because index is taken
                    // modulo its length; an empty table would make this a division by zero.
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[index % keys.length];
                    int base = key + key;
                    // The per-character offset grows by step at each position, is added to the
                    // doubled key with the AND/OR sum identity, then XORed with the table key.
                    int offset = index * step;
                    int mixed = (base & offset) + (base | offset);
                    int shift = ~mixed & tableKey | ~tableKey & mixed;
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    decoded[index] = codec.toCodePoint(shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                Guards.checkNotNull(combiner, new String(decoded, 0, index));
                // Both checks run before the sequence is built, so TransformingIndexedSequence is
                // never constructed with an unchecked argument.
                return ClickHandler45.wrap((ElementIterable)new TransformingIndexedSequence<>(elements, combiner));
            }
            default:
                return null;
        }
    }

    private Object wrapValue(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457: {
                final Object o = array[0];
                // The cast throws ClassCastException when the input is not an AsyncResult, so
                // apply only accepts AsyncResult values.
                return new PagedCollection((AsyncResult)o);
            }
            default:
                return null;
        }
    }

    public static final ElementIterable pair(final ElementIterable elements, final Combiner combiner) {
        // Returns null rather than a sequence if the fixed code does not select the pairing
        // branch.
        return (ElementIterable)pairInternal(309921, elements, combiner);
    }

    @Override
    public Object apply(final Object o) {return wrapValue(231247, o);}

    public Object dispatch(final int n, final Object... array) {
        return wrapValue(n, array);
    }
}
