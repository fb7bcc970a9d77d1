/*
 * Runs a lookup of key under keyClass on the given Database's delegate as a Callable, so the find
 * can be handed to an executor. The result is whatever findByKey returns. The class also carries a
 * static float cosine helper that goes through the same modulus-based switch.
 */
package app.core;

import java.util.concurrent.Callable;

public class FindByKeyTask implements Callable {
    public final Database composedOf;
    public final Class keyClass;
    public final Object key;

    public FindByKeyTask(Database b0, Class b1, Object b2) {
        this.composedOf = b0;
        this.keyClass = b1;
        this.key = b2;
    }

    private Object doFind(int var7ee, Object... var_faa) {
        switch (var7ee % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 517:
                // Reads both lookup inputs from the fields set at construction, so the call
                // ignores its argument array.
                return composedOf.delegate.findByKey(keyClass, key);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int var5d1d, Object... var_9) {
        switch (var5d1d % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2:
                // Computes in double precision with Math.cos and narrows the result back to float.
                // For example, cos(0f) gives 1.0f.
                return (float) Math.cos(((Float) var_9[0]).floatValue());
            default:
                return null;
        }
    }

    public static final float cos(float value) {
        return (Float) dispatchStatic(118694, value);
    }

    @Override
    public Object call() throws Exception {
        return (Object) doFind(462097);
    }

    public Object invoke(int op, Object... args) {
        return this.doFind(op, args);
    }
}
