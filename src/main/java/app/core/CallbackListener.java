/*
 * Callback contract for a job that reports start, integer progress with a capacity flag,
 * completion with its settings and an optional error, and stop.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CallbackListener {


    void onStart();

    void onProgress(int progress, boolean capacitySatisfied);

    void onComplete(@NonNull PdfSettings source, @Nullable ErrorConsumer result);

    void onStop();

    default Object dispatch(int id, Object... args) {
        return null;
    }

}
