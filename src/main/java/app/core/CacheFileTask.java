package app.core;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

public final class CacheFileTask implements Callable {
    private Object dispatch(int secretKey, Object... args) {
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return FileUtils2.externalFile(this.context, this.folder, this.fileName);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int secretKey, Object... args) {
        Object result;
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    String folderName = (String) args[1];
                    String fileType = (String) args[2];
                    result = (File) AsyncTasks.wrapCallable(new CacheFileTask(context, folderName, fileType)).subscribeOn(SchedulerHub.io()).blockingGet();
                    break;
                }
            case 3:
                result = Double.isNaN(((Double) args[0]).doubleValue());
                break;
            default:
                return null;
        }
        return result;
    }

    public final Context context;
    public final String folder;
    public final String fileName;

    public CacheFileTask(Context context, String folder, String fileName) {
        this.context = context;
        this.folder = folder;
        this.fileName = fileName;
    }

    public static File cacheFile(Context context, String folderName, String fileType) {
        return (File) dispatchStatic(98912, context, folderName, fileType);
    }

    public static final boolean isNaN(double value) {
        return (Boolean) dispatchStatic(441801, value);
    }

    @Override
    public final Object call() {
        return (Object) dispatch(501661);
    }

    public Object invoke(int secretKey, Object... args) {
        return dispatch(secretKey, args);
    }
}
