package app.core;

import android.os.SystemClock;

// The clocks the device probe reads by index: 0 the time since boot, any other the wall clock (milliseconds).
public class TimeSource {
    private static final TimeSource INSTANCE = new TimeSource();

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public long valueAt(int index) {
        return index == 0 ? SystemClock.elapsedRealtime() : now();
    }
}
