/*
 * Contract for objects invoked by integer id. run, deliver and dispatch default to doing nothing,
 * and dispatch returns null.
 */
package app.core;

public interface Executor2 {
    Object invoke(int n, Object... args);

    void execute(long p1);

   default void run(long value) {
   }

   default void deliver(Long longValue) {
   }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
