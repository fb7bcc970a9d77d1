package app.core;

import android.net.Uri;

/** MediaItem's thumbnailUri attribute: its value, kept in the entity field origin. */
public final class ThumbnailUriProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).origin;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).origin = (Uri) value;
    }
}
