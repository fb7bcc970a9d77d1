/*
 * Reports whether a double array has any elements, after a null check on the array, by routing the
 * call through a shared dispatcher keyed by an integer.
 */
package app.core;

public class DoubleArrays {
    public static final boolean isNotEmpty(
            double[] receiver
    ) {
        return (boolean) dispatch(26377, receiver);
    }

    public static Object dispatch(int chainId, Object... receiver) {
        // The case is chosen by chainId modulo a value mixed from RandomSeeds, and any id that
        // matches no case returns null.
        switch (chainId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                double[] doubleArray = (double[]) receiver[0];

                // Decode the parameter name for the null check.
                int maskSeed = MaskKeys.get();
                short key = (short) (~-16418 & maskSeed | ~maskSeed & ~0x4021);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    decoded[length] = mapper.fromCode(mapper.toCode(ch) - (key + key + length));
                    length++;
                }
                // NullChecks throws when the array is null, naming the parameter with the decoded
                // text.
                NullChecks.checkParameter(doubleArray, new String(decoded, 0, length));

                // Returns true for any length above zero; for example, {1.5} gives true and an
                // empty array gives false.
                return !((doubleArray).length == 0);
            default:
                return null;
        }
    }
}
