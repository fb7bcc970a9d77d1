package app.core;

/** MediaItem's prefetched attribute: its value, kept in the entity field persistent. */
public final class PrefetchedProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).persistent;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).persistent = (Boolean) value;
    }
}
