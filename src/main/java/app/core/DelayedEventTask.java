/*
 * Runnable that waits a fixed number of milliseconds on its own thread, then posts a
 * JsFunctionTask2 for the given function and context to that function's QuickJS event queue. The
 * call itself therefore runs from that queue, not on the sleeping thread. A static helper copies
 * the elements of an array that are instances of a class into a caller's collection. Both entry
 * points forward to a dispatcher whose branch is the code modulo a divisor computed at run time.
 */
package app.core;

import com.quaneren.JSFunction;

import java.util.Collection;

public final class DelayedEventTask implements Runnable {
    public final long delayMillis;
    public final JSFunction function;
    public final ScriptContext2 callback;

    public DelayedEventTask(long wait, JSFunction jsFunction, ScriptContext2 ctx) {
        delayMillis = wait;
        function = jsFunction;
        callback = ctx;
    }

    @Override
    public final void run() {
        dispatchRun(307409);
    }

    private Object dispatchRun(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                final long delay = delayMillis;
                final JSFunction fn = function;
                final ScriptContext2 ctx = callback;
                try {
                    // Blocks the thread running this task for the full delay. An interrupt ends
                    // the wait early and its stack trace is printed, but the event is still
                    // posted.
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                fn.getQuickJS().postEventQueue(new JsFunctionTask2(fn, ctx));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Adds each element of array that is an instance of clazz to coll, in array order, and returns
     * that same collection. For example, [1, "a", 2] with Integer.class adds 1 and 2. Null
     * elements are never added, since isInstance(null) is false.
     */
    public static final Collection collectInstances(final Object[] array, final Collection coll, final Class clazz) {
        return (Collection) dispatchCollect(79131, array, coll, clazz);
    }

    public static Object dispatchCollect(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                final Object[] array = (Object[]) args[0];
                final Collection coll = (Collection) args[1];
                final Class clazz = (Class) args[2];
                int seed = OffsetSeeds.next();
                short key = (short) ~(seed ^ 0x5804);
                int seed2 = OffsetSeeds.next();
                short key2 = (short) ~(seed2 ^ 0x2d83);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + key2);
                    length++;
                }
                // Each of the three arguments is passed to NullChecks.checkParameter with a
                // message before the loop runs.
                NullChecks.checkParameter(array, new String(chars, 0, length));
                short key3 = (short) (RandomSeeds.nextInt3() ^ 0x1d57);
                int seed3 = RandomSeeds.nextInt3();
                NullChecks.checkParameter(coll, StringPool.decode("", key3, (short) (seed3 ^ 0x1328)));
                int seed4 = XorSeeds.next();
                int seed5 = XorSeeds.next();
                NullChecks.checkParameter(clazz,
                        StringStore.decode("", (short) (seed4 ^ 0xffff81d3), (short) (seed5 ^ 0xffffc9b4)));
                for (final Object element : array) {
                    if (clazz.isInstance(element)) {
                        coll.add(element);
                    }
                }
                return coll;
            }
            default:
                return null;
        }
    }

    public Object dispatch80(int code, Object... args) {
        return dispatchRun(code, args);
    }
}
