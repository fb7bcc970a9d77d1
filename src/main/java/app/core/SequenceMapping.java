package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Maps the lines of a text (or the items of an Iterable) through a SegmentTransform (StringCodec).
public final class SequenceMapping {

    private SequenceMapping() {
    }

    public static List<String> map(Object source, SegmentTransform transform) {
        Iterable<?> items = source instanceof Iterable
                ? (Iterable<?>) source
                : Arrays.asList(String.valueOf(source).split("\r\n|\n|\r", -1));
        List<String> result = new ArrayList<>();
        for (Object item : items) {
            result.add(transform.apply(String.valueOf(item)));
        }
        return result;
    }
}
