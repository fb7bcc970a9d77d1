/*
 * Runs an int array through a key extractor and answers two instance queries, routing every call
 * through an opcode switch. The static applyToInts passes the array and extractor to
 * dispatchStatic. That method null-checks both, calls the extractor once per element in order, and
 * returns the same array instance. createMapper and isReady go through dispatch, which handles two
 * reduced opcodes itself and hands every other one to the superclass invoke.
 */
package app.core;

public class ArrayTransformer extends AbstractEventLogger {
    public ArrayTransformer(ConfigBundle config) {
        super(config, false);
    }

    // Selects the operation from the opcode and the runtime seed.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 15: {
            final int[] array = (int[]) args[0];
            final KeyExtractor selector = (KeyExtractor) args[1];
            int seed = SeedState.getSeedIndex();
            int seed2 = SeedState.getSeedIndex();
            // The array is null-checked before the selector, and the message for this check comes
            // from NameDecoder with two keys mixed from separate seed index reads.
            MessageTask.checkNotNull(array, NameDecoder.decode("",
                    (short) (~2231 & seed | ~seed & 0x8b7),
                    (short) ((seed2 | 0x24a1) & (~seed2 | ~9377))));
            int seed3 = SeedCounter.current();
            // (seed3 | C) & (~seed3 | ~C) equals seed3 ^ C, so the key is the seed XORed with the
            // constant and cut to 16 bits.
            short key = (short) ((seed3 | 0xffffdf71) & (~seed3 | ~-8335));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharCodec codec = CharCodec.forCodePoint(point);
                int code = codec.decode(point);
                // ~index & key | ~key & index equals index ^ key, so each position adds a
                // different offset to its code point before re-encoding.
                int shifted = ~index & key | ~key & index;
                codes[index] = codec.encode(shifted + code);
                index++;
            }

            MessageTask.checkNotNull(selector, new String(codes, 0, index));

            for (int element : array) {
                // The extractor is called only for its effect; its return value is dropped, and
                // the elements are visited from first to last.
                selector.extractKey(Counter.wrap(Counter.unwrap(element)));
            }

            return array;
        }
        default:
            // Any unmatched opcode yields null, so applyToInts then returns null instead of the
            // array.
            return null;
        }
    }

    public static final int[] applyToInts(int[] array, KeyExtractor selector) {
        return (int[]) dispatchStatic(178053, new Object[]{array, selector});
    }

    public Object dispatch(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
        case 7:
            return new NamedOperator();
        case 13:
            return true;
        default:
            // The reduced remainder, not the original opcode, is what the superclass receives.
            return super.invoke(reduced, args);
        }
    }

    @Override
    public ListenableMapper createMapper() {
        return (ListenableMapper) this.dispatch(573685, new Object[0]);
    }

    @Override
    public boolean isReady() {
        return ((Boolean) this.dispatch(118705, new Object[0])).booleanValue();
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
