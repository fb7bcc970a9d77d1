/*
 * Holds a Connection2 weakly and pins a strongly held companion object in MAC, set once at
 * construction. A static helper gives the smallest of one double and an array of doubles.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakHandle extends WeakReference<Connection2> {
    public final Object MAC;
    /**
     * For example, min(3.0, 5.0, 1.5) gives 1.5, and an empty array returns d unchanged.
     */
    public static final double min(double d, double... ds) {
        return (
                (Double) computeMin(283544, d, ds)
        ).doubleValue();
    }
    public static Object computeMin(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {

            case 2: {
                    double min = (Double) a[0];
                    double[] rest = (double[]) a[1];
                    // The array must not be null, while an empty array is allowed.
                    Preconditions2.checkNotNull(rest, StringDecoder7.decodeString("", (short) (SaltKeys.get() ^ 0xffff9c8b)));
                    int other = rest.length;
                    int i2 = "".length();
                    while (i2 < other) {
                        double d0 = rest[i2];
                        // Math.min yields NaN once any value is NaN.
                        min = Math.min(min, d0);
                        i2++;
                    }
                    return min;
                }

            default:
                return null;
        }
    }

    public WeakHandle(Connection2 referent, Object value) {
    super(referent);
        this.MAC = value;
    }

   public Object value;
}
