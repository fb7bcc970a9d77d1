/*
 * Contract for a player of items of type T, covering lifecycle calls, seeking, listener
 * registration, writing items and a generic dispatch hook.
 */
package app.core;

import androidx.annotation.NonNull;

public interface Playback<T> {
    void addListener(@NonNull AdPlaybackListener<T> adPlaybackListener);

    Object dispatch(int op, Object... args);

    void pause();

    void prepare();

    void release();

    void removeListener(@NonNull AdPlaybackListener<T> adPlaybackListener);

    void seekTo(long position);

    void stop();

    void write(@NonNull T t);
}
