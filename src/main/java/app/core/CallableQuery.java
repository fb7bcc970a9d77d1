/*
 * Holds a database handle, a collection of items and a class so that a lookup can run later as a
 * Callable. call() and dispatch() share one dispatcher, which reduces a code modulo a value mixed
 * with RandomSeeds.nextInt3() and picks a case; one case asks the database's delegate to run
 * findAllByKey over the items and type.
 */
package app.core;

import java.util.concurrent.Callable;

public class CallableQuery implements Callable {
    public final Iterable items;
    public final Class type;
    public final Database query;

    public CallableQuery(Database query, Iterable items, Class type) {
        this.query = query;
        this.items = items;
        this.type = type;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Float.valueOf(Math.nextUp(((Float) args[0]).floatValue()));
            default:
                return null;
        }
    }

    /**
     * Boxes the float, routes it through dispatchStatic and unboxes the Float that comes back; the
     * case there answers with Math.nextUp, the next float toward positive infinity.
     */
    public static final float nextUp(float f) {
        return ((Float) dispatchStatic(309920, Float.valueOf(f))).floatValue();
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return this.query.delegate.findAllByKey(this.items, this.type);
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        return dispatchInternal(336811, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
