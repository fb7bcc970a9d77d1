/*
 * Builds a map from Item constants to TRUE for the first nine constants in declaration order,
 * leaving every other constant absent, so get on them returns null.
 */
package app.core;

import java.util.HashMap;

public class EnumFlagMap2 extends HashMap<Item, Boolean> {

    public EnumFlagMap2() {
        Item[] values = Item.values();
        int i = 0;
        // Marks the first nine constants as enabled
        while (i < 9) {
            put(values[i], Boolean.TRUE);
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
    }
}
