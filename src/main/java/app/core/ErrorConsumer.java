/*
 * Receives a throwable for handling and exposes the shared dispatch entry.
 */
package app.core;

import androidx.annotation.NonNull;

public interface ErrorConsumer {

    /**
     * Consume the given error.
     */
    void accept(@NonNull final Throwable t);

    Object dispatch(int requestCode, Object... args);
}
