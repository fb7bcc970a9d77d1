/*
 * Groups an iterable's items by key into an insertion-ordered map, letting a merger fold each item
 * into that key's current value. It also wraps String.lastIndexOf.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils2 {
    public static final Map groupInto(KeyedIterable keyedIterable, KeyMerger keyMerger) {
        Map result = new LinkedHashMap<>();
        Iterator iterator = keyedIterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object keyOf = keyedIterable.keyOf(next);
            // containsKey separates a key mapped to null from an absent key. For items a, b, c
            // with keys 1, 2, 1, the merger sees first=true for a and b. For c it sees first=false
            // together with a's merged value.
            Object obj = result.get(keyOf);
            // true when this key has not been seen before
            boolean first = obj == null && !result.containsKey(keyOf);
            result.put(keyOf, keyMerger.merge(keyOf, obj, next, first));
        }
        return result;
    }

    public static final int lastIndexOfIn(String str, String str2, int i) {
        // Searches backward starting at index i and returns -1 when str2 is absent.
        return str.lastIndexOf(str2, i);
    }
}
