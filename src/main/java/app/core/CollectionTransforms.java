/*
 * Acts as a KeyValueStore2 whose get and put read and replace the attributes map of a MediaItem
 * passed as the key. It also provides two static helpers: a flat map over an iterable with element
 * indexes, and a read of one element from a short array. Instance calls go through dispatch and
 * static ones through runTask. Each picks a case from the remainder of a fixed code modulo a value
 * derived from RandomSeeds.nextInt3(), and returns null when no case matches.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class CollectionTransforms implements KeyValueStore2 {

    @Override
    public void put(Object key, Object value) { dispatch(190567, key, value); }

    @Override
    public Object get(Object key) { return (Object) dispatch(475705, key); }

    public Object dispatch(int effectId, Object... pipeline) {
        switch (effectId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
        case 937:
            // The key must be a MediaItem; its attributes field itself is returned.
            return ((MediaItem) pipeline[0]).attributes;
        case 5935:
            ((MediaItem) pipeline[0]).attributes = (Map) pipeline[1];
            return null;
        }
        return null;
    }

    public static final List transform(Iterable iterable, Combiner combiner) {
        return (List) runTask(540710, iterable, combiner);
    }

    public static final short copyShorts(short[] array) {
        return (Short) runTask(408831, (Object) array);
    }

    public static Object runTask(int activityId, Object... activityListener) {
        switch (activityId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    Iterable iterable = (Iterable) activityListener[0];
                    Combiner combiner = (Combiner) activityListener[1];
                    // decode the null-check message for the iterable
                    short base = (short) (RandomSource.nextInt2() ^ -25549);
                    short step = (short) (RandomSource.nextInt2() ^ 0xFFFFB050);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = StringKeys.TABLE;
                        short key = keys[length % keys.length];
                        int offset = length * step + base;
                        chars[length] = codec.fromValue(value - (key ^ offset));
                        length++;
                    }
                    MessageTask.checkNotNull(iterable, new String(chars, 0, length));
                    MessageTask.checkNotNull(combiner, ReduceSingleObserver.decrypt("", (short) (IntSource.next() ^ -2572)));
                    // All results gather in one ArrayList, and that list is what is returned.
                    Collection target = new ArrayList();
                    int i = 0;
                    for (Object element : iterable) {
                        // i goes negative only after the index counter overflows past
                        // Integer.MAX_VALUE elements. In that case TextSearch2.throwArithmetic
                        // runs before the next combine.
                        if (i < 0) {
                            TextSearch2.throwArithmetic();
                        }
                        // The combiner gets the index and the element and must return an Iterable,
                        // whose items are appended in order. For example, if a maps to [a, a] and
                        // b maps to [b], the result is [a, a, b].
                        ActivityStarterBuilder8.addAllItems(target, (Iterable) combiner.combine(i++, element));
                    }
                    return (List) target;
                }
                case 3: {
                    short[] array = (short[]) activityListener[0];
                    MessageTask.checkNotNull(array, LongArrayFiller.decrypt("", (short) (SeedGenerator.getSeed() ^ 0x6FA9), (short) (SeedGenerator.getSeed() ^ 0x3D70)));
                    // Reads index 4 through ArrayElements.get, so the array needs at least five
                    // elements; copyShorts unboxes that single short.
                    return ArrayElements.get(array, 4);
                }
                }
                return null;
    }
}
