/*
 * Declares a lookup of a cache directory for a Context that may return null, and gives both
 * Dispatch80 methods defaults that return null for every id.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface CacheDirResolver extends Dispatch80 {
    @Nullable
    File findCacheDir(@NonNull Context context);


    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object dispatchCase(int id, Object... args) {
        return null;
    }
}
