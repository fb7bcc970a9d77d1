package app.core;

/** MediaItem's mediaKey attribute: its value, kept in the entity field value. */
public final class MediaKeyProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).value;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).value = (String) value;
    }
}
