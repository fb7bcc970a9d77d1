/*
 * Clamps a long into a range held by a ValueBox. A Bounds range is delegated to
 * OrderingComparator.clamp, with the value boxed as a Long. Any other non-empty range is clamped
 * by comparing x with its lower and upper ends. An empty range raises IllegalArgumentException.
 */
package app.core;

public class RangeUtils2 {

	public static final long clamp(long x, ValueBox range) {
        int seed = RandomSeeds.nextInt3();
        Preconditions2.checkNotNull(range, CipherUtils.decryptString("", (short) ((seed | 0x2657) & (~seed | ~9815))));
        if (range instanceof Bounds)
            return ((Number) OrderingComparator.clamp((Comparable) Long.valueOf(x), (Bounds) range)).longValue();
        // Example: with lower 10 and upper 20, x = 5 becomes 10, x = 25 becomes 20, and x = 15 is
        // returned unchanged; the lower end is tested first.
        if (!range.isEmpty()) {
            if (x < ((Number )range.getLower()).longValue())
                x = ((Number) range.getLower()).longValue();
            else if (x > ((Number) range.getUpper()).longValue())
                x = ((Number) range.getUpper()).longValue();
        } else {
            StringBuilder builder = new StringBuilder();
            int sourceSeed = RandomSource.nextInt2();
            short base = (short) (~-24160 & sourceSeed | ~sourceSeed & ~0x5e5f);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[pos % keys.length];
                int shift = (base & pos) + (base | pos);
                codes[pos] = codec.encode(value - ((key | shift) & (~key | ~shift)));
                // Increments pos with a carry loop.
                int one = 1;
                while (one != 0) {
                    int sum = pos ^ one;
                    one = (pos & one) << 1;
                    pos = sum;
                }
            }
            // The message is the string built by the loop, then the range's string form, then a
            // period.
            throw new IllegalArgumentException(builder.append(new String(codes, 0, pos)).append(range).append('.').toString());
        }
        return x;
    }

}
