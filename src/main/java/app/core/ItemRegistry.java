/*
 * Keeps a list of PlaybackState entries and removes every entry whose videoId equals a given key.
 * removeByKey and dispatch both go through dispatchRemove, which picks its case by the id's
 * remainder.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemRegistry {
    public ArrayList<PlaybackState> items = new ArrayList<>();

    private Object dispatchRemove(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                String key = (String) params[0];
                if(!this.items.isEmpty()) {
                    // Removing through the iterator lets the list shrink during the walk, and
                    // every match is removed, not just the first. An item with a null videoId
                    // throws a NullPointerException, because equals is called on it.
                    Iterator<PlaybackState> iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().videoId.equals(key)) {
                            iterator.remove();
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void removeByKey(String k) {
        this.dispatchRemove(435205, k);
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchRemove(methodId, params);
    }

}
