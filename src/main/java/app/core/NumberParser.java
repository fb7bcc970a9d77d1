/*
 * Groups numeric helpers behind a switch dispatcher keyed by an integer code modulo a divisor
 * derived from RandomSeeds.seed(). One branch parses a decimal int from a string, and the other
 * averages an int array as a double. The public wrappers pass a fixed code and unbox the result.
 */
package app.core;

public class NumberParser {
    public static Object dispatch(int i, Object... objArr) throws Exception {
        Number valueOf;
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                String input = (String) objArr[0];
                int parsed;
                try {
                    parsed = Integer.valueOf(input);
                } catch (Exception e) {
                    // Any parse failure is rethrown as a bare checked Exception with no message or
                    // cause, including null, non-numeric or out-of-range input.
                    throw new Exception();
                }
                valueOf = parsed;
                break;
            }
            case 3: {
                int[] r2 = (int[]) objArr[0];
                int seed = MaskSeeds.seed();
                NullChecks.checkNotNull(r2, CipherUtils.decrypt("", (short) (~19981 & seed | ~seed & 0x4e0d)));
                int length = r2.length;
                double j = 0.0d;
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    // Summing into a double avoids int overflow. For example, {1, 2, 4} sums to
                    // 7.0 over 3 elements, about 2.333.
                    j += (double) r2[i3];
                    i2++;
                }
                // An empty array leaves i2 at zero and yields NaN.
                valueOf = i2 == 0 ? Double.NaN : j / i2;
                break;
            }
            default:
                return null;
        }
        return valueOf;
    }

    public static final double average(int[] $this$average) throws Exception {
        return (Double) dispatch(356079, new Object[]{$this$average});
    }

    public static int parseInt(String text) throws Exception {
        return (Integer) dispatch(164852, text);
    }

   public static Long parseLong(String text, int value) {
      return Long.valueOf((long) 0);
   }
}
