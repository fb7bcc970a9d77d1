/*
 * Wraps a TaskExecutor so that running the task passes it to TaskExecutor.unload, and also hosts
 * static helpers reached through a numeric dispatcher. One branch unboxes a Double array into a
 * new double array, and another hands a Long to RouteHelper.toEncodedValue with
 * ObjectSource.DEFAULT.
 */
package app.core;

/**
 * Runnable that unloads the held TaskExecutor when run.
 */
public class DisposeTask2 implements Runnable {
    public final TaskExecutor worker;

    public DisposeTask2(TaskExecutor worker2) {
        this.worker = worker2;
    }

    // Reduces the operation code and runs the matching static branch.
    public static Object dispatchStatic(int code2, Object... params) {
        Object result;
        // The branch depends on the remainder of the code against a modulus built from
        // RandomSeeds.nextInt3(), so each wrapper's fixed code selects its branch only through
        // that remainder.
        switch (code2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Double[] boxed = (Double[]) params[0];
                    int seed = SeedState.getSeedIndex();
                    int seed2 = SeedState.getSeedIndex();
                    MessageTask.checkNotNull(boxed,
                            TextUnmasker.unmask("\u0019PCCL\u0016", (short) ((seed | 0x36b7) & (~seed | ~14007)),
                            (short) (~30486 & seed2 | ~seed2 & 0x7716)));
                    int length = boxed.length;
                    double[] values = new double[length];
                    result = values;
                    for (int i = 0; i < length; i++) {
                        // Auto-unboxing each element means a null entry throws
                        // NullPointerException partway through; the array is sized to the input,
                        // so an empty input yields an empty array.
                        values[i] = boxed[i];
                    }
                    break;
                }
            case 3:
                result = RouteHelper.toEncodedValue((Long) params[0], ObjectSource.DEFAULT);
                break;
            default:
                return null;
        }
        return result;
    }

    public static final double[] toPrimitiveArray(Double[] values) {
        return (double[]) dispatchStatic(237386, new Object[]{values});
    }

    public static final long normalizeLong(long value) {
        return (Long) dispatchStatic(454989, value);
    }

    private Object dispatchInstance(int code, Object... params) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                TaskExecutor.unload(this.worker);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Running the task goes through the instance dispatcher, whose only non-default branch
        // unloads the held worker.
        this.dispatchInstance(399725);
    }

    public Object dispatch(int code, Object... params) {
        return this.dispatchInstance(code, params);
    }
}
