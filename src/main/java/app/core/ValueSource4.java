/*
 * Contract for looking up values by string key, describing the source and dispatching selector
 * codes.
 */
package app.core;

@SuppressWarnings("All")
public interface ValueSource4<T> {
    T lookup(String key);

    Object dispatch(int code, Object... args);
    String describe();
}
