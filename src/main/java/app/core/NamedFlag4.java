/*
 * Holds a mutable name and flag pair, and provides a static search over a double array. The
 * dispatcher's search returns the single element a predicate accepts, and null when none or more
 * than one match.
 */
package app.core;

public class NamedFlag4 {

    public String name;
    public boolean flag;

    public NamedFlag4(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public static final Double findFirstDouble(final double[] values, final KeyExtractor predicate) {
        return (Double) dispatchStatic(487958, values, predicate);
    }

    public static Object dispatchStatic(int id, final Object... args) {
        // Any id not landing on case 2 falls out of the switch and returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                final double[] values = (double[]) args[0];
                final KeyExtractor predicate = (KeyExtractor) args[1];
                
                // Both arguments are null-checked first, each with a label decoded from a key
                // mixed from RandomSeeds.nextInt3().
                NullChecks.checkParameter(values, ResourceStrings.decodeText(";reen8", (short) (RandomSeeds.nextInt3() ^ 0x396d)));
                int seed = RandomSeeds.nextInt3();
                int seed2 = RandomSeeds.nextInt3();
                NullChecks.checkParameter(predicate, IntRangeIterator.decode("", (short) ((seed | 0x7b38) & (~seed | ~31544)), (short) (~5447 & seed2 | ~seed2 & 0x1547)));
                Double single = null;
                boolean found = false;
                // For {1.0, 2.5, 3.0} and a predicate true above 2.0, two matches occur, so the
                // result is null; with only 2.5 above it the result is 2.5.
                for (double value : values) {
                    if ((boolean) predicate.extractKey(value)) {
                        if (found) {
                            return null;
                        }
                        single = value;
                        found = true;
                    }
                }
                if (found) {
                    return single;
                }
        }
        return null;
    }
}
