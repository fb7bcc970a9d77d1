package app.core;

import android.net.Uri;

/** MediaItem's uri attribute: its value, kept in the entity field url. */
public final class UriProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).url;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).url = (Uri) value;
    }
}
