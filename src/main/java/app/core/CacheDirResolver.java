package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface CacheDirResolver {
    @Nullable
    File findCacheDir(@NonNull Context context);

    default Object dispatch80(int _p, Object... _m) {
        return null;
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object dispatchCase(int id, Object... args) {
        return null;
    }
}
