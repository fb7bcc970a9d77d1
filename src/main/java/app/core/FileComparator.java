/*
 * Orders File objects through one shared comparator instance. Each compare call passes a fixed id
 * to compareDispatch, which reduces it modulo a value derived from DispatchSeed and, on the
 * matching case, hands both arguments to FileOrder.compare.
 */
package app.core;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    public static final FileComparator INSTANCE = new FileComparator();

    private Object compareDispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.getSeed())) {
            case 605:
                {
                    // Both arguments are cast to File, so a non-File argument fails with
                    // ClassCastException here.
                    Object first = (Object) args[0];
                    Object second = (Object) args[1];
                    return FileOrder.compare((File) first, (File) second);
                }
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        return (Integer) compareDispatch(646817, first, second);
    }

    public Object dispatch(int id, Object... args) {
        return compareDispatch(id, args);
    }
}
