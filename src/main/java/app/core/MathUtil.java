/*
 * Returns the natural logarithm of a double divided by MathConstants.LN_2, through a keyed
 * dispatcher that returns null when the remainder matches no case.
 */
package app.core;

public class MathUtil {

    public static final double logBase(double n) {
        return (Double)dispatchStatic(46160, n);
    }

    public static Object dispatchStatic(int _dispatch_key, Object... args) {
        switch(_dispatch_key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                double value = (Double)args[0];
                // Math.log gives negative infinity for 0 and NaN for negative or NaN input, and
                // those results carry through the division.
                return Math.log(value) / MathConstants.LN_2;
            default:
                return null;
        }
    }
}
