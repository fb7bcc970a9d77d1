package app.core;

/** MediaItem's count attribute: its value, kept in the entity field revision. */
public final class CountProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).revision;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).revision = (Integer) value;
    }
}
