/*
 * Declares a callback contract that extends Dispatch80 and requires only setListener; every
 * default dispatch-style method returns null and decodeString returns its input unchanged, so an
 * implementer overrides just the routes it handles.
 */
package app.core;

public interface DispatchCallback extends Dispatch80 {
    default Object dispatch(int selector, Object... args) {
        return null;
    }


    void setListener(PropertyMap listener);

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    default Object dispatchAny(int id, Object... args) {
        return null;
    }

    default Object dispatchByToken(int id, Object... args) {
        return null;
    }

    default Object dispatchVarargs(int id, Object... args) {
        return null;
    }

    default Object invokeOp(int id, Object... args) {
        return null;
    }

    default Object 乎π亭(int id, Object... args) {
        return null;
    }
}
