package app.core;

/** MediaItem's position attribute: its value, kept in the entity field lastAccess. */
public final class PositionProperty implements KeyValueStore2 {
    @Override
    public Object get(Object item) {
        return ((CookieEntity) item).lastAccess;
    }

    @Override
    public void put(Object item, Object value) {
        ((CookieEntity) item).lastAccess = (Long) value;
    }
}
