/*
 * Holds a listener and a list of CacheTaskRunner objects, all created in the constructor. Each
 * runner is given this list and its own index.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<CacheTaskRunner> items;
    public final EventListener listener;

    public ItemList(int n, EventListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        int i = 0;
        while (i < n) {
            items.add(new CacheTaskRunner(this, i));
            // (i & 1) + (i | 1) equals i + 1, so n runners get indices 0 to n-1. An n of zero or
            // less leaves the list empty.
            i = (i & 0x1) + (i | 0x1);
        }
    }

    public static Object dispatch(int n, Object... args) {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 2: {
                short a = (short) args[0];
                short b = (short) args[1];
                // Returns the larger short. On a tie it returns a, which has the same value as b.
                return a < b ? b : a;
            }
        }
        return null;
    }

    public static final short max(short p1, short p2) {
        return (short) dispatch(534116, p1, p2);
    }
}
