package app.core;

import android.view.Surface;

/**
 * Holds the surface of a texture surface view; the surface is set on the view's handler thread.
 */
public final class TextureHolder {
    public final TextureSurfaceView view;
    public Surface surface;

    public TextureHolder(TextureSurfaceView view, AccessMarker marker) {
        this.view = view;
    }

    public Surface getSurface() {
        return surface;
    }
}
