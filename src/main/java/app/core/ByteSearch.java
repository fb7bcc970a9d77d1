/*
 * Holds two static helpers: a set copy that leaves out the first element equal to a given one, and
 * a multi-pattern scan over bytes loaded through MapValues.loadBytes that returns the index of the
 * first pattern found.
 */
package app.core;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ByteSearch {

    public static final Set withoutElement(Set set, Object element){
        String s = "";
        Objects.requireNonNull(set, s);
        Objects.requireNonNull(set, s);
        // The LinkedHashSet keeps the input's order, and matched stops removal after the first
        // element equal under EventHandler2.safeEquals.
        LinkedHashSet result = new LinkedHashSet(EventLoop.capacityFor(set.size()));
        boolean matched = false;
        for (Object v: set) {
            boolean skip =  false;
            if (!matched && EventHandler2.safeEquals(v, element)) {
                matched = true;
                skip = true;
            }
            if (!skip) result.add(v);
        }
        return result;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return withoutElement((Set) args[0], args[1]);
            default:
                return null;
        }
    }

    public static int indexOfPattern(long startOffset, ByteArrayKey[] patterns,
                                     int[][] borders, long length) {
        int[] p = new int[patterns.length];
        // result when no pattern is found or the bytes cannot be read
        int notFound = NumberKeys.key() ^ (0x12632a90 ^ 0xe7bea4ad);

        byte[] bytes;
        try {
            bytes = MapValues.loadBytes(
                    startOffset,
                    (int) length);
        } catch (IOException e) {
            return notFound;
        }

        // Runs one border-table matcher per pattern side by side. p[i] counts the leading bytes of
        // pattern i matched so far, and every pattern must be non-empty.
        for (byte b: bytes) {
            for (int i = 0; i < patterns.length; ++i) {
                if (b == patterns[i].bytes[p[i]]) {
                    if (++p[i] == patterns[i].bytes.length) {
                        return i;
                    }
                }
                else if (p[i] != 0) {
                    // On a mismatch p[i] falls back to the border value, and --i retries the same
                    // byte on the same pattern. Example: ABAB with borders 0,0,1,2 at p=3 on byte
                    // C drops to 1, then to 0, then moves on.
                    p[i] = borders[i][p[i] - 1]; --i;
                }
            }
        }
        return notFound;
    }
}
