/*
 * Randomly permutes a byte array in place, although the public method is named reverse. It walks
 * from the last index down to 1, swapping each position with one picked by RandomSource among
 * positions 0 through that index. The null checks run before the array is touched.
 */
package app.core;

public class ByteReverser {

    // Opcodes are reduced modulo a runtime key before a handler is chosen
    public static Object dispatchShuffle(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                byte[] data = (byte[]) args[0];
                int seed1 = ShuffleKeys.next();
                int seed2 = ShuffleKeys.next();
                Intrinsics.checkNotNullParameter(data,
                        AppLogger.formatText("", (short) (seed1 ^ -10118), (short) (seed2 ^ -21180)));
                RandomSource rnd = (RandomSource) RandomSource.instance;
                int seed3 = BufferKeys.next();
                short key1 = (short) (seed3 ^ -21648);
                int seed4 = BufferKeys.next();
                short key2 = (short) (seed4 ^ -6578);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (key1 + index) - key2);
                    index++;
                }
                Intrinsics.checkNotNullParameter(data, new String(codes, 0, index));
                int seed5 = SeedGenerator.getSeed();
                Intrinsics.checkNotNullParameter(rnd, TextCipher.decode("", (short) (seed5 ^ 17912)));
                // Swaps each element, from the last index down, with a randomly picked earlier one
                int n = ArrayIndexes.lastIndex(data);
                while (n > 0) {
                    // The bound n + 1 lets position n also swap with itself; for three bytes, n
                    // takes 2, then 1, so index 0 changes only through these swaps.
                    int i = rnd.pick(n + 1);
                    byte tmp = data[n];
                    data[n] = data[i];
                    data[i] = tmp;
                    n--;
                }
                // The array is permuted in place and nothing is returned.
                return null;
            }
            default:
                return null;
        }
    }

    public static final void reverse(byte[] data) {
        // Shuffles the array in place using RandomSource
        dispatchShuffle(79129, new Object[]{data});
    }
}
