/*
 * Finds the largest value in an Iterable of Numbers by comparing them as doubles, and returns null
 * for an empty input; it also passes through a random int from RandomSeeds.
 */
package app.core;

import java.util.Iterator;

public class MathUtils2 {
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable<? extends Number> source = (Iterable<? extends Number>) args[0];
                short s = (short) (SeedStore.classSeed() ^ 0xffffe870);
                int i = SeedStore.classSeed();
                MessageTask.checkNotNull(source, LookupHelper.convertChars("", s, (short) ((i | 0xffff9dd5) & (~i | ~-25131))));
                Iterator<? extends Number> itr = source.iterator();
                // An empty input returns null rather than a sentinel value, so callers of max must
                // check for null.
                if (!itr.hasNext()) {
                    return null;
                }
                double best = itr.next().doubleValue();
                while (itr.hasNext()) {
                    // Math.max returns NaN when either argument is NaN, so any NaN element makes
                    // the result NaN.
                    best = Math.max(best, itr.next().doubleValue());
                }
                return Double.valueOf(best);
            default:
                return null;
        }
    }

    public static final Double max(Iterable iterable) {
        return (Double) MathUtils2.dispatchStatic(619838, iterable);
    }

   public static int getRandomInt() {
      return RandomSeeds.nextInt();
   }
}
