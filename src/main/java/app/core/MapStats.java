/*
 * Finds the smallest number a KeyExtractor yields over a map's entries, creates a default
 * ByteFilterCallable, and forwards KeyValueStore2 get and put calls to MediaItem helpers. Static
 * calls go through dispatch263 and instance calls through dispatch2. Both choose a case from the
 * remainder of the request number modulo a value mixed from RandomSeeds.nextInt3(), and both
 * return null when no case matches.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapStats implements KeyValueStore2 {

    public static Object dispatch263(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return ByteFilterCallable.withDefaults(SubscriberHolder.INSTANCE);
            case 5:{
                    Map map = (Map) args[0];
                    KeyExtractor f = (KeyExtractor) args[1];

                    short mapKey = (short) (RandomNumberGenerator.seedInc() ^ 0x7319);
                    int mapSeed = RandomNumberGenerator.seedInc();
                    NullChecks.checkNotNull(map, KeyedDecoder.decode("", mapKey, (short) (mapSeed ^ 0x20ae)));
                    int firstSeed = SeedSource.next();
                    int secondSeed = SeedSource.next();
                    NullChecks.checkNotNull(f, PairDecoder.decode("", (short) (firstSeed ^ 0x522d),
                            (short) (secondSeed ^ 0x3f3a)));

                    // f receives whole Map.Entry objects, not bare keys or values.
                    Iterator<? extends Object> itr = map.entrySet().iterator();
                    if (!itr.hasNext())
                        throw new NoSuchElementException();
                    // The first value seeds min, so no sentinel is needed; values 4.0, 2.5 and 7
                    // give 2.5, and any NaN makes Math.min return NaN.
                    double min = ((Number) f.extractKey(itr.next())).doubleValue();
                    while (itr.hasNext()) {
                        min = Math.min(min, ((Number) f.extractKey(itr.next())).doubleValue());
                    }
                    // The result is boxed as a Double, which minValue then unboxes.
                    return min;
                }
        }
        return null;
    }

    public static ObservableSeven createEmpty() {
        return (ObservableSeven) MapStats.dispatch263(560494);
    }

    public static final double minValue(Map map, KeyExtractor f) {
        return (Double) MapStats.dispatch263(26381, map, f);
    }

    public void bind(MediaItem item, AccessMode mode) {
        dispatch2(507740, item, mode);
    }

    @Override
    public Object get(Object id) {
        return dispatch2(60283, id);
    }

    @Override
    public void put(Object id, Object access) {
        dispatch2(203755, id, access);
    }

    private Object dispatch2(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Case 1 returns the item's subtitle; case 2 sets its access mode and returns
                // null.
                return MediaItem.getSubtitle((MediaItem) args[0]);
            case 2:
                MediaItem.setAccessMode((MediaItem) args[0], (AccessMode) args[1]);
                break;
            case 937:
                // find and bind call dispatch2 again with their own request numbers, so these
                // cases end only when those numbers reach a different case.
                return find((MediaItem) args[0]);
            case 5935:
                bind((MediaItem) args[0], (AccessMode) args[1]);
                break;
        }
        return null;
    }

    public AccessMode find(MediaItem item) {
        return (AccessMode) dispatch2(527521, item);
    }

    public Object dispatch(int n, Object... args) {
        // Public entry to dispatch2 for callers outside this class.
        return dispatch2(n, args);
    }
}
