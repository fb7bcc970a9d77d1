package app.core;

import androidx.annotation.NonNull;

public interface TimedCallback {
    TimedCallback DEFAULT = NullTickListener.INSTANCE;
    void onTick(@NonNull StringTriple timedTrackFormat, long bufferedDurationUs);
    Object dispatch(int i, Object ... objArr);
}
