/*
 * Adapts an AppComponent and a RowMapper into a Transformer2. process hands the given Observable6
 * to the instance dispatcher, whose single case wraps it with both stored values in a new
 * StatementQuery. A static dispatcher computes a floor modulo for modulo.
 */
package app.core;

public class IterableSource3<E> implements Transformer2 {
    public final AppComponent component;
    public final RowMapper<E> iterable;

    public IterableSource3(AppComponent appComponent, RowMapper<E> iterable) {
        this.component = appComponent;
        this.iterable = iterable;
    }

    /**
     * The divisor must be non-zero, because the long remainder throws ArithmeticException on zero.
     */
    public static final int modulo(long dividend, int divisor) {
        return (Integer) IterableSource3.dispatchStatic(46160, dividend, divisor);
    }

    private Object dispatch(int n, Object ... objectArray) {
        // The code is reduced modulo a value mixed from a constant and RandomSeeds.nextInt3(), and
        // any code that misses the case yields null.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6119:
                Observable6 observable6 = (Observable6)objectArray[0];
                return new StatementQuery<E>(this.component, observable6, this.iterable);
        }
        return null;
    }

    public static Object dispatchStatic(int n, Object ... p) {
        long l;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Floor modulo: the result takes the sign of the divisor.
                l = (Long)p[0];
                long l2 = ((Integer)p[1]).intValue();
                long l3 = l % l2;
                // l4 is l2 XOR l3, and l6 is negative only when l3 is non-zero. So l7 is -1 only
                // when the signs differ, and then the divisor is added once. Example: -7 and 3
                // give l3 = -1 and l7 = -1, so the result is -1 + 3 = 2.
                long l4 = ~l2 & l3 | ~l3 & l2;
                long l5 = l3;
                long l6 = - l5 | l5;
                long l7 = l4 + l6 - (l4 | l6) >> 63;
                return (int)(l3 + (l2 + l7 - (l2 | l7)));
        }
        return null;
    }

    @Override
    public Object process(Observable6 observable6) {
        return this.dispatch(151187, observable6);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
