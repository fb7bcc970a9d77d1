/*
 * Holds small helpers routed through one static dispatch method, which picks a branch from the
 * remainder of an integer code divided by a value derived from RandomSeeds.seed(); a remainder
 * with no matching case returns null. One branch null-checks a message supplier and, when
 * DebugFlags.enabled is set and the condition is false, throws an AssertionError carrying the
 * supplier's value. The other branch null-checks a double array and returns its last index. The
 * public wrappers pass a fixed code and unpack the result, while lastIndex computes the same index
 * directly.
 */
package app.core;

public class CheckUtil {
    public static Object dispatch(int i, Object... objArr) {
        Integer valueOf = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                boolean z = (Boolean) objArr[0];
                ValueSupplier msg = (ValueSupplier) objArr[1];
                // decodes the parameter name for the null check
                int seed = MaskSeeds.seed();
                // The and-not/or-not mix of seed and constant is a bitwise XOR of the two, giving
                // the per-character key.
                short key = (short) (~17729 & seed | ~seed & 0x4541);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each character's code is shifted down by its position XORed with the key
                    // before being turned back into a character.
                    codes[n] = codec.fromCode(codec.toCode(ch) - (n ^ key));
                    n++;
                }
                NullChecks.checkNotNull(msg, new String(codes, 0, n));
                // The supplier is evaluated only on failure, so the message costs nothing when the
                // condition holds or debug checks are off.
                if (DebugFlags.enabled && !z) {
                    Object obj = msg.get();
                    throw new AssertionError(obj);
                }
                break;
            }
            case 3: {
                double[] array = (double[]) objArr[0];
                // decodes the parameter name for the null check
                short key = (short) (OffsetSeeds.seed() ^ 0xffffdea4);
                int seed = OffsetSeeds.seed();
                short step = (short) (~-309 & seed | ~seed & ~0x134);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.table;
                    short mask = table[n % table.length];
                    int salt = key + key + n * step;
                    codes[n] = codec.fromCode((mask ^ salt) + code);
                    n++;
                }
                NullChecks.checkNotNull(array, new String(codes, 0, n));
                // An empty array yields -1, the usual last-index convention for no elements.
                valueOf = array.length - 1;
                break;
            }
            default:
                return null;
        }
        return valueOf;
    }

    public static final void check(boolean value, ValueSupplier msg) {
        dispatch(639620, value, msg);
    }

    public static final int lengthOf(double[] $this$length) {
        return (Integer) dispatch(441801, new Object[]{$this$length});
    }

   /**
    * Computes the same index without the dispatch step; a null array fails here with a plain
    * NullPointerException instead of going through NullChecks.
    */
   public static int lastIndex(double[] array) {
      return array.length - 1;
   }
}
