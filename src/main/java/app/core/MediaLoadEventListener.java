package app.core;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's CharSequence.windowed: the strings of size chars, step apart, the last ones shorter if partialWindows. */
public final class MediaLoadEventListener {
    private MediaLoadEventListener() {
    }

    public static List<String> buildSegments(CharSequence sequence, int size, int step, boolean partialWindows) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        }
        int length = sequence.length();
        List<String> result = new ArrayList<>(length / step + (length % step == 0 ? 0 : 1));
        for (int index = 0; index < length; index += step) {
            int end = index + size;
            if (end > length) {
                if (!partialWindows) {
                    break;
                }
                end = length;
            }
            result.add(sequence.subSequence(index, end).toString());
        }
        return result;
    }
}
