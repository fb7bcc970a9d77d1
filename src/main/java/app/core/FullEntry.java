package app.core;

import java.util.ArrayList;
import java.util.List;

/** The floats of an array as a list. */
public final class FullEntry {

    private FullEntry() {
    }

    public static List<Float> floatsToList(float[] values) {
        List<Float> list = new ArrayList<>(values.length);
        for (float value : values) {
            list.add(value);
        }
        return list;
    }
}
