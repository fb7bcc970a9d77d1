/*
 * Extends ConnectionListener with a no-argument execute operation.
 */
package app.core;

public interface Invocable3 extends ConnectionListener {
    @Override
    Object invoke(int seed, Object... args);

    void execute();
}
