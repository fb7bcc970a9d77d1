package app.core;

import java.util.Map;

/** MediaItem's headers attribute: its value, kept in the entity field attributes. */
public final class HeadersProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).attributes;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).attributes = (Map) value;
    }
}
