/*
 * Contract for objects that take id-keyed dispatch calls and can execute.
 */
package app.core;

public interface Dispatchable3 {
    Object dispatch(int t, Object... o);

    void execute();
}
