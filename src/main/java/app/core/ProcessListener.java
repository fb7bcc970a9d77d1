/*
 * Callback interface reporting a processing result for PdfSettings, with an int outcome tagged by
 * a source-only annotation and an optional exception.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ProcessListener {

    void onProcessed(@NonNull PdfSettings settings, @ProcessListener.Outcome int resultKind, @Nullable Exception e);

    public Object dispatch(int caseId, Object... __params);

    @Retention(RetentionPolicy.SOURCE)
    @interface Outcome {

    }
}
