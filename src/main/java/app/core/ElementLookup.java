/*
 * Connects a PlaylistPlayerView to the dispatch-callback interface and hosts two static helpers:
 * one yields the first element of an Iterable, the other reads position 2 of a long array. Each
 * public method passes an integer key and its arguments to a dispatcher. The dispatcher picks a
 * case by the key's remainder modulo 0x7c9f1820 XOR DispatchKey.get(), and a remainder that
 * matches no case returns null. Messages for the null checks and for an empty Iterable are built
 * at run time from seed-derived keys.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ElementLookup implements DispatchCallback {
    /**
     * The view whose keepScreenOn flag the instance dispatcher sets; it is fixed at construction
     * and never reassigned.
     */
    public final PlaylistPlayerView state;

    public ElementLookup(PlaylistPlayerView state) {
        this.state = state;
    }

    @Override
    public final void setListener(PropertyMap map) {
        // The map goes through as the only argument, and the case it reaches depends on the
        // remainder of 191183 under the dispatch divisor.
        dispatchState(191183, map);
    }

    @Override
    public Object dispatch80(int i, Object... os) { return dispatchState(i, os); }

    // Instance operations are selected by the code modulo a seed-derived divisor.
    private Object dispatchState(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 6551: {
                PropertyMap map = (PropertyMap) os[0];
                // Sets the shared view's keepScreenOn flag to true and returns null to the caller.
                state.keepScreenOn = true;
                return null;
            }
            default:
                return null;
        }
    }

    public static final long thirdOf(long[] values) {
        // The boxed Long is unboxed here, so a null from an unmatched case would throw
        // NullPointerException.
        return (Long) dispatchStatic(329703, new Object[]{values});
    }

    public static final Object firstOf(Iterable iterable) {
        return (Object) dispatchStatic(389048, iterable);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object result;
        // Uses the same divisor as the instance dispatcher; each matched case sets result and
        // breaks to the shared return, while an unmatched remainder returns null at once.
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2: {
                Iterable iterable = (Iterable) os[0];
                int seed1 = SeedStore.classSeed();
                int seed2 = SeedStore.classSeed();
                // Rejects a null Iterable before anything else, with a message decoded from two
                // seed-derived short keys.
                IntromittentStream.checkNotNull(iterable,
                        TextDecoder.decode("", (short) ((seed1 | 0xffffd916) & (~seed1 | ~-9962)),
                                (short) ((seed2 | 0xfffffbcd) & (~seed2 | ~-1075))));
                // A List is handed to BinderThread.firstOf; any other Iterable falls through to
                // its iterator.
                if (iterable instanceof List) {
                    result = BinderThread.firstOf((List) iterable);
                    break;
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    result = iterator.next();
                    break;
                }
                // Reached only when the iterator has no element, and the text decoded below
                // becomes the NoSuchElementException message.
                int seed3 = SeedGenerator.getSeed();
                short key = (short) ((seed3 | 0xec2) & (~seed3 | ~3778));
                // Decodes the exception message character by character.
                int[] codes = new int["".length()];
                CharsetFormatter chars = new CharsetFormatter("");
                int index = 0;
                while (chars.hasMore()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // (key | index) & (~key | ~index) equals key ^ index, so each code point is
                    // lowered by the key XOR its position; for example, key 5 at index 3 subtracts
                    // 6.
                    codes[index] = glyph.fromCode(glyph.toCode(ch) - ((key | index) & (~key | ~index)));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new NoSuchElementException(message);
            }
            case 3: {
                long[] values = (long[]) os[0];
                short key = (short) (SeedStore.classSeed() ^ 0xffffec06);
                int seed = SeedStore.classSeed();
                short step = (short) (~-8621 & seed | ~seed & ~0x21ac);
                int[] codes = new int["".length()];
                CharsetFormatter chars = new CharsetFormatter("");
                int index = 0;
                while (chars.hasMore()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index % keys.length];
                    // These carry loops add without the + operator: starting from key and adding
                    // key gives 2*key, then index*step is added; for example, key 4, step 3 and
                    // index 2 give 14.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = index * step;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (~sum & mask | ~mask & sum) is sum ^ mask, and mask cycles through
                    // KeyTable.keys by index.
                    codes[index] = glyph.fromCode((~sum & mask | ~mask & sum) + code);
                    // (index & 1) + (index | 1) equals index + 1; for example, index 2 gives 0 + 3
                    // = 3.
                    index = (index & 1) + (index | 1);
                }
                IntromittentStream.checkNotNull(values, new String(codes, 0, index));
                // After the null check, reads position 2 of the array through LongArrays.getLong.
                result = LongArrays.getLong(values, 2);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
