/*
 * Holds a binding record tied to a SignActivity and offers two static helpers, copyInts and
 * groupBy. Each helper packs its arguments into an Object array and passes them to dispatch with a
 * fixed seed. dispatch then picks its case from that seed and a divisor built at runtime from
 * RandomSeeds.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Binding2 {

    public final SignActivity owner;
    public String key;
    public String value;
    public String path;
    public String type;
    public String source;
    public boolean enabled;

    /**
     * Stores all seven values exactly as given, with no checks.
     */
    public Binding2(SignActivity owner, String key, String value, String path, String type, String source, boolean enabled) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.path = path;
        this.type = type;
        this.source = source;
        this.enabled = enabled;
    }

    public static final int[] copyInts(int[] ints) {
        return (int[])dispatch(164852, new Object[]{ints});
    }

    public static final Map groupBy(Iterable iterable, Map map, KeyExtractor extractor) {
        return (Map)dispatch(626433, new Object[]{iterable, map, extractor});
    }

    // The case is picked by the seed modulo a divisor computed at runtime.
    public static Object dispatch(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Groups each item under the key the extractor returns, in iteration order, inside
                // the map the caller passed. For items a1, b1, a2 with keys a, b, a, the map ends
                // as {a=[a1, a2], b=[b1]}.
                Iterable iterable = (Iterable) args[0];
                Map result = (Map) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    Object extractKey = keyExtractor.extractKey(item);
                    Object obj = result.get(extractKey);
                    // Casting null is allowed, so a missing key reaches the null check; a non-List
                    // value already stored under the key throws ClassCastException here.
                    List list = (List) obj;
                    if (obj == null) {
                        list = new ArrayList();
                        result.put(extractKey, list);
                    }
                    list.add(item);
                }
                return result;
            }
            case 2: {
                int[] ints = (int[]) args[0];
                // The copy has the same length, so writes to it do not reach the argument's array.
                return Arrays.copyOf(ints, ints.length);
            }
            default:
                // Any other remainder yields null, which callers then cast and return.
                return null;
        }
    }
}
