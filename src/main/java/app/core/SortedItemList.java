/*
 * Holds a list of Section items, sorted once at construction; a null list is stored as null.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class SortedItemList {
    public final List<Section> items;


    public SortedItemList(List<Section> itemList) {

        if (itemList != null) {
            // Sorts the caller's own list in place, so the caller also sees the new order.
            Collections.sort(itemList,new DelegatingComparator(IntFieldComparator.INSTANCE));
        }
        this.items = itemList;
    }

    public List<Section> getItems() {
        return items;
    }
}
