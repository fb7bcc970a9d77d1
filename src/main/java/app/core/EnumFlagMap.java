/*
 * Builds a map whose constructor sets the first nine Item constants, in declaration order, to
 * false.
 */
package app.core;

import java.util.HashMap;

public class EnumFlagMap extends HashMap<Item, Boolean> {

    public EnumFlagMap() {
        Item[] items = Item.values();
        for (int i0 = 0; i0 < 9; i0 ++) {
            this.put(items[i0], false);
        }
    }

}
