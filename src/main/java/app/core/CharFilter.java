/*
 * Routes two static entry points through one switch keyed by an integer id, reduced modulo a value
 * built from RandomSeeds.nextInt3 at call time. One branch passes an Observable4 through
 * ArrayDispatcher.transformHook when that hook is set. The other checks its three arguments for
 * null and adds each key char the extractor accepts to the given collection. Selectors that match
 * no case return null.
 */
package app.core;

import java.util.Collection;

public class CharFilter {
    /**
     * Returns the hook's result for next, or next itself when no hook is set; the hook is read
     * again on every call.
     */
    public static Observable4 wrapValue(Observable4 next) {
        return (Observable4) dispatch(290138, next);
    }

    /**
     * Adds into the caller's collection and returns that same instance, so repeated calls
     * accumulate; a char that occurs twice in keys is added twice.
     */
    public static final Collection collectMatching(char[] keys, Collection extracted, KeyExtractor extractor) {
        return (Collection) dispatch(316515, keys, extracted, extractor);
    }

    public static Object dispatch(int id, Object... args) {
        int charsSeedIndex;
        short target;
        int[] decoded;
        StringCharReader charReader;
        int charCursor;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Observable4 decorated = (Observable4) args[0];
                ThrowingFunction3 bridge = ArrayDispatcher.transformHook;
                if (bridge != null) {
                    return (Observable4) SafeObserver7.applyFunction(bridge, decorated);
                }

                return decorated;
            case 3:
                char[] keys = (char[]) args[0];
                Collection extracted = (Collection) args[1];
                KeyExtractor extractor = (KeyExtractor) args[2];
                charsSeedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(keys, ToggleState.decodeString("", (short) ((charsSeedIndex | 22123) & (~charsSeedIndex | ~22123))));

                charsSeedIndex = SeedGenerator.getSeed();
                MessageTask.checkNotNull(extracted, BlockingFuture.decodeString("", (short) ((charsSeedIndex | 32282) & (~charsSeedIndex | ~32282))));

                target = (short) (RandomSource.nextInt2() ^ 0xfffffb2b);
                decoded = new int["".length()];
                charReader = new StringCharReader("");
                // The cursor step (c & 1) + (c | 1) equals c + 1, because a & b plus a | b is a +
                // b; for c = 2 it gives 0 + 3 = 3.
                for (charCursor = 0; charReader.hasNext(); charCursor = (charCursor & 1) + (charCursor | 1)) {
                    charsSeedIndex = charReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charsSeedIndex);
                    charsSeedIndex = codec.encodeStep(charsSeedIndex);
                    // Offset is twice the key plus the current position.
                    int shift = (target & target) + (target | target);
                    int mask = charCursor;
                    // Adds the cursor to shift by carry propagation: shift 6 and mask 3 become 5
                    // and 4, then 1 and 8, then 9 and 0, ending at 9.
                    while (mask != 0) {
                        int carry = shift ^ mask;
                        mask = (shift & mask) << 1;
                        shift = carry;
                    }
                    decoded[charCursor] = codec.decodeStep(charsSeedIndex - shift);
                }

                MessageTask.checkNotNull(extractor, new String(decoded, 0, charCursor));
                for (char key : keys) {
                    // Each char is boxed for extractKey; a null result fails on unboxing with
                    // NullPointerException.
                    if ((Boolean) extractor.extractKey(key)) {
                        extracted.add(key);
                    }
                }

                return extracted;
            default:
                return null;
        }
    }
}
