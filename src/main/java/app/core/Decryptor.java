/*
 * Declares a loader that reads an encrypted input stream, plus a task-id dispatch hook.
 */
package app.core;

import java.io.InputStream;

public interface Decryptor {
    void load(InputStream encrypted) throws Exception;

    Object dispatch(int _taskId, Object... _args);
}
