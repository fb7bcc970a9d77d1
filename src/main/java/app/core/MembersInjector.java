package app.core;

/**
 * Injects members into the supplied {@code instance}.
 *
 */
public interface MembersInjector<T> {
    void injectMembers(T instance);

    Object dispatch(int code, Object... args);
}
