/*
 * Implements ValueSetter through a selector switch. In the handled case, set casts its first
 * argument to Writer2 and its second to FieldDescriptor, then calls write. The static nextDown
 * returns the largest double strictly below its argument.
 */
package app.core;

public class NextDownOperator implements ValueSetter {

    public final Writer2 field;

    public NextDownOperator(Writer2 field) {
        this.field = field;
    }

    public Object dispatch(int n, Object... p) {
        return _call(n, p);
    }

    private Object _call(int cmd, Object... args) {
        Object ret = null;
        switch (cmd % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886:
                ((Writer2) args[0]).write((FieldDescriptor) args[1]);
                break;
        }
        return ret;
    }

    @Override
    public void set(Writer2 obj, Object value) {
        // The value passed to set becomes the FieldDescriptor given to write in the matching case.
        _call(249864, obj, value);
    }

    public static final double nextDown(double x) {
        // The double is boxed on the way in and unboxed from the returned Double.
        return (Double) _mathDispatch(389048, new Object[] {
            x
        });
    }

    public static Object _mathDispatch(int sel, Object... args) {
        Object ret = null;
        switch (sel % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                ret = null;
                break;
            }
            case 2: {
                double v = ((Double) args[0]).doubleValue();
                // Stepping toward negative infinity: 1.0 gives 1.0 minus 2^-53, about
                // 0.9999999999999999; Double.MIN_VALUE gives 0.0; NaN stays NaN.
                ret = Double.valueOf(Math.nextAfter(v, Double.NEGATIVE_INFINITY));
                break;
            }
        }
        return ret;
    }
}
