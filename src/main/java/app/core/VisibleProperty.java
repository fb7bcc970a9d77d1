package app.core;

/** MediaItem's visible attribute: its value, kept in the entity field deleted. */
public final class VisibleProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).deleted;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).deleted = (Boolean) value;
    }
}
