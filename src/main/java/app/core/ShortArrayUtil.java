/*
 * Checks whether a short array contains a value. A null array is rejected through Preconditions2
 * with a message built at runtime, and the search itself is done by PeekOperator.indexOf.
 */
package app.core;

public final class ShortArrayUtil {

    public static final boolean contains(short[] array, short value) {
        // Unboxes a Boolean, so if the reduced index misses case 2, the null result throws
        // NullPointerException.
        return ((Boolean) handleStatic(580274, array, Short.valueOf(value))).booleanValue();
    }

    public static Object handleStatic(int index, Object... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] array = (short[]) args[0];
                short value = ((Short) args[1]).shortValue();
                int seed = SeedGenerator.getSeed();
                short base = (short) (seed ^ 0x22cd);
                int seed2 = SeedGenerator.getSeed();
                short step = (short) (seed2 ^ 0x77ba);
                // Builds the null-check message from its encoded form.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // Each position's key is count * step, XORed with base and added to the
                    // character's encoded step. For example, at position 2 the key is 2 * step.
                    int key = count * step;
                    codes[count] = codec.decodeStep((key ^ base) + encoded);
                    count++;
                }
                Preconditions2.checkNotNull(array, new String(codes, 0, count));
                // Any non-negative index counts as found, so a match at position 0 returns true.
                return Boolean.valueOf(PeekOperator.indexOf(array, value) >= 0);
            default:
                return null;
        }
    }
}
