package app.core;

/** MediaItem's downloaded attribute: its value, kept in the entity field hostOnly. */
public final class DownloadedProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).hostOnly;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).hostOnly = (Boolean) value;
    }
}
