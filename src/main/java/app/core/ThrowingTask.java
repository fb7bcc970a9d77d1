/*
 * A task whose run may throw checked exceptions; dispatch returns null by default.
 */
package app.core;

public interface ThrowingTask extends Dispatch80 {
    void run() throws Exception;

    default Object dispatch(int i, Object... objArr) {
        return null;
    }

}
