package app.core;

/** MediaItem's size attribute: its value, kept in the entity field hash. */
public final class SizeProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).hash;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).hash = (Long) value;
    }
}
