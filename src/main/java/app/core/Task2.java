/*
 * Task contract whose run produces a result of type T. Its dispatch-style default methods all
 * return null unless an implementation overrides them.
 */
package app.core;

public interface Task2<T> extends Dispatch80 {
    default Object dispatch(int code, Object... args) {
        return null;
    }

    T run();


    default Object dispatchCall(int id, Object... args) {
        return null;
    }

    default Object precompute(int id, Object... args) {
        return null;
    }

    default Object 乎π亭(int id, Object... args) {
        return null;
    }
}
