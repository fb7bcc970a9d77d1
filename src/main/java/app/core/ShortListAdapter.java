package app.core;

import java.util.ArrayList;
import java.util.List;

/** The values of a short array as a list (Kotlin's toList on a ShortArray). */
public final class ShortListAdapter {
    private ShortListAdapter() {
    }

    public static List<Short> toList(short[] values) {
        List<Short> list = new ArrayList<>(values.length);
        for (short value : values) {
            list.add(value);
        }
        return list;
    }
}
