/*
 * Counts how many array elements a KeyExtractor marks true, and gives the absolute distance
 * between a deadline and LocaleContextWrapper.timeSeed(). Both public methods pass their arguments
 * to dispatchStatic with a key. The remainder of that key selects the case, and a key that matches
 * no case yields null.
 */
package app.core;

/**
 * Utility class for predicates.
 */
public class PredicateUtil {

    /**
     * Counts the number of matching objects in the provided array, given the specified predicate.<br/>
     * Complexity: O(n)
     *
     * @param objArray an array of objects
     * @param p        a predicate
     * @return the number of elements for which the predicate is true.
     */
    public static final int countMatching(Object[] objArray, KeyExtractor p) {
        return (Integer) dispatchStatic(303326, objArray, p);
    }

    public static Object dispatchStatic(final int dY, Object... args) {
        switch (dY % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                final Object[] objArray = (java.lang.Object[]) ((Object[]) args[0]);
                final KeyExtractor p = (KeyExtractor) ((KeyExtractor) args[1]);
                {
                    short base = (short) (SeedGenerator.getSeed() ^ 10976);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        codePoints[length] = codec.fromValue(base + base + base + length + value);
                        length++;
                    }
                    // A null array fails here, before counting starts.
                    NullChecks.requireNonNull(objArray, new String(codePoints, 0, length));
                }
                {
                    int seed = IntSource.next();
                    short base = (short) (seed ^ -17254);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short key = KeyTable.VALUES[length % KeyTable.VALUES.length];
                        codePoints[length] = codec.fromValue((key ^ (base + base + length)) + value);
                        length++;
                    }
                    // A null predicate also fails before the loop, so both checks come ahead of
                    // any call to extractKey.
                    NullChecks.requireNonNull(p, new String(codePoints, 0, length));
                }
                int count = 0;
                int i = 0;
                int n = objArray.length;
                while (i < n) {
                    Object o = objArray[i];
                    // extractKey must return a Boolean, because the result is cast and unboxed. A
                    // non-Boolean result throws ClassCastException and null throws
                    // NullPointerException. For example, with elements a, b and c where only a and
                    // c map to true, count ends at 2. An empty array returns 0.
                    if ((Boolean) p.extractKey(o)) {
                        count += 1;
                    }
                    i += 1;
                }
                return new Integer(count);
            case 3:
                final long deadlineTimeNanos = (Long) args[0];
                {
                    long diff = LocaleContextWrapper.timeSeed() - deadlineTimeNanos;
                    // Math.abs makes the result the same whichever side of the deadline the time
                    // falls on: with deadline 100, a timeSeed of 130 or of 70 both give 30.
                    return new Long(Math.abs(diff));
                }
            default:
                return null;
        }
    }

    public static long absDiffFromNow(long deadlineTimeNanos) {
        return (Long) dispatchStatic(59349, deadlineTimeNanos);
    }
}
