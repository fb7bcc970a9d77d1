/*
 * Runs as a Task2 that asks the bridge's native implementation for an exception, waiting up to the
 * timeout fixed at construction. Its static dispatcher also serves two helpers: toList boxes a
 * short array into a list, and withTimeout applies a mixed timeout to a ResourceRef.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ExceptionTask implements Task2 {
    public final JsEngineBridge bridge;
    public final long timeout;

    public ExceptionTask(JsEngineBridge bridge, long timeout) {
        this.bridge = bridge;
        this.timeout = timeout;
    }

    public static ResourceRef withTimeout(ResourceRef ref, long timeout) {
        return (ResourceRef) dispatchStatic(79130, ref, timeout);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                short[] arraySeqObject = (short[]) args[0];
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(arraySeqObject, BooleanSingleWrapper.decryptString(
                        "", (short) ((seed | 0xffff952b) & (~seed | ~-27349))));
                // The list is presized to the array length and keeps array order, one boxed Short
                // per element; an empty array yields an empty list.
                List classes = new ArrayList(arraySeqObject.length);
                for (short obj1 : arraySeqObject) {
                    classes.add(obj1);
                }


                return classes;
            case 2:

                // The timeout passes through DoubleMixer.mix before ResourceRef applies it.
                return ((ResourceRef) args[0]).applyTimeout(DoubleMixer.mix((Long) args[1]));

        }
        return null;
    }

    private Object dispatchRun(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084:
                // Both run and dispatch reach this through dispatchRun, so each result comes from
                // _getException with the stored timeout.
                return bridge.nativeImpl._getException(timeout);
        }
        return null;
    }

    public static final List toList(short[] names) {
        return (List) dispatchStatic(428613, new Object[]{names});
    }

    @Override
    public final Object run() {
        return (Object) dispatchRun(426100);
    }

    @Override
    public Object dispatch(int op, Object... args) {

        return dispatchRun(op, args);
    }
}
