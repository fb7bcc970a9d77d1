package app.core;

import android.graphics.SurfaceTexture;

/** Posted when the video texture has a new frame: the view is asked to draw again. */
public final class FrameDispatcher implements Runnable {
    public final TextureSurfaceView view;
    public final SurfaceTexture surfaceTexture;

    public FrameDispatcher(TextureSurfaceView view, SurfaceTexture surfaceTexture) {
        this.view = view;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
