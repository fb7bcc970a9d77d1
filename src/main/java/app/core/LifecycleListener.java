/*
 * Adds stop, resume and pause controls to ColumnKey and redeclares its dispatch method.
 */
package app.core;

public interface LifecycleListener extends ColumnKey {

    void stop();

    void resume();

    void pause();

    @Override
    Object dispatch(int selector, Object... args);
}
