package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainExecutorHolder {

    public static final AbstractScheduler mainExecutor;

    static {
        mainExecutor = new LooperScheduler(new Handler(Looper.getMainLooper()));
    }
}
