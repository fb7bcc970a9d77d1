package app.core;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class FileLocator implements CacheDirResolver {

    private Object dispatchImpl(int id, Object... args) {
        Object s;
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 5327:
                s = ((Context) args[0]).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                break;
            default:
                s = null;
                break;
        }
        return s;
    }

    public static final float abs(float f) {
        return ((Float) dispatchAbs(593462, Float.valueOf(f))).floatValue();
    }

    public static Object dispatchAbs(int id, Object... args) {
        Object obj;
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                obj = Float.valueOf(Math.abs(((Float) args[0]).floatValue()));
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    @Nullable
    public File findCacheDir(@NonNull Context con) {
        Object caseFile = dispatchImpl(25109, con);
        if (caseFile == null) {
            return null;
        }
        return (File) caseFile;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
