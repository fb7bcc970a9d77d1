/*
 * Declares attach and register for receivers of tagged values. Each of the four dispatch-style
 * default methods returns null, so an implementation answers no id unless it overrides one.
 */
package app.core;

public interface Receiver2<T> extends Dispatch80 {
    void attach(ErrorInfo errorInfo);

    void register(TaggedValue<T> taggedValue);

    default Object dispatchCall(int id, Object... args) {
        return null;
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }


    default Object invoke(int id, Object... args) {
        return null;
    }

    default Object 乎π亭(int id, Object... args) {
        return null;
    }
}
