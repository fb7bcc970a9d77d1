/*
 * Declares what a video output surface must provide. That covers querying and controlling playback
 * (position, duration, buffering, looping, data source), video size and surface handling, and
 * view-style methods for layout, visibility, measurement, the parent and redrawing.
 */
package app.core;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlayerView3 {
    @NonNull
    PlaybackMode getDataSource();

    int getCurrentPosition();

    int getDuration();

    void setLooping(boolean loop);

    int getBufferPercentage();

    void setSurface(Surface surface);
    /**
     * Accepts null to clear the source, while getDataSource promises a non-null PlaybackMode.
     */
    void setDataSource(@Nullable PlaybackMode playbackMode);

    boolean isPlaying();

    void setSize(int width, int height);

    int getVideoWidth();
    int getVideoHeight();

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    ViewGroup.LayoutParams getLayoutParams();

    Surface getSurface();

    SurfaceHolder getHolder();

    void release();

    void setVisibility(int visibility);

    boolean isShown();

    Context getContext();
    /**
     * By default no operation code is handled and null is returned; implementers may override
     * this.
     */
    default Object dispatch(int operationCode, Object... arguments) {
        return null;
    }

    int getHeight();

    int getWidth();

    int getMeasuredHeight();

    ViewParent getParent();

    void invalidate();
}
