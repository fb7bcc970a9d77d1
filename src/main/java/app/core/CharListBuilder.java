/*
 * Copies the chars at the given indices into a new list, and supplies a shared SuppliedValue
 * instance through get.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CharListBuilder implements ObjectSupplier {

    public static final List toCharList(char[] $this$toCharList, Iterable indices) {
        int seedIndex = SeedState.getSeedIndex();
        ArgumentChecks.checkNotNull($this$toCharList, ToggleState.decodeString("", (short) ((seedIndex | 0x1528) & (~seedIndex | ~5416))));
        int seed = SeedGenerator.getSeed();
        ArgumentChecks.checkNotNull(indices, BlockingFuture.decodeString("", (short) (~24953 & seed | ~seed & 0x6179)));
        // The size hint falls back to 10 when sizeOrDefault cannot determine one; a size of zero
        // returns the list from TextFormatter.getItems without allocating.
        int size = Transformer10.sizeOrDefault(indices, 10);
        if (size == 0) {
            return TextFormatter.getItems();
        }
        ArrayList list = new ArrayList<>(size);

        for (Number index : (Iterable<Number>) indices) {
            // Each element must be a Number, and an out-of-range index throws. For example, chars
            // {'a','b','c'} with indices [2,0,2] yields [c,a,c].
            char value = $this$toCharList[index.intValue()];
            list.add(value);
        }


        return (List) list;
    }

    public static int defaultCode(int flags, long first, long second, Object extra) {
        // Always returns 0 and ignores every argument.
        return 0;
    }

    @Override
    public Object get() {
        return getValue();
    }

    public SuppliedValue getValue() {
        return InstanceHolder.instance;
    }
}
