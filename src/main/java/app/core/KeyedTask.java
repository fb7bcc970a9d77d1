/*
 * Wraps a single Long so that running this Callable passes it to the manager's loadTaskInfo and
 * returns that result. Static helpers return a map entry's key and the smaller of two floats. All
 * paths go through tag-switched dispatchers.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;

/** A Callable that hands its Long argument to the manager. */
public final class KeyedTask implements Callable {

    public final DownloadManager manager;
    public final Long argument;

    public KeyedTask(DownloadManager manager, Long argument) {
        this.manager = manager;
        this.argument = argument;
    }

    private Object dispatchCall(int tag, Object... args) throws Exception {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Exceptions from loadTaskInfo propagate out of call unchanged.
                return manager.loadTaskInfo(argument);
            default:
                return null;
        }
    }

    @Override
    public final Object call() throws Exception {
        return dispatchCall(561007);

    }

    public static final Object keyOf(Map.Entry it) {
        return dispatchStatic(204416, it);
    }

    public static Object dispatchStatic(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return (((Map.Entry) args[0]).getKey());
            case 3:
                float a = (float) args[0];
                float b = (float) args[1];
                // the smaller value, or a when the two do not compare
                return (!(a > b) ? a : b);
            default:
                return null;
        }
    }

    public static float min(float a, float b) {
        return (float) dispatchStatic(415425, a, b);
    }

    public Object invoke(int methodId, Object... args) throws Exception {
        return dispatchCall(methodId, args);
    }
}
