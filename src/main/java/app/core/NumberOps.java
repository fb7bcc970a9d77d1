/*
 * Offers two numeric helpers: a bitwise right rotation of a long, and a search for the first index
 * in a float array whose value a predicate accepts. Both go through one static dispatcher that
 * reduces a fixed code modulo a runtime value and runs the matching case. Results come back boxed
 * and are unboxed by the public methods, and a code matching no case yields null.
 */
package app.core;

public final class NumberOps {
    /**
     * Bits shifted out on the right come back in on the left. Only the low six bits of the
     * distance count, so 65 acts as 1 and a negative distance rotates left; value 1 with distance
     * 1 gives Long.MIN_VALUE.
     */
    public static final long rotateRight(long value, int distance) {
        return (Long) dispatchNumbers(593462, value, distance);
    }

    /**
     * Returns -1 when no element is accepted, including for an empty array.
     */
    public static final int indexOfMatch(float[] floats, KeyExtractor predicate) {
        return (Integer) dispatchNumbers(197823, floats, predicate);
    }

    // Operation codes are reduced modulo a runtime key before a case is chosen.
    public static Object dispatchNumbers(int i, Object... objArr) {
        Number number;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                number = Boxes.box(Long.rotateRight((Long) objArr[0], (Integer) objArr[1]));
                break;
            case 3: {
                float[] floats = (float[]) objArr[0];
                KeyExtractor predicate = (KeyExtractor) objArr[1];
                int seed = RandomSeeds.nextInt3();
                short key = (short) (seed ^ 0x5455);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    codePoints[count] = codec.decodeStep(code - (key + key + count));
                    count++;
                }
                // Both arguments are checked for null before the search, the array first and then
                // the predicate.
                NullChecks.checkParameter(floats, new String(codePoints, 0, count));
                int saltSeed = SaltSeed.value();
                short saltKey = (short) (saltSeed ^ ~0x3576);
                int[] saltCodePoints = new int["".length()];
                StringCharReader saltReader = new StringCharReader("");
                int saltCount = 0;
                while (saltReader.hasNext()) {
                    int c = saltReader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    saltCodePoints[saltCount] = codec.decodeStep(saltKey + saltCount + code);
                    saltCount++;
                }
                NullChecks.checkParameter(predicate, new String(saltCodePoints, 0, saltCount));
                int index = 0;
                int found = -1;
                for (float test : floats) {
                    // The predicate's result is cast to Boolean, so extractKey must return a
                    // Boolean for each element.
                    if ((Boolean) predicate.extractKey(test)) {
                        // The search stops at the first match, so for 1.0, 3.0, 3.0 with a
                        // predicate accepting 3.0 the result is 1.
                        found = index;
                        break;
                    }
                    index++;
                }
                number = found;
                break;
            }
            default:
                return null;
        }
        return number;
    }
}
