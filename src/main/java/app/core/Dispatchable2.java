/*
 * perform delegates to execute; dispatch reaches members by numeric index.
 */
package app.core;

public interface Dispatchable2 {
    default void perform() {
        execute();
    }

    Object dispatch(int pass, Object... args);

   void execute();
}
