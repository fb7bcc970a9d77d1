/*
 * Routes calls by integer id through two switch tables. The case is picked by the id modulo a
 * divisor computed from a constant and RandomSeeds.nextInt3(). The instance table serves
 * setListener and invoke; one of its cases stops the held PlaybackHost. The static table has a
 * case that merges two Subscribable2 sources and a case that checks both arguments and then copies
 * every non-null element into a collection. mergeRequests and copyNonNull pass their arguments in
 * under their own fixed ids, and any id that reduces to an unlisted case returns null.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionDispatcher implements DispatchCallback {
    /**
     * Set once in the constructor. The stop case in dispatchEvent calls it; being public, callers
     * can also reach it directly.
     */
    public final PlaybackHost player;

    public CollectionDispatcher(PlaybackHost player) {
        this.player = player;
    }

    /**
     * Forwards the signal under a fixed id and discards whatever dispatchEvent returns.
     */
    @Override
    public void setListener(final PropertyMap signal) {
        dispatchEvent(646169, signal);
    }

    // Static members are routed here by their method id reduced by the runtime modulus.
    public static Object dispatchStatic(int methodId, Object... args) {
        Object result;
        // The divisor is recomputed on every call, so the case reached depends on
        // RandomSeeds.nextInt3() at that moment; an unlisted remainder falls to default.
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2:
            // Uses ObjectOps.NATURAL_ORDER as the comparator; mergeRequests casts the result to
            // Observable3.
            result = ActivityStarterBuilder9.create((Subscribable2) args[0], (Subscribable2) args[1], ObjectOps.NATURAL_ORDER);
            break;
        case 3: {
            ElementIterable from = (ElementIterable) args[0];
            Collection to = (Collection) args[1];
            // The destination itself is returned, so the caller gets back the same collection it
            // passed in.
            result = to;
            // Decodes the message for the first parameter check.
            short fromKey = (short) (KeySeed.seed() ^ 0xffffbd9c);
            int[] fromCodes = new int["".length()];
            CharCursor fromCursor = new CharCursor("");
            int fromIndex = 0;
            while (fromCursor.hasMore()) {
                int c = fromCursor.next();
                CharCodec codec = CharCodec.forChar(c);
                int code = codec.toCode(c);
                short[] table = KeyTable.values;
                short tableKey = table[fromIndex % table.length];
                // (a & b) + (a | b) equals a + b, so doubled is twice the key and offset is
                // doubled plus the character index.
                int doubled = (fromKey & fromKey) + (fromKey | fromKey);
                int offset = (doubled & fromIndex) + (doubled | fromIndex);
                // This expression equals tableKey XOR offset; the inner loop then adds code to
                // mask by carry propagation, leaving the sum in mask.
                int mask = (tableKey | offset) & (~tableKey | ~offset);
                while (code != 0) {
                    int partial = mask ^ code;
                    code = (mask & code) << 1;
                    mask = partial;
                }
                fromCodes[fromIndex] = codec.fromCode(mask);
                // The same add identity increments fromIndex by one.
                fromIndex = (fromIndex & 1) + (fromIndex | 1);
            }
            ArgumentChecks.checkParameter(from, new String(fromCodes, 0, fromIndex));
            // Decodes the message for the second parameter check.
            int seed = KeySeed.seed();
            // The key mixes a fresh KeySeed.seed() value with a constant; each character is then
            // shifted down by the key plus its index.
            short toKey = (short) ((seed | 0xffffd905) & (~seed | ~-9979));
            int[] toCodes = new int["".length()];
            CharCursor toCursor = new CharCursor("");
            int toIndex = 0;
            while (toCursor.hasMore()) {
                int c = toCursor.next();
                CharCodec codec = CharCodec.forChar(c);
                toCodes[toIndex] = codec.fromCode(codec.toCode(c) - (toKey + toIndex));
                toIndex++;
            }
            // result is the same object as to, so this second check applies to the destination
            // collection.
            ArgumentChecks.checkParameter(result, new String(toCodes, 0, toIndex));

            // Both checks come before this loop, so to is not touched until from and to have each
            // been checked.
            Iterator iterator = from.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();

                // Null elements are skipped. Duplicates are passed on and left to the
                // destination's own add rules.
                if (next != null) {
                    to.add(next);
                }
            }
            break;
        }
        default:
            return null;
        }
        return result;
    }

    private Object dispatchEvent(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 6551: {
            PropertyMap signal = (PropertyMap) args[0];
            // Calls player.stop() and returns null.
            player.stop();
            return null;
        }
        default:
            return null;
        }
    }

    public static Observable3 mergeRequests(Subscribable2 obs1, Subscribable2 obs2) {
        // The id is fixed, so the case it reaches depends only on the runtime divisor.
        return (Observable3) dispatchStatic(270356, obs1, obs2);
    }

    public static final Collection copyNonNull(ElementIterable from, Collection to) {
        // Returns the same collection it was given once dispatchStatic has filled it.
        return (Collection) dispatchStatic(573681, from, to);
    }

    /**
     * Exposes the instance table to callers holding only this object.
     */
    public Object invoke(int methodId, Object... args) {
        return dispatchEvent(methodId, args);
    }
}
