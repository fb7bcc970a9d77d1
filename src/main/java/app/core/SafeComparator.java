/*
 * Runs a comparator, and if the comparison throws, logs a message with the comparator's class and
 * treats the two objects as equal by returning 0.
 */
package app.core;

import java.util.Comparator;

public class SafeComparator {

    public static int compareSafely(Comparator delegate, Object a, Object b) {
        try {
            return delegate.compare(a, b);
        } catch (Exception e) {
            // A null delegate throws NullPointerException at the compare call, which is caught
            // above. This guard then skips logging, so compareSafely(null, a, b) returns 0
            // silently.
            if (delegate != null) {
                // Decode the log message prefix
                short key = (short) (SeedState.getSeedIndex() ^ 0x56be);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index++;
                }
                DialogClickListener2.logEntry(new StringBuilder().append(new String(codes, 0, index)).append(delegate.getClass()).toString(), false);
            }
            // Returning 0 lets a sort continue past a failing comparison, with the pair kept as
            // equal.
            return 0;
        }
    }

}
