package app.core;

import java.util.ArrayList;
import java.util.List;

/** List helpers of int arrays. */
public final class StyleableIds {
    private StyleableIds() {
    }

    // the first count values of the array, as a list
    public static List<Integer> buildAttrList(int[] values, int count) {
        List<Integer> list = new ArrayList<>(Math.min(count, values.length));
        for (int i = 0; i < count && i < values.length; i++) {
            list.add(values[i]);
        }
        return list;
    }
}
