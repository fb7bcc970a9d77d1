package app.core;

import java.util.Map;

/** Fills maps from pairs. */
public final class MapFilling {
    private MapFilling() {
    }

    public static <K, V> void fillMap(Map<? super K, ? super V> map, Pair3<? extends K, ? extends V>[] pairs) {
        for (Pair3<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
