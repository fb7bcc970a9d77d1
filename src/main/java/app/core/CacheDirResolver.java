package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface CacheDirResolver {
    @Nullable
    File findCacheDir(@NonNull Context context);

    Object dispatch80(int _p, Object... _m);
}
