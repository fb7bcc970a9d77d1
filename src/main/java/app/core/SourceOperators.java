package app.core;

import java.util.ArrayList;
import java.util.List;

/** Operations over a Source (a range of unsigned ints). */
public final class SourceOperators {

    private SourceOperators() {
    }

    /** The first count values of the range, in order (fewer when the range is shorter). */
    public static List<Integer> take(Source source, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        List<Integer> values = new ArrayList<>(count);
        if (source.isEmpty()) {
            return values;
        }
        int value = source.first;
        while (values.size() < count) {
            values.add(value);
            if (value == source.last) {
                break;
            }
            value++;
        }
        return values;
    }
}
