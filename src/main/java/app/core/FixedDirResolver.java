package app.core;

import android.content.Context;
import java.io.File;


public class FixedDirResolver implements CacheDirResolver {
    public FixedDirResolver(Object a0) {
    }

    public File findCacheDir(Context a0) { return null; }
}
