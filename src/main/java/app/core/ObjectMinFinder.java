/*
 * Finds the smallest of an initial value and an array of others under a comparator, and forwards
 * error logging to LogWriter at level 2. Both public methods pass through the keyed invokeStatic
 * switch.
 */
package app.core;

import java.util.Comparator;

public class ObjectMinFinder {
    public static final Object minOf(Object initial, Object[] others, Comparator comparator) {
        return invokeStatic(547303, initial, others, comparator);
    }

    public static Object invokeStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 1: {
                // The scan starts from the initial value, so an empty array returns it unchanged.
                result = args[0];
                Object[] others = (Object[]) args[1];
                Comparator comparator = (Comparator) args[2];
                for (Object candidate : others) {
                    // The result is replaced only when it compares strictly greater, so among
                    // equal candidates the earliest is kept. For example, with initial 3 and
                    // others [5, 1, 1], the result becomes the first 1.
                    if (comparator.compare(result, candidate) > 0) {
                        result = candidate;
                    }
                }
                break;
            }
            case 2:
                result = LogWriter.log(2, (String) args[0], (String) args[1], (Throwable) args[2], (Object[]) args[3]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static int logError(String tag, String message, Throwable error, Object... formatArgs) {
        return (Integer) invokeStatic(395642, tag, message, error, formatArgs);
    }
}
