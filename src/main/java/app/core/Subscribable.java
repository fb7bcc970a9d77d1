/*
 * Declares active and closed queries, subscription with a Writer2 and a FieldDescriptor, and coded
 * dispatch; dispatchCall and invoke return null unless overridden.
 */
package app.core;

public interface Subscribable {
    boolean isActive();

    boolean isClosed();

    void subscribe(Writer2 writer2, FieldDescriptor fieldDescriptor);

    Object dispatch(int i, Object... objArr);

    default Object dispatchCall(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
