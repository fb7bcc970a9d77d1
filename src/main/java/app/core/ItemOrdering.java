package app.core;

import java.util.Comparator;

// RequestQueue's order of its items for one key: the oldest record first
public class ItemOrdering implements Comparator<ItemRegistry3> {
    public final String key;

    public ItemOrdering(String key) {
        this.key = key;
    }

    @Override
    public int compare(ItemRegistry3 a, ItemRegistry3 b) {
        return Long.compare(a.getOwner().timestamp, b.getOwner().timestamp);
    }
}
