/*
 * Null-check helpers, plus a HandlerReceiver that stores a Drainable passed through
 * setExceptionHandler. requireNonNull routes through dispatchStatic. checkNotNull and
 * checkArgument test the value directly, throw NullPointerException with the message on null, and
 * otherwise return it.
 */
package app.core;

public final class Preconditions2 implements HandlerReceiver {

    /**
     * Written only by the handleCall branch reached from setExceptionHandler. A null handler is
     * stored as null.
     */
    public Drainable listener;

    private Object handleCall(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163:
                // The handler must be a Drainable or null, or a ClassCastException is thrown.
                listener = (Drainable) args[0];
                return null;
            default:
                return null;
        }
    }

    public static <T> T requireNonNull(T obj, String message) {
        // The cast is unchecked. If dispatchStatic falls to its default branch, the caller gets
        // null instead of obj.
        return (T) dispatchStatic(507740, obj, message);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Object obj = args[0];
                    String message = (String) args[1];
                    if (obj == null) {
                        throw new NullPointerException(message);
                    }
                    return obj;
                }
            default:
                return null;
        }
    }

    /**
     Sets the exception handler.

     @param exceptionHandler the exception handler to set
     */
    @Override
    public void setExceptionHandler(Object exceptionHandler) throws Exception {
        handleCall(560059, exceptionHandler);
    }

    @Override
    public Object dispatch2(int id, Object... args) {
        return handleCall(id, args);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * This rejects only null, exactly like checkNotNull; the value itself is not inspected.
     */
    public static <T> T checkArgument(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
