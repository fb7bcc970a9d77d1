/*
 * A Runnable whose run logs an entry with a rebuilt message when Tracker2's mode equals
 * Mode.DEFAULT. It also has a static helper that returns the IEEE remainder of two doubles. Both
 * are routed through integer-keyed dispatchers.
 */
package app.core;

public class StateCheckTask implements Runnable {
    // the method id, reduced by a runtime key, selects the case to run
    private Object dispatch(int id, Object... args) {
        switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4085:
            if(Tracker2.instance.mode.equals(Mode.DEFAULT)) {
                int seed = IntSource.nextInt();
                // The key is the seed combined with a constant by bitwise equivalence, and false
                // is passed as the second argument of the log call.
                DialogClickListener2.logEntry(StringDecoderB.decodeString("", (short)(~-31539 & seed | ~seed & ~0x7b32)), false);
            }

            return null;
        default:
            return null;
        }
    }

    public static final double ieeeRemainder(double dividend, double divisor) {
        return (Double)dispatchRemainder(250574, new Object[]{Double.valueOf(dividend), Double.valueOf(divisor)});
    }

    public static Object dispatchRemainder(int id, Object... args) {
        switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2:
            // IEEEremainder rounds the quotient to the nearest integer, ties to even. For example,
            // 5 and 3 give 5 − 2 × 3 = −1, not 2.
            return Math.IEEEremainder((Double)args[0], (Double)args[1]);
        default:
            return null;
        }
    }

    @Override
    public void run() {
        this.dispatch(122777);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
